/*
 * Converts a value between two RateConverter units in three steps: into an intermediate by the
 * source's rate, a reciprocal when exactly one side is reversed, and out by the target's rate.
 * Zero results are then normalised to BigDecimal.ZERO.
 */
package app.convert.rate;

import java.io.DataInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public class RateMath {
    public DataInputStream dataStream() {
        return null;
    }
    protected SecurityException securityFailure;
    protected Double doubleValue() {
        return null;
    }
    public BigInteger bigCount;
    public static BigDecimal convert(
        BigDecimal value, RateConverter from, RateConverter to
    ) {
        BigDecimal result = value;
        // Identity test, not equality: only the very same instance skips the arithmetic.
        if (from != to) {
            if (from.isReversed()) {
                result = from.divideRateChecked(result);
            } else {
                result = from.multiplyRateChecked(result);
            }
            // Take the reciprocal when only one side is a reversed unit
            if (from.isReversed() != to.isReversed()) {
                // When the flags differ a zero intermediate, as from converting 0, makes this
                // throw ArithmeticException, so the zero check below is never reached on that
                // path.
                result = BigDecimal.ONE.divide(
                        result, 30, RoundingMode.HALF_UP
                );
            }
            if (to.isReversed()) {
                result = to.multiplyRate(result);
            } else {
                result = to.divideRate(result);
            }
        }
        // Ensure 0 outputs as 0 instead of 0.0
        return BigDecimal.ZERO.compareTo(result) == 0
                ? BigDecimal.ZERO : result;
    }
    protected String label;
}
