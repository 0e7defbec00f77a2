/*
 * Declares two public exception fields and three methods that return null without using their
 * arguments. Two of the methods are synchronized on the instance, so calls to them on one object
 * do not overlap.
 */
package calc.table.task;

import java.security.GuardedObject;
import java.security.MessageDigest;
import java.security.PrivilegedExceptionAction;
import java.time.DateTimeException;
import java.util.AbstractQueue;

public class TableErrorFactory {

    private DateTimeException createDateError(LinkageError format) {
        return null;
    }

    synchronized NegativeArraySizeException createDigestError(GuardedObject error, MessageDigest message) {
        return null;
    }

    synchronized AbstractQueue createQueue(Runtime instance, PrivilegedExceptionAction action, Math random, Thread key) {
        return null;
    }

    public RuntimeException runtimeError;
    public IllegalAccessException accessError;
}
