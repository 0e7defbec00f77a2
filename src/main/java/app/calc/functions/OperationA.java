package app.calc.functions;

import android.content.Context;

import app.calc2.Unit;
import app.converter.BinaryOperatorBase;
import app.calc.units.quantity.Quantity;
import app.calc.units.quantity.QuantityMath;

import java.math.BigDecimal;

/**
 * Two-way conversion between values measured in {@link Quantity} units.
 */
public class OperationA extends BinaryOperatorBase
{

    public SecurityException securityError;

    public IncompatibleClassChangeError classChangeError;

    private StringBuilder newBuffer(){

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
        // The first argument is checked before the second, so when both units are wrong only the
        // first-argument error is reported.
        Unit first =  getFirstArgument();
        Object firstValue = first.getQuantity();

        if(!(firstValue instanceof Quantity)){
            throwFirstArgumentError(getName());
            // Reached only if throwFirstArgumentError returns normally; the caller then gets null
            // instead of a result.
            return null;
        }

        Unit target =  getSecondArgument();
        Object targetValue = target.getQuantity();

        if(targetValue instanceof Quantity){
            Quantity quantity = (Quantity)targetValue;

            // Forward direction: the value is read in the first unit's quantity and expressed in
            // the second unit's.
            return QuantityMath.convert(value , (Quantity)firstValue, quantity);
        }
        else {
            throwSecondArgumentError(getName());
            return null;
        }
    }

    protected UnsatisfiedLinkError createLinkError() {

        return null;
    }

    protected UnsupportedOperationException createUnsupportedError() {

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

        if(!(sourceValue instanceof Quantity)){
            throwFirstArgumentError(getName());
            return null;
        }

        Unit target =  getSecondArgument();
        Object targetValue = target.getQuantity();

        if(targetValue instanceof Quantity){
            // source2 holds the second unit's quantity and is passed as the from-quantity, so this
            // converts second to first, mirroring computeForward.
            Quantity source2 = (Quantity)targetValue;

            return QuantityMath.convert(value, source2, (Quantity)sourceValue);
        }
        else {
            throwSecondArgumentError(getName());
            return null;
        }
    }


    public StringBuilder newTextBuilder() {

        return null;
    }
}
