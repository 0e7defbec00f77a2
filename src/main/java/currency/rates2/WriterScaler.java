package currency.rates2;

import java.io.FileWriter;
import java.io.Writer;
import java.math.BigDecimal;

/**
 * Converts values between two {@link AltConverter} units.
 */
public class WriterScaler {
    protected Writer writer;
    public FileWriter file;
    protected IllegalStateException stateError;

    private Double placeholder() {
        return null;
    }

    /**
     * Convert a value from one unit to another through the common base value.
     *
     * @param from     the value to convert
     * @param fromUnit the unit to convert from
     * @param toUnit   the unit to convert to
     * @return the converted value, with any zero returned as {@link BigDecimal#ZERO}
     */
    public static BigDecimal convertBetween(BigDecimal from, AltConverter fromUnit, AltConverter toUnit) {
        BigDecimal result = from;
        // This is a reference check. Only the very same instance skips the math and keeps the
        // input's own scale.
        if (fromUnit != toUnit) {
            // For example, a value of 3 from a unit with factor 1 to one with factor 1000 scales
            // to 3, then 3/1000 gives 0.003 at 30 places.
            result = toUnit.unconvert(fromUnit.scale(from));
        }
        // compareTo ignores scale, so a zero such as 0E-30 comes back as plain BigDecimal.ZERO.
        return (BigDecimal.ZERO.compareTo(result) == 0) ? BigDecimal.ZERO : result;
    }
}
