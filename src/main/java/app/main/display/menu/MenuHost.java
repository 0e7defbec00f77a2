/*
 * A screen interface that both reports results and supplies a runner for calculations, so
 * evaluation and reporting sit behind one host.
 */
package app.main.display.menu;

import app.calc.task.BaseCalcTask;
import app.calc.task.api.TaskFactory;
import app.main.screen.ResultReporter;
import app.matrix.input.ExpressionList;

/**
 * A screen that runs calculations and reports them.
 */
public interface MenuHost extends ResultReporter {
    TaskRunner taskRunner();

    /**
     * Evaluates an expression off the main thread with the given factory and hands the result or
     * the error to the callback on the main thread.
     */
    interface TaskRunner {
        void submit(ExpressionList expression, TaskFactory factory, BaseCalcTask.ResultCallback callback);
    }
}
