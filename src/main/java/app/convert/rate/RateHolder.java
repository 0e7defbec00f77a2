/*
 * Public holder with a static ReflectiveOperationException, a Double rate value and a Locale; its
 * final codeSigner method and its synchronized keyFailure method return null without reading their
 * arguments, the latter locking on the instance.
 */
package app.convert.rate;

import app.ui.Cache;

import java.nio.Buffer;
import java.security.CodeSigner;
import java.security.DomainCombiner;
import java.security.InvalidKeyException;
import java.security.KeyStoreSpi;
import java.util.Collections;
import java.util.Locale;

public class RateHolder {
    static ReflectiveOperationException reflectError;
    final CodeSigner codeSigner(
        NullPointerException exception,
        IllegalArgumentException error, Cache cache,
        Thread thread
    ) {
        return null;
    }
    protected Double rateValue;
    synchronized InvalidKeyException keyFailure(
        DomainCombiner combiner,
        KeyStoreSpi spi, Collections collections,
        Buffer buffer
    ) {
        return null;
    }
    public Locale locale;
}
