/*
 * Converts a BigDecimal between the ProcessConverter units of the function's two arguments through
 * ProcessMath.convertRate. computeForward and computeReversed share the same checks and error
 * order and differ only in which unit is passed first. Each returns null after calling the error
 * method for the failing argument.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.convert.process.ProcessConverter;
import app.convert.process.ProcessMath;

import java.math.BigDecimal;

public class SineFunction extends BinaryOperatorBase {

    protected Appendable appendable;

    /**
     * With the first argument in A and the second in B, this returns convertRate(value, A, B).
     */
    @Override
    protected BigDecimal computeForward(Context context, BigDecimal value) {
        if (!(getFirstArgument().getQuantity() instanceof ProcessConverter)) {
            throwFirstArgumentError(getName());
            return null;
        }
        ProcessConverter unit = (ProcessConverter) getFirstArgument().getQuantity();
        // The second argument is checked only after the first passes, and cast only after this
        // check, so a wrong type never reaches the cast.
        if (!(getSecondArgument().getQuantity() instanceof ProcessConverter)) {
            throwSecondArgumentError(getName());
            return null;
        }
        ProcessConverter swappedUnit = (ProcessConverter) getSecondArgument().getQuantity();
        return ProcessMath.convertRate(value, unit, swappedUnit);
    }

    /**
     * This reverses computeForward, passing the other operand's unit first, and reports the current
     * operand first when both units are invalid.
     */
    @Override
    protected BigDecimal computeReversed(Context context, BigDecimal value) {
        if (!(getFirstArgument().getQuantity() instanceof ProcessConverter)) {
            throwFirstArgumentError(getName());
            return null;
        }
        ProcessConverter unit = (ProcessConverter) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof ProcessConverter)) {
            throwSecondArgumentError(getName());
            return null;
        }
        ProcessConverter swappedUnit = (ProcessConverter) getSecondArgument().getQuantity();
        return ProcessMath.convertRate(value, swappedUnit, unit);
    }
}
