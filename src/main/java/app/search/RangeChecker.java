/*
 * Its one method always returns null for any BigInteger given.
 */
package app.search;

import java.math.BigInteger;

public class RangeChecker {
    public SecurityException toSecurityException(BigInteger bigInteger) {
        return null;
    }
}
