/*
 * Turns coefficient token lists into engine text and hands that text to CalcEngine.
 * ExpressionParser.toExpressionString writes each coefficient under the config. findRoots and
 * computeMatrix wrap the polynomial in Solve(...==0,x). solveSystem instead evaluates the closed
 * quadratic formulas one at a time. Every result goes back to tokens through
 * ExpressionParser.parseValue or ResultFactory before it is wrapped in a result object.
 */
package app.matrix.rank;

import app.calc.config.EvaluateConfig;
import app.calc.eval.CalcEngine;
import app.calc.result.ArrayResult;
import app.calc.result.BatchResult;
import app.calc.result.CalcResult;
import app.engine.value.ValueWrapper;
import app.matrix.input.ExpressionList;
import app.parser.ExpressionParser;
import app.result.convert.ResultFactory;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IASTAppendable;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Evaluation for the equation screens: a plain expression, and the polynomial whose coefficients
 * are one row of the grid (highest power first).
 */
public class ExpressionEvaluator {

    /**
     * Holds only static methods, so no instance is ever made.
     */
    private ExpressionEvaluator() {
    }

    /**
     * A plain expression, evaluated as on the main screen.
     */
    public static CalcResult evaluate(ExpressionList expression, EvaluateConfig config) {
        return CalcEngine.evaluate(expression, config);
    }

    /**
     * Engine text of the polynomial in the given variable; coefficients a, b, c give
     * "(a)*x^2+(b)*x^1+(c)*x^0". The name of the function it is shown as is not part of the text.
     */
    public static String buildExpression(ExpressionList[] coefficients, String name, String variable) {
        // Always reads the coefficients under a fresh default config from EvaluateConfig.create(),
        // never under a caller's config.
        return toPolynomial(coefficients, variable, EvaluateConfig.create());
    }

    /**
     * As buildExpression, with the coefficients read under the given config.
     */
    public static String toPolynomial(ExpressionList[] coefficients, String variable, EvaluateConfig config) {
        final StringBuilder builder = new StringBuilder();
        // With three coefficients the degree is 2, so the powers run 2, 1, 0. An empty array gives
        // degree -1, the loop never runs, and the result is "".
        final int degree = coefficients.length - 1;
        for (int i = 0; i <= degree; i++) {
            if (i > 0) {
                // Each coefficient stays inside its own brackets, so a negative one reads as
                // "+(-3)" and keeps its sign.
                builder.append("+");
            }
            builder.append("(").append(ExpressionParser.toExpressionString(coefficients[i], config)).append(")*")
                    .append(variable).append("^").append(degree - i);
        }
        return builder.toString();
    }

    /**
     * The roots of the polynomial as the engine finds them (each distinct root once), in its
     * order.
     */
    public static IAST findRoots(ExpressionList[] coefficients, EvaluateConfig config) {
        final CalcEngine engine = CalcEngine.getInstance();
        // Solve gives a list of rule lists, one per solution. The casts assume the engine returned
        // a list.
        final IAST solutions = (IAST) engine.evaluateWithConfig(
                engine.parse("Solve(" + toPolynomial(coefficients, "x", config) + "==0,x)"), config);
        // Engine lists keep their head at index 0, so the solutions sit at indices 1 to size()-1,
        // and the loop starts at 1.
        final IASTAppendable roots = F.ListAlloc(solutions.size());
        for (int i = 1; i < solutions.size(); i++) {
            final IAST rules = (IAST) solutions.get(i);
            // An empty rule list {} is skipped. Otherwise rules.get(1) is the rule x->value, and
            // get(2) is its right side. {{x->2},{x->3}} gives {2,3}.
            if (rules.size() > 1) {
                roots.append(((IAST) rules.get(1)).get(2));
            }
        }
        return roots;
    }

    /**
     * The quadratic a x^2 + b x + c = 0: x1 = (-b+Sqrt(D))/(2a), x2 = (-b-Sqrt(D))/(2a) with
     * D = b^2-4ac, and the vertex x = -b/(2a), y = c-b^2/(4a), a maximum when a < 0.
     */
    public static BatchResult solveSystem(ExpressionList[] coefficients, EvaluateConfig config) {
        // Each coefficient is bracketed so that ^ and * act on all of it. With b = -3, "(-3)^2"
        // gives 9, whereas "-3^2" would give -9.
        final String a = "(" + ExpressionParser.toExpressionString(coefficients[0], config) + ")";
        final String b = "(" + ExpressionParser.toExpressionString(coefficients[1], config) + ")";
        final String c = "(" + ExpressionParser.toExpressionString(coefficients[2], config) + ")";
        final String discriminant = "(" + b + "^2-4*" + a + "*" + c + ")";
        final CalcEngine engine = CalcEngine.getInstance();
        // This runs without the config, and the flag is true only when the comparison evaluates to
        // True. Worked: a=1, b=-3, c=2 gives D=1, x1=2, x2=1, vertex x=1.5, y=2-9/4=-0.25, and
        // maximum=false.
        final boolean maximum = engine.evaluate(a + "<0").isTrue();
        // The argument order is x1, x2, vertex x, vertex y, then the maximum flag.
        return new BatchResult(
                value(engine, "(-" + b + "+Sqrt(" + discriminant + "))/(2*" + a + ")", config),
                value(engine, "(-" + b + "-Sqrt(" + discriminant + "))/(2*" + a + ")", config),
                value(engine, "-" + b + "/(2*" + a + ")", config),
                value(engine, c + "-" + b + "^2/(4*" + a + ")", config),
                maximum);
    }

    /**
     * The roots of a polynomial of degree 3 or 4, each exact when it is rational, else as a
     * decimal.
     */
    public static ArrayResult computeMatrix(ExpressionList[] coefficients, EvaluateConfig config) {
        final CalcEngine engine = CalcEngine.getInstance();
        final IAST found = findRoots(coefficients, config);
        final IASTAppendable roots = F.ListAlloc(found.size());
        for (IExpr root : found) {
            // A rational root stays exact, so 1/2 stays 1/2. Any other root, such as Sqrt(2), is
            // replaced by its numeric value through N.
            roots.append(root.isRational() ? root : engine.evaluate(F.N(root)));
        }
        return ResultFactory.toVector(roots);
    }

    /**
     * Evaluates the text under the config, formats the value with 10 significant digits, reparses
     * that text into tokens and wraps them.
     */
    private static ValueWrapper value(CalcEngine engine, String expression, EvaluateConfig config) {
        return new ValueWrapper(ExpressionParser.parseValue(engine.evaluateWithConfig(engine.parse(expression), config)));
    }
}
