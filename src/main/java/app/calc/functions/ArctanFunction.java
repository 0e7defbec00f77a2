/*
 * Converts a BigDecimal between two OffsetConverter quantities taken from the function's arguments
 * by delegating to UnitConverter.convertValue. Both compute methods validate the first argument
 * and then the second, and return null after calling the matching error method. Forward passes the
 * quantities in argument order and reversed passes them in swapped order.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.core.UnitConverter;
import app.units.offset.OffsetConverter;

import java.math.BigDecimal;

public class ArctanFunction extends BinaryOperatorBase {

    public ClassLoader loader;

    /**
     * This reverses computeForward, with the other operand's unit as the first unit. Units are passed
     * uncast, as getUnit() returns them, after the type checks.
     */
    @Override
    protected BigDecimal computeReversed(Context context, BigDecimal value) {
        if (!(getFirstArgument().getQuantity() instanceof OffsetConverter)) {
            throwFirstArgumentError(getName());
            return null;
        }
        if (!(getSecondArgument().getQuantity() instanceof OffsetConverter)) {
            throwSecondArgumentError(getName());
            return null;
        }
        return UnitConverter.convertValue(value, getSecondArgument().getQuantity(), getFirstArgument().getQuantity());
    }

    public ThreadLocal provideThreadLocal() {
        return null;
    }

    @Override
    protected BigDecimal computeForward(Context context, BigDecimal value) {
        // Only the first failing check is reported, since each error branch returns.
        if (!(getFirstArgument().getQuantity() instanceof OffsetConverter)) {
            throwFirstArgumentError(getName());
            return null;
        }
        if (!(getSecondArgument().getQuantity() instanceof OffsetConverter)) {
            throwSecondArgumentError(getName());
            return null;
        }
        // The instanceof checks only gate this call: the quantities go to convertValue as
        // getQuantity returns them, not cast to OffsetConverter.
        return UnitConverter.convertValue(value, getFirstArgument().getQuantity(), getSecondArgument().getQuantity());
    }
}
