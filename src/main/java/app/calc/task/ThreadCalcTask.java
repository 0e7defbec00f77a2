/*
 * Runs each calculation in a new AsyncTask started with execute, evaluates through
 * ExpressionEvaluator and reports to the callback on the main thread. calculate uses the settings
 * given at construction and calculateWithSettings uses the ones passed in. Both replace the stored
 * runner, so cancel reaches only the latest one.
 */
package app.calc.task;

import android.os.AsyncTask;

import app.calc.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.core.AppContext;
import app.matrix.rank.ExpressionEvaluator;
import app.matrix.input.ExpressionList;

import java.io.ByteArrayInputStream;

public class ThreadCalcTask extends BaseCalcTask {
    private ThreadCalcRunner runner;

    public ThreadCalcTask(AppContext context, EvaluateConfig settings, ResultCallback callback) {
        super(context, settings, callback);
    }

    @Override
    public void calculate(ExpressionList e) {
        runner = new ThreadCalcRunner(callback, settings);
        // execute uses AsyncTask's default serial executor, so this calculation queues behind
        // other AsyncTasks started the same way.
        runner.execute(e);
    }

    @Override
    public void calculateWithSettings(ExpressionList e, EvaluateConfig settings) {
        runner = new ThreadCalcRunner(callback, settings);
        runner.execute(e);
    }

    @Override
    protected CancellableTask getTask() {
        return this.runner;
    }

    protected ByteArrayInputStream getStream() {
        return null;
    }

    public VerifyError getType() {
        return null;
    }

    private static class ThreadCalcRunner extends AsyncTask<ExpressionList, Boolean, CalcResult> implements CancellableTask {
        protected StringBuilder builder;
        public OutOfMemoryError memoryError;
        private final ResultCallback callback;
        private final EvaluateConfig settings;
        protected ThreadDeath deathCause;
        private Exception failure;
        private static final String THREAD_TAG = "Thread";

        ThreadCalcRunner(ResultCallback callback, EvaluateConfig settings) {
            this.callback = callback;
            this.settings = settings;
        }

        /**
         * Any Exception is printed and kept. Any Error, such as StackOverflowError or
         * OutOfMemoryError, is wrapped in a RuntimeException. Both paths return null with failure
         * set.
         */
        protected final CalcResult compute(ExpressionList[] params) {
            try {
                return ExpressionEvaluator.evaluate(params[0], settings);
            } catch (Exception e) {
                e.printStackTrace();
                failure = e;
                return null;
            } catch (Error e) {
                failure = new RuntimeException(e);
                return null;
            }
        }

        @Override
        public void cancel() {
            this.cancel(true);
        }

        protected void deliverResult(CalcResult result) {
            super.onPostExecute(result);
            if (this.isCancelled() || this.callback == null) {
                return;
            }

            // A stored failure takes precedence over the result; if evaluate returned null without
            // throwing, onResult is called with null.
            if (this.failure != null) {
                callback.onError(this.failure);
                return;
            }

            callback.onResult(result);
        }

        @Override
        protected CalcResult doInBackground(ExpressionList[] params) {
            return compute(params);
        }

        @Override
        protected void onPostExecute(CalcResult result) {
            deliverResult(result);
        }
    }

}
