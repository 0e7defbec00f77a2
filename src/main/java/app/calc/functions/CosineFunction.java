/*
 * Both compute methods read the RateConverter of the first and second argument, checking them in
 * that order, and hand value to RateMath.convert. They differ only in the order of the two units:
 * computeForward converts from the first argument's unit to the second's, and computeReversed
 * converts back again.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.convert.rate.RateConverter;
import app.convert.rate.RateMath;

import java.io.CharArrayWriter;
import java.math.BigDecimal;

/**
 * Converts the value between the RateConverter units of both operands through RateMath.convert. A
 * unit of the wrong type is reported on its operand and yields null instead of a value.
 */
public class CosineFunction extends BinaryOperatorBase {

    protected StringBuffer buffer;
    private CharArrayWriter writer;

    private InterruptedException provideInterruptedError() {
        return null;
    }

    protected OutOfMemoryError provideMemoryError() {
        return null;
    }

    private VerifyError provideVerifyError() {
        return null;
    }

    /**
     * Example: a first argument in unit A and a second in unit B give RateMath.convert(value, A,
     * B).
     */
    @Override
    protected BigDecimal computeForward(Context context, BigDecimal value) {
        if (!(getFirstArgument().getQuantity() instanceof RateConverter)) {
            throwFirstArgumentError(getName());
            return null;
        }
        RateConverter unit = (RateConverter) getFirstArgument().getQuantity();
        // This check is reached only when the first quantity is a RateConverter, so a bad first
        // argument hides any problem with the second.
        if (!(getSecondArgument().getQuantity() instanceof RateConverter)) {
            throwSecondArgumentError(getName());
            return null;
        }
        RateConverter swappedUnit = (RateConverter) getSecondArgument().getQuantity();
        return RateMath.convert(value, unit, swappedUnit);
    }

    /**
     * Reverses computeForward's direction by passing the second argument's unit first:
     * convert(value, B, A).
     */
    @Override
    protected BigDecimal computeReversed(Context context, BigDecimal value) {
        if (!(getFirstArgument().getQuantity() instanceof RateConverter)) {
            throwFirstArgumentError(getName());
            return null;
        }
        RateConverter unit = (RateConverter) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof RateConverter)) {
            throwSecondArgumentError(getName());
            return null;
        }
        RateConverter swappedUnit = (RateConverter) getSecondArgument().getQuantity();
        return RateMath.convert(value, swappedUnit, unit);
    }
}
