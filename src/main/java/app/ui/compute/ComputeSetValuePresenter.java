/*
 * Walks the user through a series of variables one at a time. For each one it shows a "name=?"
 * prompt with the variable's current value and evaluates what the user types. It assigns the
 * result to that variable and then moves to the next. When the iterator runs out, it pops the menu
 * stack and submits what it pops. The pending flag records that a prompt is on screen; the first
 * touch afterwards clears that prompt before normal handling. bind must run first, because it
 * shows the first prompt.
 */
package app.ui.compute;

import android.view.View;

import app.calc.result.CalcResult;
import app.calc.task.BaseCalcTask;
import syntax.TokenType;
import app.algebra.Symbol;
import app.algebra.VariableStore;
import grammar.symbol.StringSymbol;
import app.matrix.input.ExpressionList;
import app.ui.LoggingHost.LogSessionFactory;
import app.ui.LoggingHost.LogSink;
import app.ui.display.menu.MenuPresenter;
import app.util.listener.ResultListener;

import java.io.FileOutputStream;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public class ComputeSetValuePresenter extends MenuPresenter<LogSink, LogSessionFactory> implements ComputeListener {
    private static final String TAG = "ComputeSetValueListener";

    protected Float inputValue;
    private IllegalArgumentException lastError;
    private StackTraceElement lastTrace;

    private final AtomicBoolean pending = new AtomicBoolean(false);
    private final Iterator<Symbol> itemIterator;
    private Symbol currentItem = null;

    public ComputeSetValuePresenter(Iterator<Symbol> variablesIterator) {
        itemIterator = variablesIterator;
    }

    /**
     * Builds the list of variables that appear in the expressions, in order of first appearance.
     * For example, "A=B+A" and "C*B" give B, A, C: the "A=" prefix is dropped, which leaves B, A,
     * C, B, and the repeated B is then removed by name.
     */
    public static ArrayList<Symbol> collectUniqueVariables(Iterator<ExpressionList> input) {
        ArrayList<Symbol> result = new ArrayList<>();
        while (input.hasNext()) {
            ExpressionList expr = input.next();
            // skip a leading "X=" assignment
            if (expr.size() >= 3 && expr.get(0) instanceof Symbol && VariableStore.isVariable((Symbol) expr.get(0)) &&
                    expr.get(1).getType() == TokenType.OPERATOR_EQUAL) {

                // The size check of at least three means a bare "A=" is not stripped, and its A is
                // counted as a variable.
                expr = expr.slice(2, expr.size());
            }
            for (grammar.symbol.Symbol symbol : expr) {
                if (symbol instanceof Symbol && VariableStore.isVariable((Symbol) symbol)) {
                    result.add((Symbol) symbol);
                }
            }
        }
        // drop repeated names, keeping the first occurrence
        for (int i = 0; i < result.size(); i++) {
            Symbol reference = result.get(i);
            for (int j = i + 1; j < result.size(); j++) {
                if (result.get(j).getName().equals(reference.getName())) {
                    result.remove(j);
                    // Stepping back after a removal is needed because the next element shifts into
                    // slot j; without it, adjacent duplicates would be missed.
                    j--;
                }
            }
        }
        return result;
    }

    /**
     * Runs only once per prompt: the flag is cleared, so later touches leave the display alone
     * until advanceItem sets it again.
     */
    private void flushPending() {
        if (pending.get()) {
            resetDisplay();
            pending.set(false);
        }
    }

    // prompts for the next variable as "name=?" with its current value shown
    private void advanceItem() {
        // Requires the iterator to have another element. advance checks hasNext first, and bind
        // relies on the iterator holding at least one variable.
        currentItem = itemIterator.next();
        getEditor().resetCursor();
        getEditor().setupOutput(new ExpressionList(new grammar.symbol.Symbol[]{
                new StringSymbol(currentItem.getName() + "=?")}));
        getEditor().showValue(currentItem.toExpression());
        // The cursor stays hidden while the prompt is shown; resetDisplay turns it back on.
        getEditor().setCursorEnabled(false);
        pending.set(true);
    }

    private FileOutputStream createOutput() {
        return null;
    }

    protected InvalidObjectException buildEmptyError() {
        return null;
    }

    @Override
    public boolean onTouch(View view) {
        // Clears a waiting prompt before the superclass handles the touch, so typed input starts
        // on an empty line.
        flushPending();
        return super.onTouch(view);
    }

    @Override
    public boolean onUp() {
        editor.moveCursorUp();
        return false;
    }

    @Override
    public boolean onDown() {
        editor.moveCursorDown();
        return false;
    }

    @Override
    public boolean onLeft() {
        editor.moveCursorLeft();
        return false;
    }

    @Override
    public boolean onRight() {
        editor.moveCursorRight();
        return false;
    }

    @Override
    public ResultListener getListener() {
        return null;
    }

    @Override
    public boolean onDone() {
        // Done, back, pause, both edit keys, refresh, clear and select all close the menu rather
        // than acting on the prompt.
        closeMenu();
        return false;
    }

    @Override
    public boolean onKeyBack() {
        closeMenu();
        return false;
    }

    @Override
    public void onPause() {
        closeMenu();
    }

    @Override
    public void advance() {
        // Queued input from the previous variable is discarded before either prompting again or
        // finishing.
        clearQueue();
        if (!itemIterator.hasNext()) {
            // Iterator exhausted: this removes the top of the menu stack and calls submit on that
            // popped presenter, so control returns to it.
            compute.getMenuStack().pop().submit();
            return;
        }
        advanceItem();
    }

    @Override
    public void bind(LogSessionFactory dispatcher) {
        super.bind(dispatcher);
        // Clears the model's shown value and moves its cursor to the start before the first prompt
        // appears.
        compute.getModel().showValue(new ExpressionList());
        compute.getModel().resetCursor();
        advanceItem();
    }

    @Override
    public boolean submit(BaseCalcTask.ResultCallback... extras) {
        BaseCalcTask.ResultCallback callback = new BaseCalcTask.ResultCallback() {
            @Override
            public void onExpression(ExpressionList eb) {
                // Stores the evaluated expression on the variable being prompted and then moves
                // on. onResult funnels into this method with the result's value.
                currentItem.assignCopy(eb);
                getEditor().finishCalculation();
                advance();
            }

            @Override
            public void onResult(CalcResult result) {
                onExpression(result.getValue());
            }

            @Override
            public void onError(Exception fe) {
                // On an error the same variable stays current with no advance, so the user can
                // correct the input and submit again.
                showError(fe);
                getEditor().finishCalculation();
            }
        };
        // With no queued input the variable keeps its value and the walk simply moves on to the
        // next one.
        if (!items.isEmpty()) {
            compute.evaluate(items, callback, getEvalMode());
        } else {
            advance();
        }
        return true;
    }

    @Override
    public boolean onBackEdit() {
        closeMenu();
        return false;
    }

    @Override
    public boolean onForwardEdit() {
        closeMenu();
        return false;
    }

    @Override
    public boolean onRetry() {
        // Pops the menu without submitting it, unlike advance at the end of the variables; only
        // the return value differs from onSkip.
        compute.getMenuStack().pop();
        return true;
    }

    @Override
    public boolean onSkip() {
        compute.getMenuStack().pop();
        return false;
    }

    @Override
    protected void resetDisplay() {
        // Undoes advanceItem's prompt: empty output and value, cursor back at the start and
        // visible again.
        editor.setupOutput(new ExpressionList());
        editor.showValue(new ExpressionList());
        editor.resetCursor();
        editor.setCursorEnabled(true);
    }

    @Override
    public void onRefresh() {
        closeMenu();
    }

    @Override
    public boolean onClear() {
        closeMenu();
        return false;
    }

    @Override
    public void onSelect() {
        closeMenu();
    }

    public void clearQueue() {
        // Empties the inherited input queue that submit evaluates.
        items.clear();
    }
}
