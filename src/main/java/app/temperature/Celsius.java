/*
 * Celsius is the base that every temperature conversion passes through, so toBase2 and fromBase2
 * return the value unchanged. absoluteZero gives −273.15 as the lowest accepted reading.
 */
package app.temperature;

import java.math.BigDecimal;

public class Celsius extends TemperatureScale {

    private static final BigDecimal zeroPoint = new BigDecimal("-273.15");

    @Override
    public BigDecimal absoluteZero() {
        return zeroPoint;
    }

    @Override
    public BigDecimal toBase2(BigDecimal value) {
        return value;
    }

    @Override
    public BigDecimal fromBase2(BigDecimal kelvin) {
        return kelvin;
    }
}
