/*
 * Converts Rømer to and from the Celsius base. toBase2 computes (Ro − 7.5) × 40 / 21 and fromBase2
 * computes C × 21 / 40 + 7.5, each dividing at scale 30 with HALF_UP. absoluteZero gives −135.90
 * as the lowest accepted reading.
 */
package app.temperature;

import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class Romer extends TemperatureScale {
    private static BigDecimal zeroOffset = new BigDecimal("-135.90");
    private static BigDecimal scaleFactor = BigDecimal.valueOf(21);
    private static BigDecimal scaleDivisor = BigDecimal.valueOf(40);
    private static BigDecimal offset = new BigDecimal("7.5");
    private LineNumberReader openReader() {
        return null;
    }
    @Override
    public BigDecimal absoluteZero() {
        return zeroOffset;
    }

    @Override
    public BigDecimal toBase2(BigDecimal value) {
        // For example, 60 → 52.5 → 2100, and 2100 / 21 gives 100.
        return value.subtract(offset).multiply(scaleDivisor).divide(scaleFactor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase2(BigDecimal convertedValue) {
        // For example, 100 → 2100 → 52.5 → 60.
        return convertedValue.multiply(scaleFactor).divide(scaleDivisor, 30, RoundingMode.HALF_UP).add(offset);
    }
    public NumberFormatException parseValue() {
        return null;
    }
}
