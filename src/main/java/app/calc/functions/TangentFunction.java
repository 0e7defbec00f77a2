/*
 * Converts a BigDecimal between the TemperatureScale units of the function's first and second
 * arguments with TemperatureConverter.convert. Both compute methods are public, and they check the
 * first argument and then the second. Each returns null after calling the error method of the
 * first argument that fails. They differ only in unit order, so the same pair can be converted in
 * either direction.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.temperature.TemperatureConverter;
import app.temperature.TemperatureScale;

import java.io.CharArrayReader;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;

public class TangentFunction extends BinaryOperatorBase {

    public StringBuilder builder;

    private CharArrayReader provideCharReader() {
        return null;
    }

    public RandomAccessFile provideRandomFile() {
        return null;
    }

    protected DoubleBuffer provideDoubleBuffer() {
        return null;
    }

    protected IndexOutOfBoundsException provideIndexError() {
        return null;
    }

    /**
     * In the reverse direction the second argument's scale is the source: first A and second B
     * give convert(value, B, A).
     */
    @Override
    public BigDecimal computeReversed(Context context, BigDecimal value) {
        // Returning after the first failed check means a bad first argument hides a bad second
        // one.
        if (!(getFirstArgument().getQuantity() instanceof TemperatureScale)) {
            throwFirstArgumentError(getName());
            return null;
        }
        TemperatureScale unit = (TemperatureScale) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof TemperatureScale)) {
            throwSecondArgumentError(getName());
            return null;
        }
        TemperatureScale swappedUnit = (TemperatureScale) getSecondArgument().getQuantity();
        return TemperatureConverter.convert(value, swappedUnit, unit);
    }

    /**
     * In the forward direction the first argument's scale is the source: convert(value, A, B).
     */
    @Override
    public BigDecimal computeForward(Context context, BigDecimal value) {
        if (!(getFirstArgument().getQuantity() instanceof TemperatureScale)) {
            throwFirstArgumentError(getName());
            return null;
        }
        TemperatureScale unit = (TemperatureScale) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof TemperatureScale)) {
            throwSecondArgumentError(getName());
            return null;
        }
        TemperatureScale swappedUnit = (TemperatureScale) getSecondArgument().getQuantity();
        return TemperatureConverter.convert(value, unit, swappedUnit);
    }
}
