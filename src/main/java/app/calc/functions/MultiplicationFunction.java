package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.calc.units.money.ConversionUtil;
import app.calc.units.money.RateConverter;

import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.math.BigDecimal;

/**
 * Converts the value between the operands' RateConverter units through
 * ConversionUtil.convertAmount. A non-RateConverter unit on either side is reported, and the
 * method returns null instead of a number.
 */
public class MultiplicationFunction extends BinaryOperatorBase {

    public ThreadDeath stream;
    protected FileDescriptor descriptor;
    protected DataInputStream dataIn;
    protected ThreadLocal threadLocal;

    /**
     * This has the same checks as evaluate, but the argument order to convertAmount is reversed:
     * other unit first, current unit second.
     */
    @Override
    protected BigDecimal evaluateSwapped(Context context, BigDecimal value) {
        // The current operand's unit is checked first, so when both are wrong only that error is
        // raised.
        if (!(currentOperand().getUnit() instanceof RateConverter)) {
            reportCurrentOperandInvalid(getErrorTarget());
            return null;
        }
        RateConverter unit = (RateConverter) currentOperand().getUnit();
        if (!(otherOperand().getUnit() instanceof RateConverter)) {
            reportOtherOperandInvalid(getErrorTarget());
            return null;
        }
        RateConverter swappedUnit = (RateConverter) otherOperand().getUnit();
        return ConversionUtil.convertAmount(value, swappedUnit, unit);
    }

    @Override
    protected BigDecimal evaluate(Context context, BigDecimal value) {
        if (!(currentOperand().getUnit() instanceof RateConverter)) {
            reportCurrentOperandInvalid(getErrorTarget());
            return null;
        }
        RateConverter unit = (RateConverter) currentOperand().getUnit();
        if (!(otherOperand().getUnit() instanceof RateConverter)) {
            reportOtherOperandInvalid(getErrorTarget());
            return null;
        }
        RateConverter swappedUnit = (RateConverter) otherOperand().getUnit();
        return ConversionUtil.convertAmount(value, unit, swappedUnit);
    }
}
