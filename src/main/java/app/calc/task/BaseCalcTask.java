/*
 * Shared base for calculation runners: it holds the context, the default settings, the result
 * callback and a cancelled flag, and leaves starting work and exposing the current CancellableTask
 * to subclasses. cancel sets the flag before it cancels whatever getTask returns, so a subclass
 * that checks the flag refuses any later start.
 */
package app.calc.task;

import app.calc.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.core.AppContext;
import app.matrix.input.ExpressionList;

import java.math.BigInteger;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseCalcTask {

    /**
     * Receives the outcome of a calculation; the runners call one of these methods per run, from
     * onPostExecute on the main thread.
     */
    public interface ResultCallback {
        void onResult(CalcResult result);
        void onError(Exception e);
        @Deprecated
        void onExpression(ExpressionList expression);
    }

    /**
     * A parameter a screen's calculate may be given.
     */
    public interface Param {
    }

    protected final AppContext context;
    protected final EvaluateConfig settings;
    protected final ResultCallback callback;
    /**
     * Set by cancel and never cleared here; atomic so a set made on one thread is seen by a
     * calculate call on another.
     */
    protected final AtomicBoolean cancelled = new AtomicBoolean(false);

    public BaseCalcTask(AppContext context, EvaluateConfig settings, ResultCallback callback) {
        this.context = context;
        this.settings = settings;
        this.callback = callback;
    }

    public abstract void calculate(ExpressionList e);
    public abstract void calculateWithSettings(ExpressionList e, EvaluateConfig settings);

    protected abstract CancellableTask getTask();

    public void cancel() {
        cancelled.set(true);
        if (getTask() != null) {
            try {
                // A CalcException from the task is printed, not rethrown, so cancel still
                // completes for the caller.
                getTask().cancel();
            } catch (CalcException e) {
                e.printStackTrace();
            }
        }
    }

    public BigInteger getBigValue() {
        return null;
    }

    private Class getType() {
        return null;
    }

}
