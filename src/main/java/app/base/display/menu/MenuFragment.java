/*
 * Base for a mode's display that evaluates with the calculator handed in by setCalculator; its
 * mode (createTheme) chooses the history store and the keys its input and result are saved under.
 * refresh evaluates the current input again, only while a result is shown, and the outcome goes to
 * a CompletionListener of the MenuHost activity. addHistory records the display's expressions
 * together with a result's value.
 */
package app.base.display.menu;

import android.content.Context;

import app.calc.config.EvaluateConfig;
import app.calc.eval.StreamEvaluator;
import app.calc.result.CalcResult;
import app.calc.task.api.TaskFactory;
import app.converter.CalcSupport;
import app.data.history.HistoryStore;
import app.display.fragment.ComputeDisplayFragment;
import app.keys.CompletionListener;
import app.main.display.menu.MenuHost;
import app.matrix.input.ExpressionList;
import app.model.RegressionOption;

/**
 * The display of a mode screen whose presenter (calculator) runs its calculations: input and
 * output kept per mode, results recorded in the mode's history, and a result re-evaluated when the
 * mode's own settings change (refresh).
 */
public abstract class MenuFragment extends ComputeDisplayFragment {

    /**
     * Null until setCalculator is called; refresh does nothing while it is null.
     */
    protected CalcSupport.Calculator calculator;

    public void setCalculator(CalcSupport.Calculator calculator) {
        this.calculator = calculator;
    }

    /** The mode this display belongs to. */
    protected abstract RegressionOption createTheme();

    /** How this display's input is evaluated. */
    protected TaskFactory createResultFactory() {
        return new TaskFactory() {
            @Override
            public CalcResult evaluate(ExpressionList expressions, EvaluateConfig config) {
                // A new StreamEvaluator for every evaluation, so none is shared between runs.
                return new StreamEvaluator().evaluateAll(expressions, config);
            }
        };
    }

    /** The mode's history. */
    public HistoryStore getHistoryList() {
        Context context = getContext();
        // A new store on every call; null once the fragment has no context, which addHistory
        // checks.
        return context != null ? new HistoryStore(context, createTheme()) : null;
    }

    /** Records a result of this display. */
    public void addHistory(CalcResult result) {
        HistoryStore history = getHistoryList();
        if (history != null) {
            // The recorded input is a new ExpressionList built from expressions, paired with the
            // result's value and the mode.
            history.add(new app.data.history.ConverterResult(new ExpressionList(expressions), result.getValue(), createTheme()));
        }
    }

    /** Evaluates the shown input again, when a result is shown, and shows the new result. */
    public void refresh() {
        // With no result shown there is nothing to evaluate again; each other check guards a value
        // used on the next line.
        if (calculator == null || !isAdded() || results.isEmpty() || getInputDisplay() == null
                || !(getActivity() instanceof MenuHost)) {
            return;
        }
        // A copy of the input expression is evaluated, so edits made during the run do not reach
        // the evaluator.
        calculator.evaluate(calculator.getConfig(), createResultFactory(), getInputDisplay().getExpression().copy(),
                new CompletionListener((MenuHost) getActivity(), false));
    }

    @Override
    protected String getExpressionKey() {
        // The key joins the mode's string form and a suffix, e.g. a mode printing as X saves under
        // X_display_expression.class, so each mode keeps its own input.
        return createTheme() + "_display_expression.class";
    }

    @Override
    protected String getResultKey() {
        return createTheme() + "_display_result.class";
    }
}
