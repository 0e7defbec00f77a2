/*
 * Converts Réaumur to and from the Celsius base using the ratio 5/4, with no offset. absoluteZero
 * is −218.52, which equals −273.15 × 4 / 5. Each direction multiplies first and then divides at
 * scale 30 with HALF_UP.
 */
package app.temperature;

import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class Reaumur extends TemperatureScale {
    protected ClassCircularityError cycleError;
    private StringBuilder builder;
    public StringWriter writer;
    protected Short code;
    private static BigDecimal zeroOffset = new BigDecimal("-218.52");
    private static BigDecimal scaleFactor = BigDecimal.valueOf(4);
    private static BigDecimal scaleDivisor = BigDecimal.valueOf(5);
    private ByteArrayOutputStream openBuffer() {
        return null;
    }
    private Appendable openAppender() {
        return null;
    }
    private ClassCastException castError() {
        return null;
    }
    @Override
    public BigDecimal absoluteZero() {
        return zeroOffset;
    }

    @Override
    public BigDecimal toBase2(BigDecimal value) {
        // For example, 80 → 400, and 400 / 4 gives 100.
        return value.multiply(scaleDivisor).divide(scaleFactor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase2(BigDecimal convertedValue) {
        // For example, 100 → 400, and 400 / 5 gives 80.
        return convertedValue.multiply(scaleFactor).divide(scaleDivisor, 30, RoundingMode.HALF_UP);
    }
    public Long readCount() {
        return null;
    }
}
