/*
 * Shows the items of an array result one per action, each labelled by its one-based position, and
 * finishes once the action passes the last item.
 */
package app.ui.graph.points;

import app.calc.result.ArrayResult;
import app.calc.result.CalcResult;
import app.matrix.input.ExpressionList;
import app.solve.view.handler.BaseSolveResultHandler;
import grammar.symbol.StringSymbol;
import grammar.symbol.Symbol;

import java.io.InterruptedIOException;

public class PointListPage extends BaseSolveResultHandler<ArrayResult> {
    public Exception lastError;
    private UnsupportedOperationException pendingError;

    private VerifyError createError() {
        return null;
    }

    private InterruptedIOException createWarning() {
        return null;
    }

    /**
     * Action n shows item n read-only, labelled x(n+1)=, so action 0 gives x1= and action 2 gives
     * x3=. Any action equal to or above the item count, including 0 on an empty list, calls
     * finish. Values go to controller.showValue rather than setResult.
     */
    @Override
    public void showResult(int action) {
        if (action < value.getItems().size()) {
            CalcResult v = value.getItems().get(action);
            controller.getResultView().setEditable(false);
            controller.getResultView().setLabel(new ExpressionList(new Symbol[]{new StringSymbol("x" + (action+1) + "=")}));
            controller.getResultView().setValue(v);
            controller.showValue(v);
        } else {
            finish();
        }
    }

    @Override
    public void loadValue(ArrayResult obj) {
        super.loadValue(obj);
    }

    public System evaluate() {
        return null;
    }
}
