/*
 * Base for temperature scales. convert passes both scales to TemperatureConverter, which throws
 * when the value is below the source's absoluteZero, converts via toBase2 then fromBase2, and
 * normalizes zero results. Subclasses supply the two conversions and the minimum reading.
 */
package app.temperature;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConversion;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.IntBuffer;

public abstract class TemperatureScale extends UnitConversion {
    private BufferUnderflowException underflow;
    public ByteArrayOutputStream sink;
    public IntBuffer samples;
    protected ExceptionInInitializerError initFault;
    @Override
    public BigDecimal convert(Context context, BigDecimal value, UnitConversion other) {
        // The cast requires other to be a TemperatureScale; any other UnitConversion throws
        // ClassCastException. context is not read.
        return TemperatureConverter.convert(value, this, (TemperatureScale) other);
    }

    @Override
    public boolean accepts(String value) {
        // Because && short-circuits, new BigDecimal only parses text that isNumeric approved. A
        // value equal to absoluteZero passes.
        return DecimalUtils.isNumeric(value)
                && new BigDecimal(value).compareTo(absoluteZero()) >= 0;
    }

    public abstract BigDecimal toBase2(BigDecimal value);

    public abstract BigDecimal fromBase2(BigDecimal convertedValue);

    public abstract BigDecimal absoluteZero();
}
