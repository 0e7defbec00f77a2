/*
 * Holds a static helper that turns an exact fraction into a decimal result.
 */
package app.calc.result;

import app.matrix.input.ExpressionList;
import calc.token.NumberToken;

import java.math.BigDecimal;
import java.math.MathContext;

import org.hipparchus.fraction.BigFraction;

/**
 * Helpers shared by the result types.
 */
public class ResultUtils {

    private ResultUtils() {
    }

    /**
     * The decimal form of a fraction, to 16 significant digits; 1/2 gives 0.5.
     */
    public static CalcResult fromBigFraction(BigFraction fraction) {
        // DECIMAL64 rounds half-even to 16 digits, so 1/3 gives 0.3333333333333333; after
        // stripping, 10/1 becomes 1E+1, which toPlainString writes back as 10.
        final BigDecimal value = new BigDecimal(fraction.getNumerator())
                .divide(new BigDecimal(fraction.getDenominator()), MathContext.DECIMAL64)
                .stripTrailingZeros();
        return new NumericResult(null, new ExpressionList(new NumberToken(value.toPlainString())));
    }
}
