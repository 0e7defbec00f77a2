/*
 * Walks through a two-unknown solution one action at a time: x then y, or a single "No Solution"
 * or "Infinite Solution" line, followed by finish. loadValue stores the result and, when both
 * values are present, copies them into the shared X and Y variables.
 */
package app.ui.result.solver;

import app.algebra.VariableStore;
import app.calc.result.Result2;
import app.matrix.input.ExpressionList;
import app.solve.view.handler.BaseSolveResultHandler;
import grammar.symbol.StringSymbol;
import grammar.symbol.Symbol;

public class Solution2Page extends BaseSolveResultHandler<Result2> {

    @Override
    public void showResult(int action) {
        // A null value throws at once, before any view change.
        if (value == null) {
            throw new RuntimeException("Null result cubic");
        }
        // In either special case only action 0 shows text, with an empty label and a null result.
        // Any other action, for example 1, skips to finish below.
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
            // Action 0 shows x read-only and action 1 shows y, action 2 breaks out to finish, and
            // any other action, for example -1 or 3, returns with no change.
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
                    break;
                default:
                    return;
            }
        }
        finish();
    }

    @Override
    public void loadValue(Result2 obj) {
        super.loadValue(obj);
        // A null obj, or a missing x or y, leaves the shared variables holding their earlier
        // values.
        if (obj == null) {
            return;
        }
        if (obj.getX() == null || obj.getY() == null) {
            return;
        }
        VariableStore.getVariableX().setValue(obj.getX().getNumber());
        VariableStore.getVariableY().setValue(obj.getY().getNumber());
    }
}
