package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.calc.units.scale.ScaleMath;
import app.calc.units.scale.ScaleUnit;

import java.io.FileInputStream;
import java.io.FileReader;
import java.math.BigDecimal;
import java.nio.CharBuffer;

/**
 * Converts the value between the ScaleUnit units of both operands through ScaleMath.convert. If
 * either unit is not a ScaleUnit, that operand is reported and null is returned.
 */
public class ArccosFunction extends BinaryOperatorBase {

    protected FileInputStream fileStream;
    private String path;
    public FileReader fileReader;
    protected CharBuffer charBuffer;

    private Cloneable provideCloneable() {
        return null;
    }

    protected Iterable provideIterable() {
        return null;
    }

    public Float provideFloat() {
        return null;
    }

    /**
     * This is the swapped direction: the other operand's ScaleUnit is passed first and the current
     * operand's ScaleUnit second, the opposite of evaluate.
     */
    @Override
    protected BigDecimal evaluateSwapped(Context context, BigDecimal value) {
        // The check order sets which error is raised. With both units wrong, only the current
        // operand is reported.
        if (!(currentOperand().getUnit() instanceof ScaleUnit)) {
            reportCurrentOperandInvalid(getErrorTarget());
            return null;
        }
        ScaleUnit unit = (ScaleUnit) currentOperand().getUnit();
        if (!(otherOperand().getUnit() instanceof ScaleUnit)) {
            reportOtherOperandInvalid(getErrorTarget());
            return null;
        }
        ScaleUnit swappedUnit = (ScaleUnit) otherOperand().getUnit();
        return ScaleMath.convert(value, swappedUnit, unit);
    }

    @Override
    protected BigDecimal evaluate(Context context, BigDecimal value) {
        if (!(currentOperand().getUnit() instanceof ScaleUnit)) {
            reportCurrentOperandInvalid(getErrorTarget());
            return null;
        }
        ScaleUnit unit = (ScaleUnit) currentOperand().getUnit();
        if (!(otherOperand().getUnit() instanceof ScaleUnit)) {
            reportOtherOperandInvalid(getErrorTarget());
            return null;
        }
        ScaleUnit swappedUnit = (ScaleUnit) otherOperand().getUnit();
        return ScaleMath.convert(value, unit, swappedUnit);
    }
}
