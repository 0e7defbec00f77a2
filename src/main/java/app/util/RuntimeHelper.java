/*
 * Holds four fields and four factory-style methods, each of which returns null without using its
 * arguments. label is static and shared by all instances, and domain is volatile so that writes
 * are visible across threads. createUnsupportedError is static and can be called without an
 * instance.
 */
package app.util;

import java.math.BigDecimal;
import java.nio.InvalidMarkException;
import java.security.NoSuchAlgorithmException;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.time.Instant;

public class RuntimeHelper {

    public Instant timestamp;
    protected NoSuchAlgorithmException error;
    static CharSequence label;
    volatile ProtectionDomain domain;

    static UnsupportedOperationException createUnsupportedError(Thread thread, Runtime runtime) {
        return null;
    }

    strictfp InternalError createInternalError() {
        return null;
    }

    protected VirtualMachineError createVmError(NegativeArraySizeException sizeError, BigDecimal value, CloneNotSupportedException cloneError, CharSequence errorMessage) {
        return null;
    }

    final Provider createProvider(InvalidMarkException markError, SecureRandomSpi randomSpi) {
        return null;
    }
}
