/*
 * Handles a mode screen's keys before the calculator runs their own actions, and keeps the
 * screen's edit state in step with the display. The state field moves between NORMAL and
 * EVAL_RESULT through setState, which both the inner State object and resetState call; onClick
 * reads it so that, while a result shows, a typing key clears the input and re-enables the view
 * before that key's action runs. Results reach the view through ResultView, which puts a label
 * before every text, while setResult keeps the value S<->D works on. bind must come before any
 * method that touches view, and setSessionFactory must come before showError or getConfig, since
 * both fields start null.
 */
package app.display.menu;

import android.content.Context;
import android.view.View;

import com.tool.calculator.casio.fx991.es.plus.R;

import app.calc.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.calc.task.BaseCalcTask;
import app.core.AppContext;
import app.core.LogHost;
import app.core.calculator.Calculator;
import app.matrix.input.ExpressionList;
import app.model.RegressionOption;
import app.state.LogEvent;
import grammar.symbol.StringSymbol;

/**
 * The key handler of a mode screen, between its display (view) and its presenter (callback): it
 * holds the input being edited and what the screen shows (state), hears the keys first, and
 * shows results on the view through getResultView.
 */
public abstract class MenuBase<V extends LogHost.LogSink, C extends LogHost.LogSessionFactory>
        implements Calculator.KeyHandler {

    /**
     * Null until bind; every method that shows, enables or refreshes something reads it.
     */
    protected V view;
    /**
     * Null until setSessionFactory; showError and getConfig call through it.
     */
    protected C callback;
    /** The expression the keys edit; the display edits the same list. */
    protected ExpressionList input = new ExpressionList();
    /**
     * Starts as NORMAL, so a fresh screen edits; only EVAL_RESULT changes what onClick and
     * isSolving do.
     */
    protected LogEvent state = LogEvent.NORMAL;

    /**
     * One instance per handler, handed out by getState, so the display's calls change this
     * handler's state field.
     */
    private final State sessionState = new State();
    private final ResultView resultView = new ResultView();
    /**
     * Null while a message rather than a value is shown, as onNoResult leaves it.
     */
    private CalcResult result;

    /**
     * What the screen does next, as the display reports it.
     */
    public class State {
        /** The input is edited again. */
        public void startEditing() {
            setState(LogEvent.NORMAL);
        }

        public void setAction(LogEvent event) {
            setState(event);
        }
    }

    /**
     * The output of a result page: a label (such as "x=") before a value or a text.
     */
    public class ResultView {
        /**
         * Starts empty, so setText shows only the text until a label is set; a label stays in use
         * for every later setText until it is replaced.
         */
        private ExpressionList label = new ExpressionList();

        /** false keeps the input's cursor hidden while the page shows. */
        public void setEditable(boolean editable) {
            view.setEnabled(editable);
        }

        public void setLabel(ExpressionList label) {
            this.label = label;
        }

        public void setValue(CalcResult value) {
            setText(value.getValue());
        }

        public void setText(ExpressionList text) {
            // A new list is built from the label and then extended with the text, so the view gets
            // the label's tokens followed by the text's, e.g. label x= and text 2 show x=2.
            ExpressionList shown = new ExpressionList(label);
            shown.addAll(text);
            view.showResult(shown);
        }
    }

    /** The source of the mode (the option chosen in the MODE list). */
    protected abstract RegressionOption getSource();

    public void bind(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public void setSessionFactory(LogHost.LogSessionFactory sessionFactory) {
        this.callback = (C) sessionFactory;
        // An AppContext factory also gets this handler as its controller, so the link runs both
        // ways.
        if (sessionFactory instanceof AppContext) {
            ((AppContext) sessionFactory).setController(this);
        }
    }

    public LogHost.LogSessionFactory getSessionFactory() {
        return callback;
    }

    public ExpressionList getInput() {
        return input;
    }

    /** The expression the keys edit from now on. */
    public void setExpression(ExpressionList expression) {
        // Replaces the list itself, whereas setItem keeps the same list and swaps its contents.
        this.input = expression;
    }

    public State getState() {
        return sessionState;
    }

    public void setState(LogEvent state) {
        this.state = state;
    }

    /** An evaluated value is shown, so "=" solves instead of evaluating the input. */
    public boolean isSolving() {
        // Only EVAL_RESULT counts; any other event set through setAction reads as not solving.
        return state == LogEvent.EVAL_RESULT;
    }

    /** The name of the value the input is a function for (y = f(x)). */
    public String getInputName() {
        return "y";
    }

    public Context getTextProvider() {
        return view.getContext();
    }

    public ResultView getResultView() {
        return resultView;
    }

    /** The value now shown (null for a message); S&lt;-&gt;D works on it. */
    public void setResult(CalcResult result) {
        this.result = result;
    }

    /** Makes the value the shown one and redraws. */
    public void showValue(CalcResult value) {
        // The result is stored before the redraw so the refreshed view works from the new value.
        setResult(value);
        view.refreshView();
    }

    public void onNoResult() {
        // The label is cleared first so the message stands alone, and the result is nulled so
        // S<->D has no value to act on.
        resultView.setLabel(new ExpressionList());
        resultView.setText(new ExpressionList(new StringSymbol("No Solution")));
        setResult(null);
    }

    public void clearOutput() {
        view.showResult(new ExpressionList());
    }

    /** The presenter started a computation: the input takes no keys until its result. */
    public void onComputeStarted() {
        view.setEnabled(false);
    }

    /** A result page opens: the input takes no keys while it shows. */
    public void beginCalculation() {
        view.setEnabled(false);
    }

    /** The result page closed. */
    public void endCalculation() {
        // Only re-enables the keys; the state field keeps whatever value it had until startEditing
        // or resetState.
        view.setEnabled(true);
    }

    public void showError(Exception e) {
        callback.onError(e);
    }

    /** Stops the presenter's running calculation, if any. */
    public void cancelPending() {
        // Only an AppContext factory can cancel; for any other factory this does nothing.
        if (callback instanceof AppContext) {
            ((AppContext) callback).cancel();
        }
    }

    /**
     * A key of the keyboard: "=" calculates and AC refreshes; while a value is shown, a key that
     * types starts a new input. Answers whether the key is handled here; otherwise the calculator
     * runs the key's own action.
     */
    @Override
    public boolean onClick(View v) {
        int id = v.getId();
        // Equals and AC are consumed here, so the calculator never runs their own actions.
        if (id == R.id.btn_equals) {
            calculate();
            return true;
        }
        if (id == R.id.btn_clear) {
            onRefresh();
            return true;
        }
        // Shift, alpha, S<->D and the arrows leave a shown value in place; any other key during
        // EVAL_RESULT clears the input and returns to NORMAL. E.g. pressing 5 after a result
        // empties the input, re-enables the view, then returns false so the calculator still types
        // the 5.
        if (state == LogEvent.EVAL_RESULT && id != R.id.btn_shift && id != R.id.btn_shift2 && id != R.id.btn_alpha
                && id != R.id.btn_alpha2 && id != R.id.btn_s_to_d && id != R.id.btn_left && id != R.id.btn_right
                && id != R.id.btn_up && id != R.id.btn_down) {
            input.clear();
            sessionState.startEditing();
            view.setEnabled(true);
        }
        return false;
    }

    public boolean calculate(BaseCalcTask.Param... params) {
        // Does nothing and reports no calculation by default; onClick still returns true for
        // equals whatever this answers.
        return false;
    }

    /** AC: empties the input. */
    public boolean onRefresh() {
        input.clear();
        // AC also re-enables the view, leaving a disabled result page, but it does not reset the
        // state field.
        view.setEnabled(true);
        view.refreshView();
        return false;
    }

    /** The presenter's evaluation settings. */
    public EvaluateConfig getConfig() {
        return callback.getConfig();
    }

    /** Back to editing the input. */
    public void resetState() {
        setState(LogEvent.NORMAL);
    }

    /** The input now holds these tokens (the same list stays bound to the display). */
    public void setItem(ExpressionList items) {
        // Skipped when given the input itself, since clearing first would empty the source before
        // addAll reads from it.
        if (items != input) {
            input.clear();
            input.addAll(items);
        }
    }

    /** Whether a prompt of its own takes the keys instead of the input; none by default. */
    public boolean isEditingInput() {
        return false;
    }

    /** A key that is off now was pressed. */
    public void handleDisabled() {
    }

    public void updateView() {
        view.refreshView();
    }

    /** The prompt above the input is shown again. */
    protected void resetPrompt() {
    }

    public void onReset() {
    }

    public void onResume() {
    }

    public boolean onToggle() {
        return false;
    }

    public boolean onBackspace() {
        return false;
    }

    /**
     * Every key state counts as enabled by default.
     */
    public boolean isEnabled(int state) {
        return true;
    }

    public boolean canUndo() {
        return false;
    }

    public void canRedo() {
    }

    public void onBack() {
    }

    public boolean onPrevious() {
        return false;
    }

    public boolean onNext() {
        return false;
    }

    public void onDismiss() {
    }

    public boolean onCopy() {
        return false;
    }

    public boolean onPaste() {
        return false;
    }

    public boolean onCut() {
        return false;
    }

    public boolean onCancel() {
        return false;
    }

    public boolean shareResult() {
        return false;
    }

    public boolean showGraph() {
        return false;
    }

    public boolean showTable() {
        return false;
    }

    public boolean showStatistics() {
        return false;
    }

    public boolean showHistory() {
        return false;
    }
}
