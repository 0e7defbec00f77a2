/*
 * Converts a BigDecimal between the FactorUnit units of the function's two arguments with
 * FactorMath.convert. Both compute methods verify the first argument's quantity and then the
 * second's before casting. On failure they call that argument's error method with getName() and
 * return null. computeReversed and computeForward differ only in unit order.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.factor.FactorMath;
import app.units.factor.FactorUnit;

import java.io.DataOutputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.math.BigDecimal;

public class NegateFunction extends BinaryOperatorBase {

    public DataOutputStream dataOut;
    protected StringBuffer text;
    private FilterReader filterReader;
    public ArrayStoreException storeError;

    protected FilterWriter provideFilterWriter() {
        return null;
    }

    public String provideString() {
        return null;
    }

    protected ArrayStoreException provideStoreError() {
        return null;
    }

    /**
     * In the reverse direction the second argument's unit is the source: first A and second B give
     * FactorMath.convert(value, B, A).
     */
    @Override
    protected BigDecimal computeReversed(Context context, BigDecimal value) {
        // A null quantity fails this check too, and when both quantities are wrong only the first
        // argument is reported.
        if (!(getFirstArgument().getQuantity() instanceof FactorUnit)) {
            throwFirstArgumentError(getName());
            return null;
        }
        FactorUnit unit = (FactorUnit) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof FactorUnit)) {
            throwSecondArgumentError(getName());
            return null;
        }
        FactorUnit swappedUnit = (FactorUnit) getSecondArgument().getQuantity();
        return FactorMath.convert(value, swappedUnit, unit);
    }

    protected Exception provideException() {
        return null;
    }

    /**
     * In the forward direction, the current operand's unit is passed first, with the same checks
     * and error order as computeReversed.
     */
    @Override
    protected BigDecimal computeForward(Context context, BigDecimal value) {
        if (!(getFirstArgument().getQuantity() instanceof FactorUnit)) {
            throwFirstArgumentError(getName());
            return null;
        }
        FactorUnit unit = (FactorUnit) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof FactorUnit)) {
            throwSecondArgumentError(getName());
            return null;
        }
        FactorUnit swappedUnit = (FactorUnit) getSecondArgument().getQuantity();
        // This uses the opposite unit order to computeReversed: convert(value, A, B).
        return FactorMath.convert(value, unit, swappedUnit);
    }
}
