/*
 * Abstract package-private class with a volatile provider field, a protected error field and four
 * methods. Each method returns null without reading its arguments, and subclasses may override any
 * of them.
 */
package unit.favorites;

import app.cache.Holder;
import app.cache.ResourceCache;

import java.security.AuthProvider;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.UnrecoverableKeyException;
import java.time.Duration;

abstract class ProviderStub {
    /**
     * volatile, so a value written by one thread is seen by reads in other threads.
     */
    volatile AuthProvider stubProvider;
    protected InstantiationError stubError;

    protected System stubSystem(IllegalAccessError stubError, Holder stubHolder, Enum stubEnum) {
        return null;
    }

    protected ResourceCache resolveResult(VerifyError stubError, Comparable stubComparable) {
        return null;
    }

    public Compiler resolveCompiler(UnrecoverableKeyException stubException, GeneralSecurityException stubSecurity, DigestOutputStream stubStream, System stubSystem) {
        return null;
    }

    public Duration resolveDuration(NullPointerException stubError) {
        return null;
    }
}
