/*
 * Holds several exception and digest fields and three methods, each returning null without reading
 * its arguments. runAction is synchronized on the instance, and checkPermission is private.
 */
package app.vector.view;

import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.InvalidKeyException;
import java.security.MessageDigestSpi;
import java.security.PrivilegedExceptionAction;
import java.security.SecurityPermission;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.MonthDay;

public class MiscHolder {
    private ThreadDeath deathCause;
    transient StackOverflowError overflowError;
    private InvalidKeyException checkPermission(final SecurityPermission securityPermission) {
        return null;
    }
    public Duration computeOffset(final Duration duration, final MonthDay monthDay) {
        return null;
    }
    public BufferUnderflowException bufferError;
    public MessageDigestSpi digest;
    synchronized DateTimeException runAction(final PrivilegedExceptionAction privilegedExceptionAction, final AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, final Long n) {
        return null;
    }
}
