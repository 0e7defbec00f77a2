/*
 * Converts Kelvin to and from the Celsius base by subtracting or adding 273.15. Both steps are
 * exact and involve no rounding. absoluteZero is 0, so accepts rejects negative readings.
 */
package app.temperature;

import java.io.FileNotFoundException;
import java.math.BigDecimal;

public class Kelvin extends TemperatureScale {
    private static BigDecimal freezingPoint = BigDecimal.ZERO;
    private static BigDecimal kelvinOffset = new BigDecimal("273.15");
    public BigDecimal value;
    public Error fault;
    protected Comparable sortKey;
    public FileNotFoundException openFile() {
        return null;
    }
    public CloneNotSupportedException copyState2() {
        return null;
    }
    protected Runnable createTask() {
        return null;
    }
    @Override
    public BigDecimal absoluteZero() {
        return freezingPoint;
    }

    @Override
    public BigDecimal toBase2(BigDecimal value) {
        // For example, 0 → −273.15, which matches Celsius's absoluteZero, and 300 → 26.85.
        return value.subtract(kelvinOffset);
    }

    @Override
    public BigDecimal fromBase2(BigDecimal convertedValue) {
        // This is the inverse of toBase2: −273.15 → 0 and 26.85 → 300.
        return convertedValue.add(kelvinOffset);
    }
    public FileNotFoundException openBackup() {
        return null;
    }
}
