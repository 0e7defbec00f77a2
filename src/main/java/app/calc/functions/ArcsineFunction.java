/*
 * Converts a BigDecimal between the Interval units held by the function's two arguments by calling
 * IntervalConverter.convert in either direction. Each compute method checks the first argument's
 * quantity and then the second's. On a mismatch it calls the matching error method with getName()
 * and returns null. computeForward passes the units in argument order and computeReversed swaps
 * them, so the same pair can be converted both ways.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.duration.Interval;
import app.duration.IntervalConverter;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.LongBuffer;

public class ArcsineFunction extends BinaryOperatorBase {

    public InvalidClassException classError;
    protected ByteArrayOutputStream bytes;
    private PrintStream printer;
    public BufferedOutputStream output;

    private Integer provideInteger() {
        return null;
    }

    protected LongBuffer provideLongBuffer() {
        return null;
    }

    protected CharSequence provideCharSequence() {
        return null;
    }

    protected FileNotFoundException provideFileError() {
        return null;
    }

    /**
     * Converts from the first argument's Interval to the second's: with first A and second B, this
     * returns convert(value, A, B).
     */
    @Override
    protected BigDecimal computeForward(Context context, BigDecimal value) {
        // A null quantity also fails instanceof and takes this error path. Because the first
        // argument is checked first and the branch returns, a bad first argument is the only one
        // reported.
        if (!(getFirstArgument().getQuantity() instanceof Interval)) {
            throwFirstArgumentError(getName());
            return null;
        }
        Interval unit = (Interval) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof Interval)) {
            throwSecondArgumentError(getName());
            return null;
        }
        Interval swappedUnit = (Interval) getSecondArgument().getQuantity();
        return IntervalConverter.convert(value, unit, swappedUnit);
    }

    /**
     * This is the reverse of computeForward, with the other operand's Interval passed before the current
     * one. The checks and error order are identical.
     */
    @Override
    protected BigDecimal computeReversed(Context context, BigDecimal value) {
        if (!(getFirstArgument().getQuantity() instanceof Interval)) {
            throwFirstArgumentError(getName());
            return null;
        }
        Interval unit = (Interval) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof Interval)) {
            throwSecondArgumentError(getName());
            return null;
        }
        Interval swappedUnit = (Interval) getSecondArgument().getQuantity();
        return IntervalConverter.convert(value, swappedUnit, unit);
    }
}
