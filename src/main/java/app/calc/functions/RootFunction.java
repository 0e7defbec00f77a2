/*
 * Passes a BigDecimal and the RootOperand quantities of the function's two arguments to
 * RootEvaluator.computeRoot. Each compute method checks the first argument and then the second,
 * casting after each check. It returns null after calling the error method for the first mismatch.
 * computeForward gives the operands in argument order and computeReversed swaps them.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.calc.units.root.RootEvaluator;
import app.calc.units.root.RootOperand;

import java.math.BigDecimal;
import java.nio.DoubleBuffer;

public class RootFunction extends BinaryOperatorBase {

    public Process process;
    public Integer count;
    protected DoubleBuffer doubles;

    /**
     * This is the reverse of computeForward. bOperand from the other operand comes before aOperand from
     * the current operand.
     */
    @Override
    protected BigDecimal computeReversed(Context context, BigDecimal value) {
        if (!(getFirstArgument().getQuantity() instanceof RootOperand)) {
            throwFirstArgumentError(getName());
            return null;
        }
        RootOperand aOperand = (RootOperand) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof RootOperand)) {
            throwSecondArgumentError(getName());
            return null;
        }
        RootOperand bOperand = (RootOperand) getSecondArgument().getQuantity();
        return RootEvaluator.computeRoot(value, bOperand, aOperand);
    }

    /**
     * With aOperand A from the first argument and bOperand B from the second, this returns
     * computeRoot(value, A, B).
     */
    @Override
    protected BigDecimal computeForward(Context context, BigDecimal value) {
        // A null quantity fails instanceof, so it is reported rather than cast.
        if (!(getFirstArgument().getQuantity() instanceof RootOperand)) {
            throwFirstArgumentError(getName());
            return null;
        }
        RootOperand aOperand = (RootOperand) getFirstArgument().getQuantity();
        if (!(getSecondArgument().getQuantity() instanceof RootOperand)) {
            throwSecondArgumentError(getName());
            return null;
        }
        RootOperand bOperand = (RootOperand) getSecondArgument().getQuantity();
        return RootEvaluator.computeRoot(value, aOperand, bOperand);
    }
}
