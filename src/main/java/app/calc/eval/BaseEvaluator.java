package app.calc.eval;

import app.calc.config.EvaluateConfig;
import app.calc.result.CalcResult;
import org.f.c.m.v;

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
     * The text is parsed by the shared engine and then passed to the overload that takes an
     * already parsed expression.
     */
    @Override
    public CalcResult evaluate(String input, EvaluateConfig config) {
        final CalcEngine engine = CalcEngine.getInstance();
        final v expression = engine.parse(input);
        return evaluate(expression, config);
    }

    /**
     * Returns null, so evaluate(String, ...) also yields null unless a subclass overrides this
     * method.
     */
    @Override
    public CalcResult evaluate(v expression, EvaluateConfig config) {
        return null;
    }

    protected ByteBuffer getBuffer() {
        return null;
    }

    protected CharBuffer getCharBuffer() {
        return null;
    }

}
