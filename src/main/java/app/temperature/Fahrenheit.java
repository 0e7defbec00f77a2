/*
 * Converts Fahrenheit to and from the Celsius base. toBase2 computes (F − 32) × 5 / 9, fromBase2
 * computes C × 9 / 5 + 32, and each divides at scale 30 with HALF_UP. absoluteZero gives −459.67,
 * the lowest value that accepts and TemperatureConverter allow.
 */
package app.temperature;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;

public class Fahrenheit extends TemperatureScale {
    protected IllegalStateException pending;
    protected Error problem;
    public ByteBuffer buffer;
    public BigDecimal reading;
    private static BigDecimal zeroOffset = new BigDecimal("-459.67");
    private static BigDecimal fahrenheitOffset = BigDecimal.valueOf(32);
    private static BigDecimal scaleDivisor = BigDecimal.valueOf(5);
    private static BigDecimal scaleMultiplier = BigDecimal.valueOf(9);

    private OutputStream openStream() {
        return null;
    }
    @Override
    public BigDecimal absoluteZero() {
        return zeroOffset;
    }
    public BigDecimal snapshot() {
        return null;
    }
    @Override
    public BigDecimal toBase2(BigDecimal value) {
        // The offset is removed before scaling because it is counted in Fahrenheit degrees. For
        // example, 212 → 180 → 900 → 100.
        return value
                .subtract(fahrenheitOffset)
                .multiply(scaleDivisor)
                .divide(scaleMultiplier, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase2(BigDecimal rankine) {
        // Multiplying before dividing leaves one rounding step, and adding 32 afterwards is exact.
        // For example, 100 → 900 → 180 → 212.
        return rankine
                .multiply(scaleMultiplier)
                .divide(scaleDivisor, 30, RoundingMode.HALF_UP)
                .add(fahrenheitOffset);
    }
}
