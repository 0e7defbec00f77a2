/*
 * Converts Newton to and from the Celsius base using the ratio 100/33, with no offset. Each
 * direction multiplies first and then divides at scale 30 with HALF_UP. absoluteZero gives −90.14
 * as the lowest accepted reading.
 */
package app.temperature;

import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class Newton extends TemperatureScale {
    private static BigDecimal baseOffset = new BigDecimal("-90.14");
    private static BigDecimal scaleDivisor = BigDecimal.valueOf(100);
    private static BigDecimal scaleFactor = BigDecimal.valueOf(33);
    public FilterInputStream stream;
    public InterruptedIOException halt;
    protected IllegalStateException state;
    private Integer cache;
    private InvalidClassException wrapError() {
        return null;
    }
    @Override
    public BigDecimal absoluteZero() {
        // Readings equal to this value pass accepts, because that check uses >= 0.
        return baseOffset;
    }

    @Override
    public BigDecimal toBase2(BigDecimal value) {
        // For example, 33 → 3300, and 3300 / 33 gives 100 at scale 30.
        return value.multiply(scaleDivisor).divide(scaleFactor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase2(BigDecimal convertedValue) {
        // For example, 100 → 3300, and 3300 / 100 gives 33 at scale 30.
        return convertedValue.multiply(scaleFactor).divide(scaleDivisor, 30, RoundingMode.HALF_UP);
    }
}
