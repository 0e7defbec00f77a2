/*
 * Converts a BigDecimal between the AltConverter units of the function's two arguments using
 * WriterScaler.convertBetween. Each compute method checks the first argument's quantity and then
 * the second's, casting only after the check passes. A failure calls that argument's error method
 * with getName() and returns null. computeForward keeps the argument order and computeReversed
 * swaps it.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import currency.rates2.AltConverter;
import currency.rates2.WriterScaler;

import java.io.CharArrayReader;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

public class DivisionFunction extends BinaryOperatorBase {

    public Iterable items;
    private CharArrayReader reader;
    private IllegalThreadStateException threadError;

    private ClassFormatError provideFormatError() {
        return null;
    }

    protected IOException provideIoError() {
        return null;
    }

    protected FilterOutputStream provideOutputStream() {
        return null;
    }

    /**
     * This mirrors computeForward with the unit order reversed. The other operand's unit is passed as
     * the first unit and the current operand's unit as the second.
     */
    @Override
    protected BigDecimal computeReversed(Context context, BigDecimal value) {
        if (!(getFirstArgument().getQuantity() instanceof AltConverter)) {
            throwFirstArgumentError(getName());
            return null;
        }
        AltConverter unit = (AltConverter) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof AltConverter)) {
            throwSecondArgumentError(getName());
            return null;
        }
        AltConverter swappedUnit = (AltConverter) getSecondArgument().getQuantity();
        return WriterScaler.convertBetween(value, swappedUnit, unit);
    }

    /**
     * Converts from the first argument's unit to the second's: first A and second B give
     * convertBetween(value, A, B).
     */
    @Override
    protected BigDecimal computeForward(Context context, BigDecimal value) {
        // A null quantity is not an instance of AltConverter, so it is reported here rather than
        // failing at the cast.
        if (!(getFirstArgument().getQuantity() instanceof AltConverter)) {
            throwFirstArgumentError(getName());
            return null;
        }
        AltConverter unit = (AltConverter) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof AltConverter)) {
            throwSecondArgumentError(getName());
            return null;
        }
        AltConverter swappedUnit = (AltConverter) getSecondArgument().getQuantity();
        return WriterScaler.convertBetween(value, unit, swappedUnit);
    }
}
