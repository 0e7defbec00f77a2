/*
 * Drives the statistics screen, which switches between editing a data table and evaluating
 * statistics over it. The stat source's editing flag steers back, delete, clear, click filtering
 * and which TaskFactory is built: while editing the base factory is used, otherwise StatEngine
 * evaluates. updateStatMode stores a RegressionType, turns editing on and shows a table variable
 * sized for that mode and the paired state. The three evaluate methods share one callback pattern
 * that leaves editing and shows the result. statMode is saved and restored under "stat_mode" and
 * copied into every EvaluateConfig by createConfig.
 */
package calc.stat;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import app.calc.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.calc.result.ExpressionResult;
import app.calc.task.ResultCallbackAdapter;
import app.calc.task.api.TaskFactory;
import app.matrix.input.ExpressionList;
import app.model.RegressionOption;
import app.model.CalcMode;
import app.display.menu.MenuHandler;
import app.stats.token.StatTokenFactory;
import app.ui.LoggingHost;
import app.state.LogEvent;
import app.ui.solve.SolveContract;
import app.display.menu.BaseMenuFragment;
import calc.statistics.StatEngine;
import calc.statistics.StatHost;
import calc.stat.data.RegressionType;
import grammar.symbol.StringSymbol;
import math.variables.Variable;

import com.tool.calculator.casio.fx991.es.plus.R;

public class StatFragment extends BaseMenuFragment<StatDisplayFragment, StatHost.StatEvaluator> implements StatView {

    /**
     * Current regression mode, SINGLE_VAR on a fresh instance; it feeds createConfig, the table
     * shape in updateStatMode and the placeholder in initDisplay.
     */
    private RegressionType statMode = RegressionType.SINGLE_VAR;

    @Override
    public SolveContract.SolveView getSolveView() {
        return getStatSource();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        super.onSharedPreferenceChanged(sharedPreferences, key);
        // The key is matched with endsWith, so any key ending in the frequency resource string
        // counts; the table is rebuilt with the current mode only while editing, so its column
        // count follows the new frequency setting.
        if (getStatSource().isEditing() && key.endsWith(getContext().getString(R.string.key_pref_stat_frequency))) {
            updateStatMode(statMode);
        }
    }

    @Override
    public void onSaveStatState(Bundle outState) {
        super.onSaveStatState(outState);
        // Saved by enum name so restoreStatState can rebuild it with valueOf; renaming a constant
        // makes valueOf throw IllegalArgumentException for bundles that hold the old name.
        outState.putString("stat_mode", statMode.name());
    }

    @Override
    protected void createOptionsMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.menu_stat, menu);
    }

    @Override
    public void setMode(RegressionType mode) {
        // Only stores the mode; the data table is reshaped by updateStatMode, which calls this
        // first.
        statMode = mode;
    }

    @Override
    protected RegressionOption getOption() {
        return CalcMode.STAT;
    }

    @Override
    public boolean handleBack() {
        // While editing with input, back leaves edit mode and is consumed instead of going to the
        // base handler; prepareOperation runs before the flag changes.
        if (getStatSource().isEditing() && hasInput()) {
            prepareOperation();
            getStatSource().setEditing(false);
            return true;
        }else {
            return super.handleBack();
        }
    }

    @Override
    public boolean handleDelete() {
        // While editing with input, delete resets the stat data through clearStat and is consumed;
        // otherwise the base handler decides.
        if (getStatSource().isEditing() && hasInput()) {
            clearStat();
            return true;
        }else {
            return super.handleDelete();
        }
    }

    @Override
    public SolveContract.SolveViewHost getInputView() {
        return getEvaluator();
    }

    @Override
    protected TaskFactory createEvaluator() {
        // While editing, the base factory is returned; otherwise an anonymous factory hands the
        // inputs and config to the StatEngine singleton.
        if (getStatSource().isEditing()) {
            return super.createEvaluator();
        }
        return new TaskFactory() {
            @Override
            public CalcResult evaluate(ExpressionList inputs, EvaluateConfig paramsProvider) {
                return StatEngine.instance().evaluate(inputs, paramsProvider);
            }
        };
    }

    @Override
    public void clearStat() {
        // Both clear methods call prepareOperation before changing the source; this one calls
        // reset, clearData calls clearAll.
        prepareOperation();
        getStatSource().reset();
    }

    @Override
    public void clearData() {
        prepareOperation();
        getStatSource().clearAll();
    }

    @Override
    public void evaluateSingle() {
        prepareOperation();
        // On success editing is turned off first, so later back and delete presses take the
        // non-editing path, then the event is logged, loading cleared and the result shown. On
        // error the adapter's handler runs, the calculation is ended and the error reported.
        getEvaluator().evalSingle(new ResultCallbackAdapter() {
            @Override
            public void onResult(CalcResult result) {
                getStatSource().setEditing(false);
                dispatchEvent(LogEvent.EVAL_RESULT);
                view.setLoading(false);
                view.setExpression(result);
                view.finishCalculation();
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                view.finishCalculation();
                reportError(e);
            }
        }, createConfig());
    }

    @Override
    public void evaluateMulti() {
        prepareOperation();
        // Same callback order as evaluateSingle, but the evaluator's evalMulti path is used.
        getEvaluator().evalMulti(new ResultCallbackAdapter() {
            @Override
            public void onResult(CalcResult result) {
                getStatSource().setEditing(false);
                dispatchEvent(LogEvent.EVAL_RESULT);
                view.setLoading(false);
                view.setExpression(result);
                view.finishCalculation();
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                view.finishCalculation();
                reportError(e);
            }
        }, createConfig());
    }

    @Override
    public void restoreStatState(Bundle savedInstanceState) {
        // The base state is restored first; if "stat_mode" is absent, statMode keeps its current
        // value.
        super.restoreStatState(savedInstanceState);
        if (!savedInstanceState.containsKey("stat_mode")) {
            return;
        }

        statMode = RegressionType.valueOf(savedInstanceState.getString("stat_mode"));
    }

    @Override
    public void updateStatMode(RegressionType mode) {
        setMode(mode);
        SolveContract.SolveView model = getStatSource();
        model.setEditing(true);
        // Read after setMode, so it reflects the mode just passed in.
        boolean onetVar = getMode().isSingleVar();
        boolean twoFreq = getEvaluator().getState().isPaired();
        Variable variable;
        // The data table gets one column per variable, plus one when paired
        if (onetVar) {
            // Single variable: 1 column when not paired, 2 when paired; the row count shape[0] is
            // kept and resize runs only when the column count differs.
            variable = StatTokenFactory.createSingleToken();
            int[] shape = variable.getShape();
            int column = shape[1];
            if (!twoFreq) {
                if (column != 1) {
                    variable.getMatrix().resize(shape[0], 1);
                }
            } else {
                if (column != 2) {
                    variable.getMatrix().resize(shape[0], 2);
                }
            }
        } else {
            // Two variables: 2 columns when not paired, 3 when paired, e.g. a paired table built
            // with 2 columns is resized to shape[0]×3.
            variable = StatTokenFactory.createPairedToken();
            int[] shape = variable.getShape();
            int column = shape[1];
            if (twoFreq) {
                if (column != 3) {
                    variable.getMatrix().resize(shape[0], 3);
                }
            } else {
                if (column != 2) {
                    variable.getMatrix().resize(shape[0], 2);
                }
            }
        }
        // The sized table is shown, loading cleared and an EVAL_RESULT event logged, as after an
        // evaluation.
        model.showResult(variable);
        model.setLoading(false);
        dispatchEvent(LogEvent.EVAL_RESULT);
    }

    @Override
    public boolean canClear() {
        // Clearing is refused while the data table is being edited.
        if (getStatSource().isEditing()) {
            return false;
        }
        return super.canClear();
    }

    @Override
    protected void initDisplay() {
        super.initDisplay();
        // When not editing and the input is empty, the mode's enum name, e.g. "LINEAR_REG", is
        // shown as a placeholder expression.
        if (!getStatSource().isEditing() && getInput().isEmpty()) {
            getStatSource().setExpression(new ExpressionResult(new ExpressionList(new StringSymbol(statMode.name()))));
        }
    }

    @Override
    public void evaluateNext() {
        prepareOperation();
        getEvaluator().evalNext(new ResultCallbackAdapter() {
            @Override
            public void onResult(CalcResult result) {
                getStatSource().setEditing(false);
                dispatchEvent(LogEvent.EVAL_RESULT);
                view.setLoading(false);
                view.setExpression(result);
                view.finishCalculation();
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                view.finishCalculation();
                reportError(e);
            }
        }, createConfig());
    }

    @Override
    public LoggingHost.LogSink getDataSource() {
        return getStatSource();
    }

    @Override
    public LoggingHost.LogSessionFactory getEvalController() {
        return getEvaluator();
    }

    @Override
    protected void onClearInput() {
        // Input is left alone while editing, so the base clear runs only outside edit mode.
        if (getStatSource().isEditing()) return;
        super.onClearInput();
    }

    @Override
    public EvaluateConfig createConfig() {
        // Every evaluate call uses this config, so the engine always receives the mode held at
        // call time.
        EvaluateConfig params = super.createConfig();
        params.setVariableMode(statMode);
        return params;
    }

    @Override
    public RegressionType getMode() {
        return statMode;
    }

    public StatHost.StatEvaluator getEvaluator() {
        // Casts the base controller; a controller of another type makes this throw
        // ClassCastException.
        return (StatHost.StatEvaluator) super.getEvalController();
    }

    public StatHost.StatSource getStatSource() {
        return (StatHost.StatSource) super.getDataSource();
    }

    @Override
    public boolean onOverflowClick(View view) {
        showMenu();
        return false;
    }

    @Override
    public boolean onCopyClick(View view) {
        // Any exception from the copy action is printed and swallowed; the method returns false
        // either way.
        try {
            new CopyAction(this,getContext()).run(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onViewClick(View view) {
        // A tap on the view performs the same copy as the copy button.
        return onCopyClick(view);
    }

    @Override
    protected MenuHandler createMenuHandler(View anchorView) {
        return new StatTouchListener(this, anchorView);
    }

    @Override
    protected boolean shouldIgnoreClick(View v) {
        // The delete button is let through while editing with input so that handleDelete can clear
        // the data; in all other cases the base rule applies.
        if (v.getId() == R.id.btn_delete && getStatSource().isEditing() && hasInput()) {
            return false;
        }
        return super.shouldIgnoreClick(v);
    }

}
