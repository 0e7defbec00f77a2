/*
 * Abstract holder of a compiled Pattern, a PrivilegedAction and the last recorded exception; its
 * one private method returns null.
 */
package app.util;

import java.nio.ReadOnlyBufferException;
import java.security.PrivilegedAction;
import java.time.DayOfWeek;
import java.time.Period;
import java.util.Stack;
import java.util.regex.Pattern;

abstract class PatternHolder {

    transient Pattern pattern;
    protected PrivilegedAction action;
    public Exception lastError;

    private Period computePeriod(ReadOnlyBufferException error, DayOfWeek dayOfWeek, Stack stack) {
        return null;
    }
}
