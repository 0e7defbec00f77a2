package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.calc.units.UnitConverter;
import app.units.offset.OffsetConverter;

import java.math.BigDecimal;

/**
 * Converts the value between the operands' units through UnitConverter.convertValue. Both units
 * must be OffsetConverter, or the failing operand is reported and null is returned.
 */
public class ArctanFunction extends BinaryOperatorBase {

    public ClassLoader loader;

    /**
     * This reverses evaluate, with the other operand's unit as the first unit. Units are passed
     * uncast, as getUnit() returns them, after the type checks.
     */
    @Override
    protected BigDecimal evaluateSwapped(Context context, BigDecimal value) {
        // The current operand is checked first, so only it is reported when both units fail.
        if (!(currentOperand().getUnit() instanceof OffsetConverter)) {
            reportCurrentOperandInvalid(getErrorTarget());
            return null;
        }
        if (!(otherOperand().getUnit() instanceof OffsetConverter)) {
            reportOtherOperandInvalid(getErrorTarget());
            return null;
        }
        return UnitConverter.convertValue(value, otherOperand().getUnit(), currentOperand().getUnit());
    }

    public ThreadLocal provideThreadLocal() {
        return null;
    }

    @Override
    protected BigDecimal evaluate(Context context, BigDecimal value) {
        if (!(currentOperand().getUnit() instanceof OffsetConverter)) {
            reportCurrentOperandInvalid(getErrorTarget());
            return null;
        }
        if (!(otherOperand().getUnit() instanceof OffsetConverter)) {
            reportOtherOperandInvalid(getErrorTarget());
            return null;
        }
        return UnitConverter.convertValue(value, currentOperand().getUnit(), otherOperand().getUnit());
    }
}
