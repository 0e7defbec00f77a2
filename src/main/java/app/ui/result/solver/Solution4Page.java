/*
 * Walks through a four-unknown solution one action at a time: x, y, z and t for a regular result,
 * or a single "No Solution" or "Infinite Solution" line, followed by finish. The class does not
 * override loadValue, so storing the result is left to the inherited handler.
 */
package app.ui.result.solver;

import app.calc.result.FileResult;
import app.matrix.input.ExpressionList;
import app.solve.view.handler.BaseSolveResultHandler;
import grammar.symbol.StringSymbol;
import grammar.symbol.Symbol;

import java.io.RandomAccessFile;
import java.io.StringReader;

public class Solution4Page extends BaseSolveResultHandler<FileResult> {
    private StringReader pendingFailure;
    public ThreadDeath stopError;
    public RandomAccessFile dataFile;

    @Override
    public void showResult(int action) {
        // A null value throws before any view change.
        if (value == null) {
            throw new RuntimeException("Null result cubic");
        }
        // Either special result shows its message only on action 0, with an empty label and a null
        // result; any other action, such as 3, goes to finish.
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
            // Action n from 0 to 3 shows the nth of x, y, z and t read-only, action 4 breaks to
            // finish, and any other number, for example 5 or -1, returns and leaves the page as it
            // is.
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
                    controller.getResultView().setEditable(false);
                    controller.getResultView().setLabel(new ExpressionList(new Symbol[]{new StringSymbol("t=")}));
                    controller.getResultView().setValue(value.getT());
                    setResult(value.getT());
                    return;
                case 4:
                    break;
                default:
                    return;
            }
        }
        finish();
    }
}
