package app.core;

import android.support.v7.app.AppCompatActivity;

import app.calc.config.EvaluateConfig;
import app.calc.eval.StreamEvaluator;
import app.calc.result.CalcResult;
import app.calc.task.BaseCalcTask;
import app.calc.task.HandlerCalcTask;
import app.calc.task.api.TaskFactory;
import app.converter.CalcSupport;
import app.matrix.input.ExpressionList;
import app.model.RegressionOption;

/**
 * Base of the mode presenters; the calculation tasks keep the one that started them.
 */
public class AppContext {

    private AppCompatActivity activity;
    private CalcSupport.Listener screen;
    private RegressionOption mode;

    /** A presenter of the screen in the given activity, evaluating in the given mode. */
    public AppContext(AppCompatActivity activity, CalcSupport.Listener screen, RegressionOption mode) {
        this.activity = activity;
        this.screen = screen;
        this.mode = mode;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public String getString(int resId) {
        return activity.getString(resId);
    }

    public CalcSupport.Listener getScreen() {
        return screen;
    }

    /** The settings a calculation runs with: the user's, as the preferences hold them. */
    public EvaluateConfig createDecimalSettings() {
        return EvaluateConfig.fromContext(activity);
    }

    /** Evaluates the input as the calculator does and reports to the callback. */
    public void calculateDecimal(ExpressionList input, BaseCalcTask.ResultCallback callback, EvaluateConfig config) {
        runTask(input, new TaskFactory() {
            @Override
            public CalcResult evaluate(ExpressionList expressions, EvaluateConfig settings) {
                return new StreamEvaluator().evaluateAll(expressions, settings);
            }
        }, config, callback);
    }

    /** Runs the factory on the input off the main thread; the callback hears on the main thread. */
    public void runTask(ExpressionList input, TaskFactory factory, EvaluateConfig config, BaseCalcTask.ResultCallback callback) {
        new HandlerCalcTask(this, config, factory, callback).calculate(input);
    }
}
