/*
 * Shows a solver result of type T on the solve screen and reacts to its buttons. A SolveController
 * attaches itself, which also captures the controller's session factory. loadValue then clears the
 * evaluated result, stores the value, resets the step counter to zero, hides the matrix and begins
 * a calculation before calling showResult for step zero. btn_equals advances the step, btn_graph
 * calls shareResult, btn_s_to_d switches the result form, and btn_clear restores the matrix and
 * ends the calculation in EVAL_RESULT.
 */
package app.solve.view.handler;

import android.view.View;

import app.core.LogHost.LogSessionFactory;
import app.calc.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.calc.result.ListResult;
import app.calc.result.ToggleResult;
import app.result.fraction.FractionResult;
import app.calc.task.ResultCallbackAdapter;
import app.solve.view.SolveController;
import app.state.LogEvent;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.OutputStream;
import java.math.MathContext;
import java.nio.ByteOrder;

public abstract class BaseSolveResultHandler<T> implements View.OnClickListener {

    private static final String TAG = "BaseSolveResultHandler";

    protected T value;
    protected SolveController controller;
    /**
     * Session factory captured in attachController; evaluate reads settings and config from it, so
     * attachment must happen before any click.
     */
    private LogSessionFactory context;
    protected OutputStream stream;
    public MathContext mathContext;
    public ByteOrder byteOrder;
    private int count;
    /**
     * Evaluated result currently shown; within this class loadValue clears it and only the
     * fraction path of evaluate replaces it.
     */
    private CalcResult result;
    /**
     * Step passed to showResult; it restarts at 0 on each loadValue and grows by one per equals
     * press with no upper bound here, so showResult must accept any count.
     */
    private Integer evalCount = Integer.valueOf(0);

    /**
     * Called with 0 right after loadValue and with each later counter value after an equals press.
     */
    public abstract void showResult(int item);

    public void attachController(SolveController controller) {
        context = controller.getSessionFactory();
        this.controller = controller;
    }

    /**
     * Keeps this field and the controller's result pointing at the same object.
     */
    protected void setResult(CalcResult result) {
        this.result = result;
        controller.setResult(result);
    }

    public void loadValue(T var) {
        setResult(null);
        this.value = var;
        evalCount = 0;
        prepare();
        showResult(evalCount);
    }

    public void clearValue() {
        this.value = null;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * prepare and finish bracket the result display, hiding the matrix while a calculation is open
     * and showing it again when finish ends it.
     */
    protected void prepare() {
        controller.beginCalculation();
        controller.getView().setMatrixVisible(false);
    }

    /**
     * Reverses prepare in the opposite order, then sets EVAL_RESULT, so the controller stops
     * forwarding clicks here because it only forwards them in SOLVE_RESULT.
     */
    protected void finish() {
        controller.getView().setMatrixVisible(true);
        controller.endCalculation();
        controller.setState(LogEvent.EVAL_RESULT);
    }

    public int getCount() {
        return count;
    }

    public T getValue() {
        return value;
    }

    protected IllegalThreadStateException newThreadError() {
        return null;
    }

    private IllegalMonitorStateException createError() {
        return null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_equals) {
            evalCount++;
            showResult(evalCount);
        } else if (id == R.id.btn_graph) {
            controller.shareResult();
        } else if (id == R.id.btn_s_to_d) {
            evaluate();
        } else if (id == R.id.btn_clear) {
            finish();
        }
    }

    // Switches the shown result between its alternative forms.
    private void evaluate() {
        // With no evaluated result, the compact setting is just flipped and the output cleared.
        if (result == null) {
            context.getSettings().setCompact(!context.getSettings().isCompact());
            controller.clearOutput();
            return;
        }
        // A non-empty list result is handed whole to the session factory; an empty list falls
        // through to the later cases.
        if (result instanceof ListResult && !((ListResult) result).getItems().isEmpty()) {
            context.applyResult((ListResult) result);
            return;
        }
        // A fraction result is replaced by its big-fraction form when that conversion gives
        // non-null; otherwise it falls through to the compact toggle.
        if (result instanceof FractionResult) {
            CalcResult frac = result.toBigFraction(context.getSettings(), context.getConfig());
            if (frac != null) {
                controller.getView().setResult(frac);
                setResult(frac);
                return;
            }
        }
        // Every remaining case flips compact first, so the ToggleResult branch reads the new
        // value; for example, if compact was false it is now true and the alternate form is shown.
        context.getSettings().setCompact(!context.getSettings().isCompact());
        controller.clearOutput();
        if (result instanceof ToggleResult) {
            if (context.getSettings().isCompact()) {
                controller.getView().setResult(result.resolveAlternate(context.getSettings(),
                        context.getConfig()));
            } else {
                controller.getView().setResult(result.resolveNormal(context.getSettings(),
                        context.getConfig()));
            }
            return;
        }
        // Complex mode is set on the object getConfig returns, and the value that call returns is
        // the config passed to calculate.
        EvaluateConfig cfg = context.getConfig().setComplexMode(true);
        ResultCallbackAdapter callback = new ResultCallbackAdapter() {
            @Override
            public void onResult(CalcResult result) {
                controller.getView().setResult(result);
                controller.getView().refreshView();
                controller.getView().finish();
                controller.getView().setEnabled(false);
            }

            @Override
            public void onError(Exception e) {
                controller.getView().finish();
            }
        };
        controller.getSessionFactory().calculate(result.getValue(), callback, cfg);
    }
}
