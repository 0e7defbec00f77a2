package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import unit.convert.UnitScale;
import app.calc.units.scalar.UnitScaleMath;

import java.math.BigDecimal;

/**
 * Converts base between the UnitScale units of the two operands. A unit of any other type is
 * reported against its operand, and the result is null.
 */
public class PowerFunction extends BinaryOperatorBase {

    public CloneNotSupportedException cloneError;

    private StringBuilder provideBuilder() {
        return null;
    }

    protected Appendable provideAppendable() {
        return null;
    }

    /**
     * This mirrors evaluate with bUnit (the other operand) passed before aUnit (the current
     * operand) to UnitScaleMath.convert.
     */
    @Override
    protected BigDecimal evaluateSwapped(Context context, BigDecimal base) {
        // The current operand is checked first, so only it is reported when both units fail the
        // check.
        if (!(currentOperand().getUnit() instanceof UnitScale)) {
            reportCurrentOperandInvalid(getErrorTarget());
            return null;
        }
        UnitScale aUnit = (UnitScale) currentOperand().getUnit();
        if (!(otherOperand().getUnit() instanceof UnitScale)) {
            reportOtherOperandInvalid(getErrorTarget());
            return null;
        }
        UnitScale bUnit = (UnitScale) otherOperand().getUnit();
        return UnitScaleMath.convert(base, bUnit, aUnit);
    }

    @Override
    protected BigDecimal evaluate(Context context, BigDecimal base) {
        if (!(currentOperand().getUnit() instanceof UnitScale)) {
            reportCurrentOperandInvalid(getErrorTarget());
            return null;
        }
        UnitScale aUnit = (UnitScale) currentOperand().getUnit();
        if (!(otherOperand().getUnit() instanceof UnitScale)) {
            reportOtherOperandInvalid(getErrorTarget());
            return null;
        }
        UnitScale bUnit = (UnitScale) otherOperand().getUnit();
        return UnitScaleMath.convert(base, aUnit, bUnit);
    }
}
