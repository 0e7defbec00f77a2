/*
 * Converts a BigDecimal between the two units from the base class when both hold UnitConverter
 * quantities, delegating to UnitCalculator.convert. The forward pass goes from the first unit to
 * the second, and the reverse pass swaps the converters. A unit of any other quantity type
 * triggers the base class's first- or second-argument error, after which the pass yields null.
 * Each call reads the current arguments afresh, so changing a unit between calls takes effect at
 * once.
 */
package app.calc.functions;

import android.content.Context;

import app.calc2.Unit;
import app.converter.BinaryOperatorBase;
import app.units2.UnitCalculator;
import app.units2.UnitConverter;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;

public class OperationC extends BinaryOperatorBase
{

    protected InputStreamReader reader;

    public NumberFormatException parseError;

    public InvalidMarkException createMarkError() {

        return null;
    }

    /**
     * Apply conversion function for a value in first unit to convert to second unit.
     *
     * @param context
     * @param value
     * @return converted value
     */
    @Override
    protected BigDecimal computeForward(Context context, BigDecimal value)
    {

        Unit source =  getFirstArgument();
        Object sourceValue = source.getQuantity();

        // The first argument is validated before the second is read, so its error is reported
        // first when both are wrong.
        if(!(sourceValue instanceof UnitConverter)){
            throwFirstArgumentError(getName());
            return null;
        }

        Unit target =  getSecondArgument();
        Object targetValue = target.getQuantity();

        if(targetValue instanceof UnitConverter){
            UnitConverter unitConverter = (UnitConverter)sourceValue;
            UnitConverter unitConverter2 = (UnitConverter)targetValue;

            // Order matters: the value is taken in the first unit and returned in the second.
            return UnitCalculator.convert(value, unitConverter, unitConverter2);
        }
        else {
            throwSecondArgumentError(getName());
            // Null is returned only if throwSecondArgumentError returns instead of throwing.
            return null;
        }
    }

    public BigDecimal defaultValue() {

        return null;
    }

    /**
     * Apply conversion function for a value in second unit to convert to first unit.
     *
     * @param context
     * @param value
     * @return converted value
     */
    @Override
    protected BigDecimal computeReversed(Context context, BigDecimal value)
    {

        Unit source =  getFirstArgument();
        Object sourceValue = source.getQuantity();

        if(!(sourceValue instanceof UnitConverter)){
            throwFirstArgumentError(getName());
            return null;
        }

        Unit target =  getSecondArgument();
        Object targetValue = target.getQuantity();

        if(targetValue instanceof UnitConverter){
            UnitConverter source2 = (UnitConverter)sourceValue;
            UnitConverter target2 = (UnitConverter)targetValue;

            // The converters are swapped relative to the forward pass, so the value is taken in
            // the second unit and returned in the first.
            return UnitCalculator.convert(value, target2, source2);
        }
        else {
            throwSecondArgumentError(getName());
            return null;
        }
    }

}
