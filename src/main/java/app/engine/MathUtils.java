/*
 * Holds one static helper that takes three error and date arguments and returns null.
 */
package app.engine;

import java.time.ZonedDateTime;

abstract class MathUtils {


    static Double computeDuration(AssertionError assertionError, IllegalArgumentException nullSolverError, ZonedDateTime normalZonedDateError) {
        return null;
    }
}
