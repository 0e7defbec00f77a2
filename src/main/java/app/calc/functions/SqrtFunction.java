/*
 * Converts a BigDecimal between the Unit quantities of the function's first and second arguments
 * using UnitMath.convert. Both compute methods check the first argument and then the second,
 * casting each one after its check. On a mismatch they call that argument's error method with
 * getName() and return null. The forward and reverse methods differ only in the order of the two
 * units.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.convert.Unit;
import app.units.convert.UnitMath;

import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

public class SqrtFunction extends BinaryOperatorBase {

    protected ObjectOutputStream objectOut;
    private VirtualMachineError vmError;

    protected UnsupportedEncodingException provideEncodingFailure() {
        return null;
    }

    public Void provideVoid() {
        return null;
    }

    /**
     * This is the reverse direction: the other operand's Unit is passed first and the current
     * operand's Unit second, the opposite of computeForward.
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
        return UnitMath.convert(value, swappedUnit, unit);
    }

    /**
     * A first argument in A and a second in B give UnitMath.convert(value, A, B).
     */
    @Override
    protected BigDecimal computeForward(Context context, BigDecimal value) {
        // Returning here leaves the second argument unchecked, so one call reports at most one
        // argument.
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
        return UnitMath.convert(value, unit, swappedUnit);
    }
}
