/*
 * Extends SolvePresenter and overrides nothing, adding three fields it never assigns and two
 * methods that return null.
 */
package app.engine;

import com.tool.calculator.casio.fx991.es.plus.main.CalculatorActivity;

import app.core.LogHost;
import app.ui.solve.SolveContract;
import app.ui.solve.SolvePresenter;

import java.io.InputStreamReader;

public class EvalEngine extends SolvePresenter {

    public SecurityException lastError;

    protected Float precision;

    private OutOfMemoryError memoryError;

    /**
     * Hands the activity, the solve view and the log recorder straight to the SolvePresenter
     * constructor.
     */
    public EvalEngine(CalculatorActivity myView, SolveContract.SolveView view, LogHost.LogRecorder logContext) {
        super(myView, view, logContext);
    }

    private Long computeCount() {
        return null;
    }

    public InputStreamReader openReader() {
        return null;
    }
}
