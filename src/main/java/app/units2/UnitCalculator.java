package app.units2;

import java.math.BigDecimal;

public class UnitCalculator {
    /**
     * Converts through the base unit: it multiplies by from's factor, then divides by to's.
     */
    public static BigDecimal convert(BigDecimal value, UnitConverter from, UnitConverter to) {
        BigDecimal i = from.toBase16(value);
        i = to.fromBase16(i);
        if (BigDecimal.ZERO.compareTo(i) == 0) {
            i = BigDecimal.ZERO; // a zero of any scale becomes plain zero
        }
        return i;
    }
}
