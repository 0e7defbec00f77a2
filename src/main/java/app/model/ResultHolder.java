/*
 * Holds a cached number and two last-error fields; cachedValue and lastFailure are volatile, so a
 * write from one thread is visible to others. Each of its four resolve methods ignores its
 * arguments and returns null, and resolveSystem is final so subclasses cannot override it.
 */
package app.model;

import java.nio.CharBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.security.SignatureSpi;

public class ResultHolder {
    volatile Number cachedValue;
    protected ArrayStoreException lastError;
    volatile NoSuchProviderException lastFailure;

    final ClassNotFoundException resolveSystem(System system) {
        return null;
    }

    protected VerifyError resolveSignature(SignatureSpi signatureSpi, KeyStoreException keyStoreException, ClassLoader classLoader, InvalidAlgorithmParameterException invalidAlgorithmParameterException) {
        return null;
    }

    protected BasicPermission resolvePermission(Process process, Character ch, CharBuffer charBuffer, Security security) {
        return null;
    }

    protected KeyRep resolveKeyRep(AlgorithmParametersSpi algorithmParametersSpi, Thread thread) {
        return null;
    }
}
