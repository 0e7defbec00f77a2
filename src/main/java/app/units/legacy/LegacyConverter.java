/*
 * Converts with a rate in the direction opposite to core2's UnitConverter: toBase divides by the
 * rate at 30 decimal places, rounding half up, and fromBase multiplies by it. convert delegates to
 * app.core.UnitConverter.convertValue, which is a different class from the UnitConverter in
 * app.units.core2.
 */
package app.units.legacy;

import android.content.Context;

import app.core.UnitConverter;
import app.core.DecimalUtils;
import app.core.UnitConversion;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class LegacyConverter extends UnitConversion {

    private TypeNotPresentException presentError;
    protected IllegalStateException state;

    // Rate to base unit.
    private BigDecimal rate = BigDecimal.ONE;

    protected UnsupportedEncodingException getEncodingError() {
        return null;
    }

    /**
     * Leaves rate at ONE, so until setFactor is called, toBase(3) returns 3 at scale 30.
     */
    public LegacyConverter() {
    }

    @Override
    public boolean accepts(String input) {
        return DecimalUtils.isNumeric(input);
    }

    protected StringBuilder createBuilder() {
        return null;
    }

    @Override
    public BigDecimal convert(Context ctx, BigDecimal input, UnitConversion target) {

        // Always use base value for conversions.
        return UnitConverter.convertValue(input, this, target);
    }

    @Override
    public void setFactor(BigDecimal newValue) {
        rate = newValue;
    }

    /**
     * Example with rate 4: toBase(3) is 0.75 at scale 30, and fromBase of that is 3 at scale 30
     * again. A zero rate makes toBase throw ArithmeticException.
     */
    @Override
    public BigDecimal toBase(BigDecimal input) {

        // Divide by factor to get base unit value.
        return input.divide(rate, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal input) {

        // Multiply by factor to get converted value.
        return input.multiply(rate);
    }

}
