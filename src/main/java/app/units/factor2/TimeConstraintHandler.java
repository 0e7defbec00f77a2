/*
 * Package-private abstract class holding a KeyFactory and an exception field. Both methods return
 * null, so callers get a null Comparator or ThreadDeath.
 */
package app.units.factor2;

import java.security.AlgorithmConstraints;
import java.security.KeyFactory;
import java.security.SecurityPermission;
import java.time.LocalDateTime;
import java.util.Comparator;

abstract class TimeConstraintHandler {
    private KeyFactory keyFactory;
    private UnsupportedOperationException unsupportedError;

    strictfp Comparator getComparator() {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers on one object run it one at a time.
     */
    synchronized ThreadDeath checkTimedPermission(LocalDateTime time , AlgorithmConstraints threadDeath , SecurityPermission threadDeath1) {
        return null;
    }
}
