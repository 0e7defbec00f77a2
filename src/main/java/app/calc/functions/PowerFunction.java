/*
 * Converts a BigDecimal named base between the UnitScale units of the function's first and second
 * arguments via UnitConverter.convert. Both compute methods check the first argument and then the
 * second, and return null after calling the matching error method. computeForward passes the first
 * argument's unit first, and computeReversed passes the second's first.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import unit.convert.UnitScale;
import unit.convert.UnitConverter;

import java.math.BigDecimal;

public class PowerFunction extends BinaryOperatorBase {

    public CloneNotSupportedException cloneError;

    private StringBuilder provideBuilder() {
        return null;
    }

    protected Appendable provideAppendable() {
        return null;
    }

    /**
     * This mirrors computeForward with bUnit (the other operand) passed before aUnit (the current
     * operand) to UnitConverter.convert.
     */
    @Override
    protected BigDecimal computeReversed(Context context, BigDecimal base) {
        if (!(getFirstArgument().getQuantity() instanceof UnitScale)) {
            throwFirstArgumentError(getName());
            return null;
        }
        UnitScale aUnit = (UnitScale) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof UnitScale)) {
            throwSecondArgumentError(getName());
            return null;
        }
        UnitScale bUnit = (UnitScale) getSecondArgument().getQuantity();
        return UnitConverter.convert(base, bUnit, aUnit);
    }

    /**
     * Example: aUnit A from the first argument and bUnit B from the second give convert(base, A,
     * B).
     */
    @Override
    protected BigDecimal computeForward(Context context, BigDecimal base) {
        // Failing here skips the second check, so only one argument error is raised.
        if (!(getFirstArgument().getQuantity() instanceof UnitScale)) {
            throwFirstArgumentError(getName());
            return null;
        }
        UnitScale aUnit = (UnitScale) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof UnitScale)) {
            throwSecondArgumentError(getName());
            return null;
        }
        UnitScale bUnit = (UnitScale) getSecondArgument().getQuantity();
        return UnitConverter.convert(base, aUnit, bUnit);
    }
}
