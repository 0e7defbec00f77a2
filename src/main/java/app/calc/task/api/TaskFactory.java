/*
 * Evaluation strategy that HandlerCalcTask calls on a worker thread, once per calculation.
 */
package app.calc.task.api;

import app.calc.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.matrix.input.ExpressionList;

public interface TaskFactory {
    CalcResult evaluate(ExpressionList e, EvaluateConfig settings);
}
