/*
 * Abstract package-private class holding a payload and several typed fields. Its two methods
 * return null and read none of their parameters.
 */
package app.graph;

import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.PKCS12Attribute;
import java.security.Signature;
import java.time.DayOfWeek;

abstract class SessionState {

    static GeneralSecurityException securityError;
    private Object payload;
    protected StackOverflowError overflowError;
    private PKCS12Attribute resolveAttribute(NoSuchFieldException fieldException, ReflectiveOperationException reflectiveException) {
        return null;
    }
    /**
     * Returns null and ignores all four parameters.
     */
    final DayOfWeek resolveDay(
            ClassFormatError formatError, BufferUnderflowException underflowError, Process process, ByteOrder order) {
        return null;
    }
    /**
     * Transient, so default Java serialization skips this field.
     */
    transient Signature signature;
}
