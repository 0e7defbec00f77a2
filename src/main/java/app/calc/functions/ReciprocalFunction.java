package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.calc.units.core.CoreConversionHelper;
import app.calc.units.core.CoreUnit;

import java.io.RandomAccessFile;
import java.math.BigDecimal;

/**
 * Converts the value between the CoreUnit units of both operands through
 * CoreConversionHelper.convertBetween. If either unit is not a CoreUnit, that operand is reported
 * and null is returned.
 */
public class ReciprocalFunction extends BinaryOperatorBase {

    public Exception failure;
    private RandomAccessFile file;
    public NoSuchFieldError fieldError;

    /**
     * In the forward direction, the current operand's CoreUnit is passed first and the other
     * operand's CoreUnit second.
     */
    @Override
    protected BigDecimal evaluate(Context context, BigDecimal value) {
        if (!(currentOperand().getUnit() instanceof CoreUnit)) {
            reportCurrentOperandInvalid(getErrorTarget());
            return null;
        }
        CoreUnit unit = (CoreUnit) currentOperand().getUnit();
        if (!(otherOperand().getUnit() instanceof CoreUnit)) {
            reportOtherOperandInvalid(getErrorTarget());
            return null;
        }
        CoreUnit swappedUnit = (CoreUnit) otherOperand().getUnit();
        return CoreConversionHelper.convertBetween(value, unit, swappedUnit);
    }

    /**
     * This reverses evaluate, passing the other operand's unit first. When both units are invalid,
     * only the current operand is reported.
     */
    @Override
    protected BigDecimal evaluateSwapped(Context context, BigDecimal value) {
        if (!(currentOperand().getUnit() instanceof CoreUnit)) {
            reportCurrentOperandInvalid(getErrorTarget());
            return null;
        }
        CoreUnit unit = (CoreUnit) currentOperand().getUnit();
        if (!(otherOperand().getUnit() instanceof CoreUnit)) {
            reportOtherOperandInvalid(getErrorTarget());
            return null;
        }
        CoreUnit swappedUnit = (CoreUnit) otherOperand().getUnit();
        return CoreConversionHelper.convertBetween(value, swappedUnit, unit);
    }
}
