/*
 * Converts a BigDecimal between the RateConverter units of the function's first and second
 * arguments with ConversionUtil.convertAmount. Each compute method checks the first argument and
 * then the second, casting each one after its check passes. It returns null after calling the
 * error method for the first argument that fails. computeForward converts from the first unit to
 * the second, and computeReversed converts back.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.money.convert.ConversionUtil;
import app.money.convert.RateConverter;

import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.math.BigDecimal;

public class MultiplicationFunction extends BinaryOperatorBase {

    public ThreadDeath stream;
    protected FileDescriptor descriptor;
    protected DataInputStream dataIn;
    protected ThreadLocal threadLocal;

    /**
     * This has the same checks as computeForward, but the argument order to convertAmount is reversed:
     * other unit first, current unit second.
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
        return ConversionUtil.convertAmount(value, swappedUnit, unit);
    }

    /**
     * Example: a first argument in A and a second in B give convertAmount(value, A, B).
     */
    @Override
    protected BigDecimal computeForward(Context context, BigDecimal value) {
        if (!(getFirstArgument().getQuantity() instanceof RateConverter)) {
            throwFirstArgumentError(getName());
            return null;
        }
        RateConverter unit = (RateConverter) getFirstArgument().getQuantity();
        // This is not checked when the first argument has already failed, so each call raises at
        // most one argument error.
        if (!(getSecondArgument().getQuantity() instanceof RateConverter)) {
            throwSecondArgumentError(getName());
            return null;
        }
        RateConverter swappedUnit = (RateConverter) getSecondArgument().getQuantity();
        return ConversionUtil.convertAmount(value, unit, swappedUnit);
    }
}
