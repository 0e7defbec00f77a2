/*
 * Groups the contracts of the solve screen. The host hands out its view. The view combines log
 * output, solve output and toolbar handling with an editing mode, result display and a loading
 * state. The class also carries three loose fields and two methods that return null.
 */
package app.ui.solve;

import app.calc.result.CalcResult;
import app.keyboard.editor.ToolbarListener;
import math.variables.Variable;
import app.ui.LoggingHost.LogSessionFactory;
import app.ui.LoggingHost.LogSink;

import java.io.FilterWriter;
import java.nio.InvalidMarkException;

public class SolveContract {

    public static interface SolveViewHost extends LogSessionFactory {
        SolveView getView();
    }

    public static interface SolveView extends LogSink, SolveSink, ToolbarListener {
        void setEditing(boolean editing);
        boolean isEditing();
        /**
         * Shows a variable as the result, with its name and contents.
         */
        void showResult(Variable v);
        /** A calculation for the display runs (true) or has ended: meanwhile its input shows no cursor. */
        void setLoading(boolean loading);
        @Override
        void setExpression(CalcResult result);
    }

    protected InvalidMarkException markError;
    protected Void placeholder;
    public Iterable items;

    private Exception lastException() {
        return null;
    }

    public FilterWriter openWriter() {
        return null;
    }
}
