/*
 * Abstract Evaluator that parses a string with the shared CalcEngine into an IExpr and hands it to
 * the IExpr overload. That overload converts the expression through ExpressionParser.parseValue
 * and passes the result to CalcEngine.evaluate with the given config. evaluateAll is left to
 * subclasses.
 */
package app.calc.eval;

import app.calc.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.parser.ExpressionParser;
import org.matheclipse.core.interfaces.IExpr;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;

/**
 * Base evaluator class.
 */
public abstract class BaseEvaluator implements Evaluator {

    private Boolean getFlag() {
        return null;
    }

    /**
     * The string path always ends in the IExpr overload, so a subclass that overrides that
     * overload changes both paths.
     */
    @Override
    public CalcResult evaluate(String input, EvaluateConfig config) {
        final CalcEngine engine = CalcEngine.getInstance();
        final IExpr expression = engine.parse(input);
        return evaluate(expression, config);
    }

    /**
     * The parsed expression is evaluated as the tokens it reads back as.
     */
    @Override
    public CalcResult evaluate(IExpr expression, EvaluateConfig config) {
        return CalcEngine.evaluate(ExpressionParser.parseValue(expression), config);
    }

    protected ByteBuffer getBuffer() {
        return null;
    }

    protected CharBuffer getCharBuffer() {
        return null;
    }

}
