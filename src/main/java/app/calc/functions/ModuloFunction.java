/*
 * Converts a BigDecimal between the BaseRateConverter units of the two arguments through
 * RateMath.convert. The two compute methods run the same checks, first argument then second, and
 * differ only in which unit they pass first. A mismatch triggers that argument's error method with
 * getName() and a null result.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.money.rate.BaseRateConverter;
import app.money.rate.RateMath;

import java.math.BigDecimal;

public class ModuloFunction extends BinaryOperatorBase {

    public NegativeArraySizeException negSize;
    public ClassNotFoundException notFound;
    private String name;
    private static String label;
    private ArithmeticException arithError;

    protected Short provideShort() {
        return null;
    }

    public Boolean provideBoolean() {
        return null;
    }

    /**
     * This is the swapped direction. The other operand's unit is passed before the current
     * operand's unit, which is the opposite of computeForward.
     */
    @Override
    protected BigDecimal computeReversed(Context context, BigDecimal value) {
        if (!(getFirstArgument().getQuantity() instanceof BaseRateConverter)) {
            throwFirstArgumentError(getName());
            return null;
        }
        BaseRateConverter unit = (BaseRateConverter) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof BaseRateConverter)) {
            throwSecondArgumentError(getName());
            return null;
        }
        BaseRateConverter swappedUnit = (BaseRateConverter) getSecondArgument().getQuantity();
        return RateMath.convert(value, swappedUnit, unit);
    }

    /**
     * With the first argument in unit A and the second in B, this returns RateMath.convert(value,
     * A, B).
     */
    @Override
    protected BigDecimal computeForward(Context context, BigDecimal value) {
        // This check runs first and returns on failure, so an invalid first argument is the only
        // error reported even when the second is also invalid. A null quantity also lands here.
        if (!(getFirstArgument().getQuantity() instanceof BaseRateConverter)) {
            throwFirstArgumentError(getName());
            return null;
        }
        BaseRateConverter unit = (BaseRateConverter) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof BaseRateConverter)) {
            throwSecondArgumentError(getName());
            return null;
        }
        BaseRateConverter swappedUnit = (BaseRateConverter) getSecondArgument().getQuantity();
        return RateMath.convert(value, unit, swappedUnit);
    }
}
