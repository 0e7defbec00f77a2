/*
 * Wraps one solve value so it can be shown exactly, switched to a decimal form and stored. The
 * exact form goes to the ToggleResult base as an ExpressionResult, while the raw tokens are kept
 * for getNumber and for evaluating again in resolveAlternate.
 */
package app.engine.value;

import app.calc.config.CalcType;
import app.calc.config.EvaluateConfig;
import app.calc.eval.CalcEngine;
import app.calc.result.CalcResult;
import app.calc.result.ExpressionResult;
import app.calc.result.ToggleResult;
import app.env.Environment;
import app.matrix.input.ExpressionList;

/**
 * One value of a solve result (an unknown, a root, an extremum): shown as it is, its decimal form
 * as the alternate (S&lt;-&gt;D), and stored into a variable as its number.
 */
public class ValueWrapper extends ToggleResult {

    private final ExpressionList value;

    public ValueWrapper(ExpressionList value) {
        super(new ExpressionResult(value), null);
        this.value = value;
    }

    /**
     * The tokens a variable takes when this value is stored.
     */
    public ExpressionList getNumber() {
        return value;
    }

    /**
     * The decimal form, evaluated under the config; a solve's value may be complex in any mode.
     */
    @Override
    public CalcResult resolveAlternate(Environment environment, EvaluateConfig config) {
        // Decimal type and complex mode are set whatever the caller's settings, so a complex root
        // still evaluates in a mode that otherwise stays real.
        return CalcEngine.run(value, EvaluateConfig.copyOrDefault(config).setCalculateType(CalcType.DECIMAL)
                .setComplexMode(true), true);
    }
}
