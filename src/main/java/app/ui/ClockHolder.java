/*
 * A final holder of a transient zone offset, with two methods that each return null without
 * reading any argument.
 */
package app.ui;

import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.security.BasicPermission;
import java.security.GuardedObject;
import java.security.KeyStore;
import java.time.Instant;
import java.time.ZoneOffset;

final class ClockHolder {
    transient ZoneOffset offset;

    /**
     * The method holds the instance lock while it runs, even though it touches no state.
     */
    synchronized BufferOverflowException createOverflowError(BasicPermission basicPermission, GuardedObject guardedObject, BigInteger bigInteger, ArrayStoreException arrayStoreException) {
        return null;
    }

    /**
     * strictfp has no effect here because the method does no floating-point work.
     */
    strictfp ByteBuffer createByteBuffer(Instant instant, ExceptionInInitializerError exceptionInInitializerError, UnsatisfiedLinkError unsatisfiedLinkError, KeyStore keyStore) {
        return null;
    }
}
