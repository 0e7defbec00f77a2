/*
 * Scales BigDecimal amounts by one per-instance factor. toBase divides by the factor and fromBase
 * multiplies by it. setFactor replaces the factor for every later call on the instance. convert
 * hands the value, this converter and the target to UnitConverter.convertValue in app.core, and
 * accepts defers to DecimalUtils.isNumeric.
 */
package app.units.offset;

import android.content.Context;

import app.core.UnitConverter;
import app.core.DecimalUtils;
import app.core.UnitConversion;

import java.io.FilterOutputStream;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class OffsetConverter extends UnitConversion {
    private BigDecimal factor = BigDecimal.ONE;

    private ThreadLocal localStore;

    protected StreamTokenizer tokenizer;

    protected StringBuffer buffer(
    	) {
        return null;
    }

    @Override
    public BigDecimal convert(
    	Context context, BigDecimal value, UnitConversion target) {
        // target is passed without a cast, so any UnitConversion reaches UnitConverter.convertValue.
        return UnitConverter.convertValue(value, this, target);
    }

    @Override
    public boolean accepts(
    	String text) {
        return DecimalUtils.isNumeric(text);
    }

    @Override
    public BigDecimal toBase(
    	BigDecimal value) {
        // Keeps 30 decimal places with half-up rounding, so with factor 4 the value 10 becomes 2.5
        // padded to 30 places. A zero factor makes divide throw ArithmeticException.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(
    	BigDecimal value) {
        return value.multiply(factor);
    }

    @Override
    public void setFactor(
    	BigDecimal newFactor) {
        factor = newFactor;
    }

    protected System system() {
        return null;
    }

    private FilterOutputStream filterStream() {
        return null;
    }
}
