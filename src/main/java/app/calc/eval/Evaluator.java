/*
 * Contract for evaluators: a raw string, a parsed expression or a token list is evaluated under an
 * EvaluateConfig, giving a CalcResult.
 */
package app.calc.eval;

import app.calc.config.EvaluateConfig;
import app.matrix.input.ExpressionList;
import app.calc.result.CalcResult;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Basic interface to evaluate expression.
 */
public interface Evaluator {

    CalcResult evaluate(String input, EvaluateConfig config);

    CalcResult evaluate(IExpr entity, EvaluateConfig config);

    CalcResult evaluateAll(ExpressionList entities, EvaluateConfig config);

}
