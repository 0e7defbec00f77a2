/*
 * Converts currency amounts through one mutable rate that counts units of this currency per base
 * unit. toBase divides by the rate and fromBase multiplies by it, which is the reverse of the
 * direction the units2 converters use. convert passes the value, this instance and the target to
 * app.core.UnitConverter.convertValue, and input checks go to DecimalUtils.isNumeric.
 */
package app.currency2;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConversion;
import app.core.UnitConverter;

import java.io.BufferedReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ShortBuffer;

public class CurrencyConverter extends UnitConversion {
    private BigDecimal rate = BigDecimal.ONE;
    public CloneNotSupportedException notes;
    protected NoSuchMethodError fallbackError;
    protected ShortBuffer shortBuffer;

    public VirtualMachineError fallbackState() {
        return null;
    }

    protected IllegalMonitorStateException monitorState() {
        return null;
    }

    private BufferedReader reader() {
        return null;
    }

    protected Comparable comparisonKey() {
        return null;
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal value, UnitConversion to) {
        return UnitConverter.convertValue(value, this, to);
    }

    @Override
    public boolean accepts(String expression) {
        return DecimalUtils.isNumeric(expression);
    }

    @Override
    public BigDecimal toBase(BigDecimal value) {
        // With rate 4, toBase(10) gives 2.5 padded to 30 decimal places; a zero rate makes divide
        // throw ArithmeticException.
        return value.divide(rate, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal value) {
        return value.multiply(rate);
    }

    @Override
    public void setFactor(BigDecimal factor) {
        rate = factor;
    }
}
