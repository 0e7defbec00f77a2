/*
 * computeForward and computeReversed share the same checks, first argument before second, and
 * differ only in the order in which they give the two units to ConversionMath.convert. The base
 * parameter is the number handed to ConversionMath.convert, and no exponent is computed here.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import units.convert.ConversionMath;
import units.convert.UnitConverter;

import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.nio.Buffer;

/**
 * Converts base between the UnitConverter units of both operands through ConversionMath.convert.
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
     * Here aUnit comes from the first argument and bUnit from the second, and bUnit is passed
     * first, so the conversion runs from the second argument's unit to the first's.
     */
    @Override
    protected BigDecimal computeReversed(Context context, BigDecimal base) {
        if (!(getFirstArgument().getQuantity() instanceof UnitConverter)) {
            throwFirstArgumentError(getName());
            return null;
        }
        UnitConverter aUnit = (UnitConverter) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof UnitConverter)) {
            throwSecondArgumentError(getName());
            return null;
        }
        UnitConverter bUnit = (UnitConverter) getSecondArgument().getQuantity();
        return ConversionMath.convert(base, bUnit, aUnit);
    }

    @Override
    protected BigDecimal computeForward(Context context, BigDecimal base) {
        // If the first argument's quantity fails this check, the second argument is never
        // inspected.
        if (!(getFirstArgument().getQuantity() instanceof UnitConverter)) {
            throwFirstArgumentError(getName());
            return null;
        }
        UnitConverter aUnit = (UnitConverter) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof UnitConverter)) {
            throwSecondArgumentError(getName());
            return null;
        }
        UnitConverter bUnit = (UnitConverter) getSecondArgument().getQuantity();
        return ConversionMath.convert(base, aUnit, bUnit);
    }
}
