package calc.statistics;

import app.calc.config.EvaluateConfig;
import app.calc.task.BaseCalcTask;
import app.settings.Settings;
import app.ui.solve.SolveContract;

/**
 * The two sides the statistics screen (calc.stat.StatFragment) works between: the screen that
 * runs its calculations (StatEvaluator) and the display with the data editor (StatSource).
 */
public interface StatHost {

    /**
     * The screen's calculations over the STAT data tables; each hands its table or its error to
     * the callback.
     */
    interface StatEvaluator extends SolveContract.SolveViewHost {

        /** The statistics of the config's mode: the 1-VAR table, or the regression of paired data. */
        void evalSingle(BaseCalcTask.ResultCallback callback, EvaluateConfig config);

        /** The sums, means, deviations and extremes of the paired data. */
        void evalMulti(BaseCalcTask.ResultCallback callback, EvaluateConfig config);

        /** The regression of the config's mode over the paired data. */
        void evalNext(BaseCalcTask.ResultCallback callback, EvaluateConfig config);

        /** The settings the data tables follow (Settings.isPaired: the frequency column). */
        Settings getState();
    }

    /**
     * The display of the statistics screen: a result display that flips to the editor of a data
     * table.
     */
    interface StatSource extends SolveContract.SolveView {

        /** The data table in the editor goes back to one empty row. */
        void reset();

        /** Every cell of the data table in the editor is emptied. */
        void clearAll();
    }
}
