package app.converter;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import app.calc.config.EvaluateConfig;
import app.calc.task.BaseCalcTask;
import app.calc.task.api.TaskFactory;
import app.matrix.input.ExpressionList;

/**
 * The two sides of a screen that evaluates its input in decimal: the presenter that runs the
 * calculations and the screen it serves.
 */
public final class CalcSupport {

    private CalcSupport() {
    }

    /** The presenter: runs a screen's calculations. */
    public interface Calculator {
        AppCompatActivity getActivity();

        String getString(int resId);

        EvaluateConfig createDecimalSettings();

        void calculateDecimal(ExpressionList input, BaseCalcTask.ResultCallback callback, EvaluateConfig config);

        void runTask(ExpressionList input, TaskFactory factory, EvaluateConfig config, BaseCalcTask.ResultCallback callback);
    }

    /** The screen: the display fragment it shows now. */
    public interface Listener {
        Fragment getFragment();
    }
}
