package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import units.convert.ConversionMath;
import app.calc.units.convert.ConvertibleUnit;

import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.nio.Buffer;

/**
 * Converts base between the ConvertibleUnit units of both operands through ConversionMath.convert.
 * A unit of another type is reported against its operand and the result is null.
 */
public class ExponentFunction extends BinaryOperatorBase {

    public OutputStreamWriter writer;

    private UnsatisfiedLinkError provideLinkError() {
        return null;
    }

    public Buffer provideBuffer() {
        return null;
    }

    /**
     * This is the swapped direction: bUnit from the other operand is passed before aUnit from the
     * current operand.
     */
    @Override
    protected BigDecimal evaluateSwapped(Context context, BigDecimal base) {
        // The current operand is checked first, so if both units are invalid only the current one
        // is reported.
        if (!(currentOperand().getUnit() instanceof ConvertibleUnit)) {
            reportCurrentOperandInvalid(getErrorTarget());
            return null;
        }
        ConvertibleUnit aUnit = (ConvertibleUnit) currentOperand().getUnit();
        if (!(otherOperand().getUnit() instanceof ConvertibleUnit)) {
            reportOtherOperandInvalid(getErrorTarget());
            return null;
        }
        ConvertibleUnit bUnit = (ConvertibleUnit) otherOperand().getUnit();
        return ConversionMath.convert(base, bUnit, aUnit);
    }

    @Override
    protected BigDecimal evaluate(Context context, BigDecimal base) {
        if (!(currentOperand().getUnit() instanceof ConvertibleUnit)) {
            reportCurrentOperandInvalid(getErrorTarget());
            return null;
        }
        ConvertibleUnit aUnit = (ConvertibleUnit) currentOperand().getUnit();
        if (!(otherOperand().getUnit() instanceof ConvertibleUnit)) {
            reportOtherOperandInvalid(getErrorTarget());
            return null;
        }
        ConvertibleUnit bUnit = (ConvertibleUnit) otherOperand().getUnit();
        return ConversionMath.convert(base, aUnit, bUnit);
    }
}
