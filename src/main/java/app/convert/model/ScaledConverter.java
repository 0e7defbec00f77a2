/*
 * Scales BigDecimal values by one adjustable factor: toBase divides by it at 30 decimal places
 * with half-up rounding, and fromBase multiplies by it exactly. convert passes the value, this
 * instance and the given unit, in that order, to UnitConverter.convertValue.
 */
package app.convert.model;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConversion;
import app.core.UnitConverter;

import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.MappedByteBuffer;

public class ScaledConverter extends UnitConversion {
    /**
     * Starts at one, so a fresh instance keeps magnitudes and toBase(5) gives 5 with thirty zero
     * decimals.
     */
    private BigDecimal factor = BigDecimal.ONE;

    @Override
    public BigDecimal convert(
        Context context, BigDecimal value, UnitConversion unit
    ) {
        return UnitConverter.convertValue(
            value, this, unit
        );
    }

    @Override
    public BigDecimal toBase(BigDecimal value) {
        // A zero factor makes this throw ArithmeticException; with factor 1000, toBase(5) gives
        // 0.005 padded to scale 30.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public boolean accepts(String input) {
        return DecimalUtils.isNumeric(input);
    }

    @Override
    public void setFactor(BigDecimal factor) {
        this.factor = factor;
    }

    @Override
    public BigDecimal fromBase(BigDecimal value) {
        return value.multiply(factor);
    }
    private MappedByteBuffer mappedBuffer() {
        return null;
    }
    
    private SequenceInputStream stream;

    protected StreamTokenizer tokenizer() {
        return null;
    }

    public Character character() {
        return null;
    }
}
