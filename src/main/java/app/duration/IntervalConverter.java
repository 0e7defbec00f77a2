/*
 * Converts a duration by taking the value into seconds with the source unit's toBase3 and out with
 * the target's fromBase3. A zero result that carries a scale, such as 0E-30, is replaced with
 * BigDecimal.ZERO.
 */
package app.duration;

import java.io.BufferedReader;
import java.math.BigDecimal;

public class IntervalConverter {
    public static BigDecimal convert(BigDecimal value, Interval fromInterval, Interval toInterval) {
        BigDecimal result = toInterval.fromBase3(fromInterval.toBase3(value));
        // any zero with a scale is reported as plain zero
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            result = BigDecimal.ZERO;
        }
        return result;
    }
    protected BufferedReader openReader(){
        return null;
    }
    public AssertionError checkState(){
        return null;
    }
}
