/*
 * Walks through a three-unknown solution one action at a time: x, y and z for a regular result, or
 * a single "No Solution" or "Infinite Solution" line, followed by finish. loadValue must be given
 * a non-null result. It then copies the three numbers into the shared X, Y and Z variables when
 * all three are present.
 */
package app.ui.result.solver;

import app.algebra.VariableStore;
import app.calc.result.Result3;
import app.matrix.input.ExpressionList;
import app.solve.view.handler.BaseSolveResultHandler;
import grammar.symbol.StringSymbol;
import grammar.symbol.Symbol;

import java.io.CharConversionException;

public class Solution3Page extends BaseSolveResultHandler<Result3> {
    private CharConversionException failure;

    @Override
    public void showResult(int action) {
        // A null value throws before the view is touched.
        if (value == null) {
            throw new RuntimeException("Null result cubic");
        }
        // For either special result, action 0 shows the message with an empty label and a null
        // result; every other action, for example 2, reaches finish.
        if (value.hasNoSolution()) {
            if (action == 0) {
                controller.getResultView().setEditable(false);
                controller.getResultView().setLabel(new ExpressionList());
                controller.getResultView().setText(new ExpressionList(new Symbol[]{new StringSymbol("No Solution")}));
                setResult(null);
                return;
            }
        } else if (value.hasInfiniteSolutions()) {
            if (action == 0) {
                controller.getResultView().setEditable(false);
                controller.getResultView().setLabel(new ExpressionList());
                controller.getResultView().setText(new ExpressionList(new Symbol[]{new StringSymbol("Infinite Solution")}));
                setResult(null);
                return;
            }
        } else {
            // Actions 0 to 2 show x, y and z read-only, action 3 breaks to finish, and any other
            // number, such as 4, returns without change.
            switch (action) {
                case 0:
                    controller.getResultView().setEditable(false);
                    controller.getResultView().setLabel(new ExpressionList(new Symbol[]{new StringSymbol("x=")}));
                    controller.getResultView().setValue(value.getX());
                    setResult(value.getX());
                    return;
                case 1:
                    controller.getResultView().setEditable(false);
                    controller.getResultView().setLabel(new ExpressionList(new Symbol[]{new StringSymbol("y=")}));
                    controller.getResultView().setValue(value.getY());
                    setResult(value.getY());
                    return;
                case 2:
                    controller.getResultView().setEditable(false);
                    controller.getResultView().setLabel(new ExpressionList(new Symbol[]{new StringSymbol("z=")}));
                    controller.getResultView().setValue(value.getZ());
                    setResult(value.getZ());
                    return;
                case 3:
                    break;
                default:
                    return;
            }
        }
        finish();
    }

    @Override
    public void loadValue(Result3 obj) {
        super.loadValue(obj);
        // The copy is all or nothing: if any of x, y or z is null, none of the three variables is
        // updated, so a result with only x set leaves X unchanged too. obj itself is dereferenced
        // without a check, so it must be non-null.
        if (!(obj.getX() == null || obj.getY() == null || obj.getZ() == null)) {
            VariableStore.getVariableX().setValue(obj.getX().getNumber());
            VariableStore.getVariableY().setValue(obj.getY().getNumber());
            VariableStore.getVariableZ().setValue(obj.getZ().getNumber());
        }
    }

    /**
     * Returns null on every call.
     */
    protected Thread evaluate() {
        return null;
    }
}
