/*
 * Groups the two callback interfaces shared by a screen that evaluates in decimal and its
 * presenter; CalcSupport itself can't be instantiated.
 */
package app.converter;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import app.calc.config.EvaluateConfig;
import app.calc.task.BaseCalcTask;
import app.calc.task.api.TaskFactory;
import app.core.LogHost;
import app.matrix.input.ExpressionList;

/**
 * The two sides of a screen that evaluates its input in decimal: the presenter that runs the
 * calculations and the screen it serves.
 */
public final class CalcSupport {

    private CalcSupport() {
    }

    /** The presenter: runs a screen's calculations (getConfig, calculate) with its activity. */
    public interface Calculator extends LogHost.LogSessionFactory {
        AppCompatActivity getActivity();

        String getString(int resId);

        /**
         * Runs the input with the given factory and config and reports to the callback; AppContext
         * has a method with this signature that reads a null factory as the engine and a null
         * config as its own.
         */
        void evaluate(EvaluateConfig config, TaskFactory factory, ExpressionList input, BaseCalcTask.ResultCallback callback);
    }

    /** The screen: the display fragment it shows now. */
    public interface Listener {
        Fragment getFragment();
    }
}
