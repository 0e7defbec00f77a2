/*
 * Holds two ready-made results and returns one or the other when asked for the normal or alternate
 * form; its displayed tokens are always those of the normal result.
 */
package app.calc.result;

import app.calc.config.EvaluateConfig;
import app.env.Environment;

/**
 * A result with a normal and an alternate form that the view switches between.
 */
public class ToggleResult extends BaseResult {

    private final CalcResult normal;
    private final CalcResult alternate;

    public ToggleResult(CalcResult normal, CalcResult alternate) {
        this.normal = normal;
        this.alternate = alternate;
    }

    @Override
    public app.matrix.input.ExpressionList getValue() {
        return normal.getValue();
    }

    /**
     * Both resolvers ignore the environment and config and return the stored object, so nothing is
     * computed anew.
     */
    @Override
    public CalcResult resolveNormal(Environment environment, EvaluateConfig config) {
        return normal;
    }

    @Override
    public CalcResult resolveAlternate(Environment environment, EvaluateConfig config) {
        return alternate;
    }
}
