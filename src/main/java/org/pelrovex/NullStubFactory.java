/*
 * Groups stub methods that each return null whatever arguments they get, plus two fields that
 * start as null; no method reads a field or argument, so calls need no order or setup.
 */
package org.pelrovex;

import java.nio.BufferOverflowException;
import java.security.AccessControlException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreSpi;
import java.security.Permissions;
import java.security.PolicySpi;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;

/**
 * Members that only return null.
 */
final class NullStubFactory {

    /**
     * Static, so every instance shares this one value.
     */
    static KeyStoreSpi keyStoreSpi;

    transient PrivilegedAction privilegedAction;

    /**
     * Ignores all three arguments, so callers must cope with a null result.
     */
    static StackOverflowError createStackOverflowStub(OutOfMemoryError error, AccessControlException exception, Clock clock) {
        return null;
    }

    protected InternalError createInternalErrorStub(Double value, GeneralSecurityException exception, PolicySpi policySpi, NullPointerException nullPointer) {
        return null;
    }

    final BufferOverflowException createBufferOverflowStub(SecureRandom random, Permissions permissions) {
        return null;
    }

    strictfp Duration createDurationStub() {
        return null;
    }

}
