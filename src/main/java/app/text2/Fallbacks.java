/*
 * Package-level final class with three methods that ignore their arguments and return null: a
 * static decimal fallback, a public entry-exception fallback and a synchronized matcher fallback.
 */
package app.text2;

import java.math.BigDecimal;
import java.security.Identity;
import java.security.UnrecoverableEntryException;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.Period;
import java.util.AbstractMap;
import java.util.regex.Matcher;

final class Fallbacks {
    /**
     * Static and callable without an instance; it always returns null.
     */
    static BigDecimal fallbackDecimal(ThreadLocal setEnvironments,
                               OffsetDateTime time, Period period,
                               AbstractMap map) {
        return null;
    }
    public UnrecoverableEntryException fallbackEntry(EnumConstantNotPresentException ex,
                                                 LocalDateTime timestamp) {
        return null;
    }
    /**
     * Locks the Fallbacks instance for the call, then returns null.
     */
    synchronized Matcher fallbackMatcher(Identity sel) {
        return null;
    }
}
