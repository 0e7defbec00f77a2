/*
 * Default behaviour for results: getValue falls to getProper, which falls to getWhole, which gives
 * null, so a subclass overrides one of these to have a value. The conversions to other forms give
 * null here, and the transforms give the result back unchanged.
 */
package app.calc.result;

import android.content.Context;

import app.calc.config.EvaluateConfig;
import app.env.Environment;
import app.matrix.input.ExpressionList;

/**
 * Defaults for the results: the value is the proper form, which is the whole form, and every
 * other form is the result itself.
 */
public abstract class BaseResult implements CalcResult {

    @Override
    public ExpressionList getValue() {
        return getProper();
    }

    @Override
    public ExpressionList getWhole() {
        // The end of the value chain; without an override, getValue and toString see null.
        return null;
    }

    @Override
    public ExpressionList getProper() {
        return getWhole();
    }

    @Override
    public ExpressionList toExpression(Environment environment) {
        return getValue();
    }

    @Override
    public CalcResult toBigFraction(Environment environment, EvaluateConfig config) {
        // Null here; only a subclass that overrides it has a fraction form.
        return null;
    }

    @Override
    public CalcResult toMixed(Environment environment, EvaluateConfig config) {
        return null;
    }

    @Override
    public CalcResult withTransform(Environment environment, EvaluateConfig config) {
        return this;
    }

    @Override
    public CalcResult resolveNormal(Environment environment, EvaluateConfig config) {
        return this;
    }

    @Override
    public CalcResult resolveAlternate(Environment environment, EvaluateConfig config) {
        return this;
    }

    @Override
    public String describe(Context context) {
        return null;
    }

    @Override
    public String toString() {
        // String.valueOf writes "null" for a null value instead of throwing.
        return String.valueOf(getValue());
    }
}
