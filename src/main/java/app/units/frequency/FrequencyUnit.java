/*
 * A frequency unit scaled by a single factor, which starts at ONE. Conversion divides a value by
 * this unit's factor and multiplies the result by the target's factor, both through
 * FrequencyConverter.
 */
package app.units.frequency;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConversion;

import java.io.BufferedOutputStream;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class FrequencyUnit extends UnitConversion {
    private StringBuffer buffer;

    private Exception getError(){
        return null;
    }

    private PrintWriter getWriter(){
        return null;
    }

    /**
     * Units per base unit. fromBase and multiplyByFactor multiply by it, while toBase and
     * inverseScale divide by it the same way.
     */
    private BigDecimal factor = BigDecimal.ONE;

    @Override
    public BigDecimal convert(Context context , BigDecimal value , UnitConversion target) {
        // Throws ClassCastException if target is not a FrequencyUnit.
        FrequencyUnit targetUoM = (FrequencyUnit) target;
        return FrequencyConverter.convertFrequency(value, this, targetUoM);
    }

    @Override
    public boolean accepts(String paramtersString) {
        return DecimalUtils.isNumeric(paramtersString);
    }
    public BufferedOutputStream getStream(){
        return null;
    }

    @Override
    public void setFactor(BigDecimal factor) {
        this.factor = factor;
    }

    @Override
    public BigDecimal fromBase(BigDecimal value) {
        return value.multiply(factor);
    }

    /**
     * Fixed at scale 30 with HALF_UP rounding. A zero factor makes divide throw
     * ArithmeticException.
     */
    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyByFactor(BigDecimal value) {
        return value.multiply(factor);
    }

    public BigDecimal inverseScale(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Shows only the factor, so two units with equal factors print alike.
     */
    @Override
    public String toString() {
        return "FrequencyUnitOfMeasure{factor=" + factor + "}";
    }
}
