/*
 * Holds a volatile error field, a transient year-month and two static fields; computeDeadline
 * returns null for any argument.
 */
package app.ui.result.format;

import java.security.AlgorithmParameters;
import java.security.PrivilegedActionException;
import java.time.YearMonth;
import java.time.ZonedDateTime;

public class DeadlineHolder {
    volatile UnsupportedClassVersionError hold;
    transient YearMonth sub;
    static AlgorithmParameters param;
    static ZonedDateTime zone;

    strictfp PrivilegedActionException computeDeadline(ZonedDateTime params) {
        return null;
    }
}
