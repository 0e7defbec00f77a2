/*
 * Converts a BigDecimal between the two units held by the base class when both quantities are
 * Converter instances, using RateScaler.convertBetween. The forward pass runs from the first unit
 * to the second, and the reverse pass passes the same converters in swapped order. A non-Converter
 * quantity on either side calls the base class's error method and yields null. The extra fields
 * and helper methods take no part in the conversion.
 */
package app.calc.functions;

import android.content.Context;

import app.calc2.Unit;
import app.converter.BinaryOperatorBase;
import currency.convert.Converter;
import currency.convert.RateScaler;

import java.io.FileInputStream;
import java.math.BigDecimal;
import java.math.MathContext;

public class OperationD extends BinaryOperatorBase {

    private ArithmeticException createArithmeticError(){

        return null;
    }

    public Double computeWeight() {

        return null;
    }

    private NoSuchMethodException lookupError;

    private MathContext createRounding() {

        return null;
    }

    private FileInputStream openStream() {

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

        // The first unit is checked before the second is read, so a bad first unit is reported
        // even when the second is also bad.
        if(!(sourceValue instanceof Converter)){
            throwFirstArgumentError(getName());
            return null;
        }

        Unit target =  getSecondArgument();
        Object targetValue = target.getQuantity();

        if(targetValue instanceof Converter){
            Converter unitConverter = (Converter)sourceValue;
            Converter unitConverter2 = (Converter)targetValue;
            // Value in the first unit's terms goes in, and the result is expressed in the second
            // unit.
            return RateScaler.convertBetween(value, unitConverter, unitConverter2);
        }
        else {
            throwSecondArgumentError(getName());
            // Null is reached only if throwSecondArgumentError returns normally.
            return null;
        }

    }

    public Double weight;

    /**
     * Apply conversion function for a value in second unit to convert to first unit.
     *
     * @param context
     * @param value
     * @return converted value
     */
    @Override
    protected BigDecimal computeReversed(Context context, BigDecimal value) {
        Unit source =  getFirstArgument();
        Object sourceValue = source.getQuantity();

        if(!(sourceValue instanceof Converter)){
            throwFirstArgumentError(getName());
            return null;
        }

        Unit target =  getSecondArgument();
        Object targetValue = target.getQuantity();

        if(targetValue instanceof Converter){
            Converter unitConverter = (Converter)sourceValue;
            Converter unitConverter2 = (Converter)targetValue;
            // The converters go in reverse order here, and the local names still refer to the
            // first and second units as in the forward pass.
            return RateScaler.convertBetween(value, unitConverter2, unitConverter);

        }
        else {
            throwSecondArgumentError(getName());
            return null;
        }
    }

}
