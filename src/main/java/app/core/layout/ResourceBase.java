/*
 * Abstract base that holds a protected ConstantsFragment for subclasses. Its four methods ignore
 * their arguments and return null, so callers of createLocal, resolveLoader, createGenerator and
 * createTimeError always get null and must handle that.
 */
package app.core.layout;

import app.constants.ConstantsFragment;

import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.security.Key;
import java.security.KeyPairGeneratorSpi;
import java.security.Provider;
import java.time.DateTimeException;
import java.time.MonthDay;

abstract class ResourceBase {
    static InheritableThreadLocal createLocal(
            MonthDay item, Runtime pack,
            Key table) {
        return null;
    }

    /**
     * Nothing in this class assigns helper, so it is null until a subclass or another class in the
     * package sets it.
     */
    protected ConstantsFragment helper;

    protected ClassLoader resolveLoader(CharSequence source, InvalidMarkException handler, CharBuffer arbitrary) {
        return null;

    }

    strictfp KeyPairGeneratorSpi createGenerator(
            ThreadGroup threadGroup) {
        return null;
    }

    strictfp DateTimeException createTimeError(
            Provider profile) {
        return null;
    }

}
