package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.core.ConversionHelper;
import app.units.core.Unit;

import java.io.RandomAccessFile;
import java.math.BigDecimal;

/**
 * Converts the value between the Unit units of both operands through
 * ConversionHelper.convertBetween. If either unit is not a Unit, that operand is reported
 * and null is returned.
 */
public class ReciprocalFunction extends BinaryOperatorBase {

    public Exception failure;
    private RandomAccessFile file;
    public NoSuchFieldError fieldError;

    /**
     * In the forward direction, the current operand's Unit is passed first and the other
     * operand's Unit second.
     */
    @Override
    protected BigDecimal computeForward(Context context, BigDecimal value) {
        if (!(getFirstArgument().getQuantity() instanceof Unit)) {
            throwFirstArgumentError(getName());
            return null;
        }
        Unit unit = (Unit) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof Unit)) {
            throwSecondArgumentError(getName());
            return null;
        }
        Unit swappedUnit = (Unit) getSecondArgument().getQuantity();
        return ConversionHelper.convertBetween(value, unit, swappedUnit);
    }

    /**
     * This reverses computeForward, passing the other operand's unit first. When both units are invalid,
     * only the current operand is reported.
     */
    @Override
    protected BigDecimal computeReversed(Context context, BigDecimal value) {
        if (!(getFirstArgument().getQuantity() instanceof Unit)) {
            throwFirstArgumentError(getName());
            return null;
        }
        Unit unit = (Unit) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof Unit)) {
            throwSecondArgumentError(getName());
            return null;
        }
        Unit swappedUnit = (Unit) getSecondArgument().getQuantity();
        return ConversionHelper.convertBetween(value, swappedUnit, unit);
    }
}
