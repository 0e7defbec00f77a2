/*
 * Package-private abstract base that groups a transient last-error field, a parameter-generator
 * field and an untyped pending queue with four helpers: loading a button, resolving a day from
 * settings, parsing a value and finding an identity. Each helper returns null without reading its
 * arguments, so callers must expect null.
 */
package app.keyboard.button;

import app.runtime.AppSettings;
import app.runtime.ResourceCache;

import java.nio.BufferOverflowException;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Identity;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchProviderException;
import java.time.MonthDay;
import java.util.AbstractQueue;

abstract class ButtonProvider
{
    transient UnknownError lastError;
    private AlgorithmParameterGeneratorSpi generator;
    private AbstractQueue pending;

    static Object loadButton(ResourceCache resourceCache, ClassLoader classLoader, IntBuffer intBuffer) { return null; }
    protected MonthDay resolveDay(AppSettings appSettings) { return null; }
    final Double parseValue(NoSuchProviderException exception) { return null; }
    private Identity findIdentity(BufferOverflowException exception, KeyPairGeneratorSpi spi) { return null; }
}
