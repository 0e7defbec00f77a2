package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.scale.ConversionUtil;
import app.units.scale.UnitConverter;

import java.io.FileInputStream;
import java.io.FileReader;
import java.math.BigDecimal;
import java.nio.CharBuffer;

/**
 * Converts the value between the UnitConverter units of both operands through ConversionUtil.convert. If
 * either unit is not a UnitConverter, that operand is reported and null is returned.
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
     * This is the swapped direction: the other operand's UnitConverter is passed first and the current
     * operand's UnitConverter second, the opposite of computeForward.
     */
    @Override
    protected BigDecimal computeReversed(Context context, BigDecimal value) {
        // The check order sets which error is raised. With both units wrong, only the current
        // operand is reported.
        if (!(getFirstArgument().getQuantity() instanceof UnitConverter)) {
            throwFirstArgumentError(getName());
            return null;
        }
        UnitConverter unit = (UnitConverter) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof UnitConverter)) {
            throwSecondArgumentError(getName());
            return null;
        }
        UnitConverter swappedUnit = (UnitConverter) getSecondArgument().getQuantity();
        return ConversionUtil.convert(value, swappedUnit, unit);
    }

    @Override
    protected BigDecimal computeForward(Context context, BigDecimal value) {
        if (!(getFirstArgument().getQuantity() instanceof UnitConverter)) {
            throwFirstArgumentError(getName());
            return null;
        }
        UnitConverter unit = (UnitConverter) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof UnitConverter)) {
            throwSecondArgumentError(getName());
            return null;
        }
        UnitConverter swappedUnit = (UnitConverter) getSecondArgument().getQuantity();
        return ConversionUtil.convert(value, unit, swappedUnit);
    }
}
