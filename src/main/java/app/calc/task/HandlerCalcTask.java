/*
 * Runs each calculation in a new AsyncTask on the shared thread-pool executor, hands the math to a
 * TaskFactory (by default CalcEngine.evaluate) and delivers the outcome on the main thread through
 * the callback. Only the latest runner is stored, so cancel reaches that one alone, and an earlier
 * runner still in flight can still report. calculateDelayed defers a calculate call through a
 * Handler bound to the constructing thread's Looper.
 */
package app.calc.task;

import android.os.AsyncTask;
import android.os.Handler;

import app.calc.config.EvaluateConfig;
import app.calc.eval.CalcEngine;
import app.calc.result.CalcResult;
import app.calc.task.api.TaskFactory;
import app.core.AppContext;
import app.matrix.input.ExpressionList;

import java.io.CharConversionException;

public class HandlerCalcTask
extends BaseCalcTask {
    private static final String THREAD_NAME = "CalculateThread";
    private final TaskFactory taskFactory;
    private HandlerCalcRunner task;
    /**
     * new Handler() binds to the Looper of the thread running the constructor, so this object must
     * be built on a thread that has one, normally the main thread.
     */
    private final Handler handler = new Handler();

    public HandlerCalcTask(AppContext context, EvaluateConfig settings, TaskFactory taskFactory, BaseCalcTask.ResultCallback callback) {
        super(context, settings, callback);
        this.taskFactory = taskFactory;
    }

    public HandlerCalcTask(AppContext context, EvaluateConfig settings, BaseCalcTask.ResultCallback callback) {
        super(context, settings, callback);
        this.taskFactory = new TaskFactory(){

            @Override
            public CalcResult evaluate(ExpressionList e, EvaluateConfig settings) {
                return CalcEngine.evaluate(e, settings);
            }
        };
    }

    @Override
    public void calculate(ExpressionList e) {
        this.calculateWithSettings(e, this.settings);
    }

    /**
     * delay is in milliseconds; the same list object passed here is the one evaluated when the
     * Runnable fires.
     */
    public void calculateDelayed(final ExpressionList e, int delay) {
        this.handler.postDelayed(new Runnable(){

            @Override
            public void run() {
                HandlerCalcTask.this.calculate(e);
            }
        }, delay);
    }

    @Override
    public void calculateWithSettings(ExpressionList e, EvaluateConfig settings) {
        // The runner is created and stored even when cancelled, so getTask returns it although it
        // never started.
        this.task = new HandlerCalcRunner(this.taskFactory, settings, this.callback);
        if (!this.cancelled.get()) {
            // THREAD_POOL_EXECUTOR lets runners overlap instead of queueing on the serial default
            // executor, so the results of quick successive calls can arrive out of order.
            this.task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new ExpressionList[]{e});
        }
    }

    @Override
    protected CancellableTask getTask() {
        return this.task;
    }

    protected NumberFormatException getFormatErrorValue() {
        return null;
    }

    protected CharConversionException getConversionErrorValue() {
        return null;
    }

    public Error getType() {
        return null;
    }

    private static class HandlerCalcRunner extends AsyncTask<ExpressionList, Boolean, CalcResult> implements CancellableTask{
        private final TaskFactory taskFactory;
        private final EvaluateConfig settings;
        private final ResultCallback callback;
        private Exception error;
        private long startTime;

        public Math getMath() {
            return null;
        }

        HandlerCalcRunner(TaskFactory taskFactory, EvaluateConfig settings, ResultCallback callback) {
            this.taskFactory = taskFactory;
            this.settings = settings;
            this.callback = callback;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            this.startTime = System.currentTimeMillis();
        }

        /**
         * Evaluates only params[0]; an empty array throws ArrayIndexOutOfBoundsException, which is
         * caught and stored like any evaluation error. On failure it returns null with error set.
         */
        public final CalcResult compute(ExpressionList ...params) {
            try {
                return this.taskFactory.evaluate(params[0], this.settings);
            }
            catch (Exception e) {
                this.error = e;
            }
            catch (StackOverflowError e) {
                e.printStackTrace();
                this.error = new IllegalArgumentException(e.getMessage());
            }
            return null;
        }

        @Override
        public void cancel() {
            // Passing true interrupts the worker thread; deliverResult also checks isCancelled, so
            // nothing reaches the callback after this.
            this.cancel(true);
        }

        public void deliverResult(CalcResult result) {
            if (this.isCancelled() || this.callback == null) {
                return;
            }
            // A null result with no stored error, such as a factory that returns null without
            // throwing, reaches neither callback method.
            if (result == null) {
                if (this.error != null) {
                    this.callback.onError(this.error);
                }
            } else {
                this.callback.onResult(result);
            }
        }

        @Override
        public CalcResult doInBackground(ExpressionList[] params) {
            return this.compute(params);
        }

        @Override
        public void onPostExecute(CalcResult result) {
            this.deliverResult(result);
        }
    }

}
