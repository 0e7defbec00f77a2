/*
 * Converts a BigDecimal between the two units supplied by the base class when both units hold
 * CurrencyConverter quantities. The forward pass treats the value as being in the first unit, and
 * the reverse pass treats it as being in the second. Both pass the same two converters to
 * UnitConverter.convertValue and differ only in their order. When either quantity has another
 * type, the base class's matching error method runs and the pass yields null.
 */
package app.calc.functions;

import android.content.Context;

import app.calc2.Unit;
import app.converter.BinaryOperatorBase;
import app.core.UnitConverter;
import app.currency2.CurrencyConverter;

import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.MathContext;

public class OperationB extends BinaryOperatorBase {

    protected Character createCharValue() {

        return null;
    }

    protected Long createLongValue() {

        return null;
    }

    protected MathContext createMathContext() {

        return null;
    }

    public ObjectOutputStream createOutputStream() {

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

        // The first unit is checked before the second is fetched, so when both are wrong only the
        // first-argument error is reported.
        if(!(sourceValue instanceof CurrencyConverter)){
            throwFirstArgumentError(getName());

            // Reached only if throwFirstArgumentError returns normally, in which case the caller
            // gets null.
            return null;
        }

        Unit target =  getSecondArgument();
        Object targetValue = target.getQuantity();

        if(targetValue instanceof CurrencyConverter){
            CurrencyConverter source2 = (CurrencyConverter)sourceValue;
            CurrencyConverter target2 = (CurrencyConverter)targetValue;

            // Source converter first, then target, so the value is read in the first unit and
            // converted into the second.
            return UnitConverter.convertValue(value, source2, target2);
        }
        else {
            throwSecondArgumentError(getName());
            return null;
        }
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

        // The checks run in the same order as the forward pass, so the two directions report bad
        // arguments alike.
        if(!(sourceValue instanceof CurrencyConverter)){
            throwFirstArgumentError(getName());
            return null;
        }

        Unit target =  getSecondArgument();
        Object targetValue = target.getQuantity();

        if(targetValue instanceof CurrencyConverter){
            CurrencyConverter source2 = (CurrencyConverter)sourceValue;
            CurrencyConverter target2 = (CurrencyConverter)targetValue;

            // Same converters as the forward pass but swapped, so the value is read in the second
            // unit and converted back into the first.
            return UnitConverter.convertValue(value, target2, source2);
        }
        else {
            throwSecondArgumentError(getName());

            return null;
        }
    }

    public Runnable callback;

    protected Comparable sortKey;
}
