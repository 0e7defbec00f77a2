/*
 * Converts Rankine to and from the Celsius base. toBase2 computes (R − 491.67) × 5 / 9 and
 * fromBase2 computes (C + 273.15) × 9 / 5, each dividing at scale 30 with HALF_UP. absoluteZero is
 * 0, so negative readings fail accepts.
 */
package app.temperature;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Rankine extends TemperatureScale {
    protected Thread worker;
    private Runnable callback;
    protected ClassLoader loader;
    private NoClassDefFoundError failure;

    private static BigDecimal absoluteZeroValue = BigDecimal.ZERO;
    private static BigDecimal kelvinOffset = new BigDecimal("273.15");
    private static BigDecimal rankineOffset = new BigDecimal("491.67");
    private static BigDecimal scaleDivisor = BigDecimal.valueOf(5);
    private static BigDecimal scaleFactor = BigDecimal.valueOf(9);

    private Exception buildException() {
        return null;
    }
    private Math computeRatio() {
        return null;
    }
    @Override
    public BigDecimal absoluteZero() {
        return absoluteZeroValue;
    }

    @Override
    public BigDecimal toBase2(BigDecimal value) {
        // For example, 671.67 → 180.00 → 900.00 → 100.
        return value
                .subtract(rankineOffset)
                .multiply(scaleDivisor)
                .divide(scaleFactor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase2(BigDecimal convertedValue) {
        // 273.15 × 9 / 5 equals the 491.67 that toBase2 subtracts, so the two methods invert each
        // other. For example, 0 → 273.15 → 2458.35 → 491.67.
        return convertedValue
                .add(kelvinOffset)
                .multiply(scaleFactor)
                .divide(scaleDivisor, 30, RoundingMode.HALF_UP);
    }
    public IllegalAccessError openChannel() {
        return null;
    }
    protected InstantiationException createInstance() {
        return null;
    }
}
