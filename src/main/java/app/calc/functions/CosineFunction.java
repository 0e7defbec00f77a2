package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.calc.units.rate.RateUnit;
import app.calc.units.rate.RateUnitMath;

import java.io.CharArrayWriter;
import java.math.BigDecimal;

/**
 * Converts the value between the RateUnit units of both operands through RateUnitMath.convert. A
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
     * In the forward direction, the current operand's unit is the first unit argument and the
     * other operand's unit is the second.
     */
    @Override
    protected BigDecimal evaluate(Context context, BigDecimal value) {
        if (!(currentOperand().getUnit() instanceof RateUnit)) {
            reportCurrentOperandInvalid(getErrorTarget());
            return null;
        }
        RateUnit unit = (RateUnit) currentOperand().getUnit();
        if (!(otherOperand().getUnit() instanceof RateUnit)) {
            reportOtherOperandInvalid(getErrorTarget());
            return null;
        }
        RateUnit swappedUnit = (RateUnit) otherOperand().getUnit();
        return RateUnitMath.convert(value, unit, swappedUnit);
    }

    /**
     * This is the swapped counterpart with the two units in reverse order. If both units are
     * invalid, only the current operand is reported.
     */
    @Override
    protected BigDecimal evaluateSwapped(Context context, BigDecimal value) {
        if (!(currentOperand().getUnit() instanceof RateUnit)) {
            reportCurrentOperandInvalid(getErrorTarget());
            return null;
        }
        RateUnit unit = (RateUnit) currentOperand().getUnit();
        if (!(otherOperand().getUnit() instanceof RateUnit)) {
            reportOtherOperandInvalid(getErrorTarget());
            return null;
        }
        RateUnit swappedUnit = (RateUnit) otherOperand().getUnit();
        return RateUnitMath.convert(value, swappedUnit, unit);
    }
}
