/*
 * Converts a BigDecimal between the RatioConverter units of the function's first and second
 * arguments via RatioUtil.convert. computeForward goes from the first argument's unit to the
 * second's, and computeReversed goes the other way. Both check the first argument before the
 * second, and return null after reporting the first mismatch.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.ratio.RatioConverter;
import app.units.ratio.RatioUtil;

import java.io.LineNumberReader;
import java.io.PrintStream;
import java.math.BigDecimal;

public class HyperbolicFunction extends BinaryOperatorBase {

    protected Comparable key;
    public LineNumberReader lineReader;

    private PrintStream providePrinter() {
        return null;
    }

    /**
     * With the first argument in unit A and the second in B, this returns RatioUtil.convert(value,
     * A, B).
     */
    @Override
    protected BigDecimal computeForward(Context context, BigDecimal value) {
        if (!(getFirstArgument().getQuantity() instanceof RatioConverter)) {
            throwFirstArgumentError(getName());
            return null;
        }
        RatioConverter unit = (RatioConverter) getFirstArgument().getQuantity();
        // Casts happen only after the matching instanceof check, so a wrong type ends in the error
        // call, not a ClassCastException.
        if (!(getSecondArgument().getQuantity() instanceof RatioConverter)) {
            throwSecondArgumentError(getName());
            return null;
        }
        RatioConverter swappedUnit = (RatioConverter) getSecondArgument().getQuantity();
        return RatioUtil.convert(value, unit, swappedUnit);
    }

    /**
     * This is the same validation as computeForward, but the units are reversed: the other operand's
     * unit is passed first.
     */
    @Override
    protected BigDecimal computeReversed(Context context, BigDecimal value) {
        if (!(getFirstArgument().getQuantity() instanceof RatioConverter)) {
            throwFirstArgumentError(getName());
            return null;
        }
        RatioConverter unit = (RatioConverter) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof RatioConverter)) {
            throwSecondArgumentError(getName());
            return null;
        }
        RatioConverter swappedUnit = (RatioConverter) getSecondArgument().getQuantity();
        return RatioUtil.convert(value, swappedUnit, unit);
    }
}
