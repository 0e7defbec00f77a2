/*
 * Carries a protected year-month field, ym, and two public methods that return null; resolveDate
 * ignores all three of its arguments.
 */
package formula.ui;

import java.security.AlgorithmConstraints;
import java.security.GuardedObject;
import java.security.PrivilegedAction;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.util.regex.Pattern;

public class DateRange {

    protected YearMonth ym;

    public GuardedObject createGuard() {
        return null;
    }
    public ZonedDateTime resolveDate(AlgorithmConstraints algorithmConstraints, PrivilegedAction privilegedAction, Pattern pattern) {
        return null;
    }
}
