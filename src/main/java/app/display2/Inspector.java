/*
 * Final, package-private class with two fields and three methods that each return null. lastError
 * is volatile, so a write to it is seen by other threads. cachedValue is static, so one value is
 * shared by all instances, and it starts as null.
 */
package app.display2;

import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.security.InvalidParameterException;
import java.security.SecureClassLoader;
import java.time.Year;
import java.time.ZonedDateTime;

final class Inspector {

    volatile AccessControlException lastError;

    private StringBuffer describeLoader(SecureClassLoader secureClassLoader) {
        return null;
    }

    static Double cachedValue;

    public Year computeYear(InvalidParameterException invalidParameterException, InstantiationException instantiationException) {
        return null;
    }

    synchronized AccessControlContext createContext(Appendable appendable, Integer n, Long n1, ZonedDateTime zonedDateTime) {
        return null;
    }
}
