package app.core;

import android.content.Context;

import app.calc.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.calc.result.ListResult;
import app.calc.task.BaseCalcTask;
import app.env.Environment;
import app.matrix.input.ExpressionList;
import app.table.RowList;

/**
 * The two sides of a mode screen: the display (LogSink) that shows the input and results, and
 * the presenter (LogSessionFactory) that evaluates them; LogRecorder keeps the screen's log.
 */
public interface LogHost {

    /**
     * The display of a mode screen.
     */
    interface LogSink {
        Context getContext();

        /** A line shown above the input; empty hides it. */
        void setHint(CharSequence hint);

        /** Shows tokens as the output. */
        void showResult(ExpressionList expression);

        /** Shows a result as the output. */
        void setResult(CalcResult result);

        /** Empties the display. */
        void clear();

        /** Redraws the input and output. */
        void refreshView();

        /** A calculation has ended. */
        void finish();

        /** Whether the input takes keys (its cursor shows). */
        void setEnabled(boolean enabled);

        void showTable();

        void showGraph();

        void showStatistics();

        void showHistory();
    }

    /**
     * The presenter of a mode screen: its evaluation settings, and evaluation itself.
     */
    interface LogSessionFactory {
        EvaluateConfig getConfig();

        /** The settings results are shown under (exact or decimal form). */
        Environment getSettings();

        /** Evaluates an expression off the main thread; the callback hears on the main thread. */
        void calculate(ExpressionList expression, BaseCalcTask.ResultCallback callback, EvaluateConfig config);

        /** Shows a list of results. */
        void applyResult(ListResult result);

        /** Draws the functions of the rows in the graph screen. */
        void displayRows(RowList rows);

        /** Shows the message for a failed calculation. */
        void onError(Exception exception);
    }

    /**
     * The log a presenter writes its calculations to.
     */
    interface LogRecorder {
    }
}
