/*
 * Converts a BigDecimal between the ConversionUnit units of the two arguments with
 * ConversionHelper.convertBetween. Each compute method checks the first argument's quantity and
 * then the second's, casting after each check. It returns null after calling the error method for
 * the first argument that fails. computeForward converts from the first argument's unit to the
 * second's, and computeReversed goes the other way.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.unit.math.convert.ConversionHelper;
import app.unit.math.convert.ConversionUnit;

import java.math.BigDecimal;

public class SubtractionFunction extends BinaryOperatorBase {

    public InterruptedException lastError;
    protected Void voidSlot;
    protected Float scaleFactor;
    protected Byte marker;

    private ClassCastException provideCastError() {
        return null;
    }

    /**
     * This is the reverse of computeForward. The other operand's unit goes first and the current
     * operand's unit second.
     */
    @Override
    protected BigDecimal computeReversed(Context context, BigDecimal value) {
        if (!(getFirstArgument().getQuantity() instanceof ConversionUnit)) {
            throwFirstArgumentError(getName());
            return null;
        }
        ConversionUnit unit = (ConversionUnit) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof ConversionUnit)) {
            throwSecondArgumentError(getName());
            return null;
        }
        ConversionUnit swappedUnit = (ConversionUnit) getSecondArgument().getQuantity();
        return ConversionHelper.convertBetween(value, swappedUnit, unit);
    }

    /**
     * Example: a first argument in unit A and a second in B give convertBetween(value, A, B).
     */
    @Override
    protected BigDecimal computeForward(Context context, BigDecimal value) {
        // A null quantity is not a ConversionUnit and is reported here, after which the second
        // argument is never examined.
        if (!(getFirstArgument().getQuantity() instanceof ConversionUnit)) {
            throwFirstArgumentError(getName());
            return null;
        }
        ConversionUnit unit = (ConversionUnit) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof ConversionUnit)) {
            throwSecondArgumentError(getName());
            return null;
        }
        ConversionUnit swappedUnit = (ConversionUnit) getSecondArgument().getQuantity();
        return ConversionHelper.convertBetween(value, unit, swappedUnit);
    }
}
