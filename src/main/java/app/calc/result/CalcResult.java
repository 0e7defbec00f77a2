/*
 * Declares what every calculation result offers: the tokens to show, whole and proper forms, and
 * conversions to other forms that take an environment and an evaluation config. Results are
 * Serializable, so an implementation's fields must serialize or be marked transient, as
 * MatrixResult does with its engine value. The default format builds on getValue, so an
 * implementation that changes getValue also changes what format shows.
 */
package app.calc.result;

import android.content.Context;

import app.calc.config.EvaluateConfig;
import app.env.Environment;
import app.matrix.input.ExpressionList;
import app.settings.Settings;
import app.util.format.ResultFormatter;

import java.io.Serializable;

/**
 * The outcome of one calculation: the tokens to show and the other forms it can be switched to
 * (decimal, mixed fraction, normal or alternate view).
 */
public interface CalcResult extends Serializable {

    /**
     * The tokens shown for this result.
     */
    ExpressionList getValue();

    /**
     * The whole value; for a fraction the plain fraction.
     */
    ExpressionList getWhole();

    /**
     * The proper form; for a mixed fraction the whole part followed by the proper fraction.
     */
    ExpressionList getProper();

    /**
     * The tokens to put back into an input, as shown under the given environment.
     */
    ExpressionList toExpression(Environment environment);

    /**
     * The decimal form of an exact fraction.
     */
    CalcResult toBigFraction(Environment environment, EvaluateConfig config);

    CalcResult toMixed(Environment environment, EvaluateConfig config);

    CalcResult withTransform(Environment environment, EvaluateConfig config);

    /**
     * ToggleResult answers this and resolveAlternate with the two results it was built from,
     * ignoring both arguments.
     */
    CalcResult resolveNormal(Environment environment, EvaluateConfig config);

    CalcResult resolveAlternate(Environment environment, EvaluateConfig config);

    /**
     * The tokens shown for this result under the given settings (ResultFormatter).
     */
    default ExpressionList format(Settings settings) {
        // Formatting always starts from getValue, so it follows the shown tokens and never
        // getWhole or getProper.
        return new ResultFormatter(getValue()).format(settings);
    }

    /**
     * Label of the form this result is shown in.
     */
    String describe(Context context);
}
