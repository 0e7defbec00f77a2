package currency.convert;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;

/**
 * Converts values between two {@link Converter} units.
 */
public class RateScaler {
    protected ByteArrayInputStream buffer;
    public InterruptedException failure;

    /**
     * Convert a value from one unit to another through the common base value.
     *
     * @param from     the value to convert
     * @param fromUnit the unit to convert from
     * @param toUnit   the unit to convert to
     * @return the converted value, with any zero returned as {@link BigDecimal#ZERO}
     */
    public static BigDecimal convertBetween(BigDecimal from, Converter fromUnit, Converter toUnit) {
        BigDecimal result = from;
        // This is a reference check. Only the very same instance skips the math and returns the
        // input with its own scale.
        if (fromUnit != toUnit) {
            // For example, IdentityConverter to ScaledConverter: 5 scales to 5, then 5/10000 gives
            // 0.0005 at 30 places.
            result = toUnit.unconvert(fromUnit.scale(from));
        }
        // compareTo ignores scale, so a zero such as 0E-30 comes back as plain BigDecimal.ZERO.
        return (BigDecimal.ZERO.compareTo(result) == 0) ? BigDecimal.ZERO : result;
    }
}
