/*
 * Converts a BigDecimal between two ScaledConverter quantities from the function's arguments using
 * UnitConverter.convertValue. Each compute method checks the first argument and then the second.
 * On a mismatch it calls that argument's error method with getName() and returns null. No casts
 * follow the checks: the quantities go to convertValue as getQuantity returns them.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.core.UnitConverter;
import app.convert.model.ScaledConverter;

import java.io.FileDescriptor;
import java.io.NotSerializableException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;

public class LogarithmFunction extends BinaryOperatorBase {


    public ArrayIndexOutOfBoundsException indexError;
    protected InvalidMarkException markError;

    private IllegalThreadStateException provideThreadError() {
        return null;
    }

    private FileDescriptor provideDescriptor() {
        return null;
    }

    private UnsupportedEncodingException provideEncodingError() {
        return null;
    }

    protected NotSerializableException provideSerializableError() {
        return null;
    }

    /**
     * In the reverse direction the second argument's quantity is the source and the first's is the
     * target: first A and second B give convertValue(value, B, A).
     */
    @Override
    protected BigDecimal computeReversed(Context context, BigDecimal value) {
        if (!(getFirstArgument().getQuantity() instanceof ScaledConverter)) {
            throwFirstArgumentError(getName());
            return null;
        }
        if (!(getSecondArgument().getQuantity() instanceof ScaledConverter)) {
            throwSecondArgumentError(getName());
            return null;
        }
        return UnitConverter.convertValue(value, getSecondArgument().getQuantity(), getFirstArgument().getQuantity());
    }

    @Override
    protected BigDecimal computeForward(Context context, BigDecimal value) {
        if (!(getFirstArgument().getQuantity() instanceof ScaledConverter)) {
            throwFirstArgumentError(getName());
            return null;
        }
        if (!(getSecondArgument().getQuantity() instanceof ScaledConverter)) {
            throwSecondArgumentError(getName());
            return null;
        }
        // In forward order the first argument's quantity is the source: convertValue(value, A, B).
        return UnitConverter.convertValue(value, getFirstArgument().getQuantity(), getSecondArgument().getQuantity());
    }
}
