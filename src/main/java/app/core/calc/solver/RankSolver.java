/*
 * Turns a polynomial's coefficient list and an inequality operator into readable solution text. It
 * collects the real roots in ascending order without near-duplicates and evaluates the
 * coefficients to doubles. It then tests the polynomial's sign at one sample point per interval
 * between roots, marks the roots as satisfied only for operators ending in "=", and joins runs of
 * satisfied pieces into ranges.
 */
package app.core.calc.solver;

import app.calc.config.EvaluateConfig;
import app.calc.eval.CalcEngine;
import app.calc.result.CalcResult;
import app.calc.result.ExpressionResult;
import app.core.model.InequalityMode;
import app.matrix.input.ExpressionList;
import app.matrix.rank.ExpressionEvaluator;
import app.parser.ExpressionParser;
import grammar.symbol.StringSymbol;

import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Solves a polynomial inequality a x^n + ... (>, >=, <, <=) 0: the real roots split the line into
 * intervals, each of which satisfies it or not. The answer lists the satisfied ranges, such as
 * "x<-1, 1<x", "-1≤x≤1" or "x=1", or says "All Real Numbers" or "No Solution".
 */
public class RankSolver {

    /**
     * Tolerance both for treating a root's imaginary part as zero, scaled by the real part's size
     * once that exceeds 1, and for merging roots closer than it.
     */
    private static final double EPSILON = 1e-9;

    public CalcResult solve(ExpressionList[] coefficients, InequalityMode mode, EvaluateConfig config) {
        final CalcEngine engine = CalcEngine.getInstance();
        final List<Double> points = new ArrayList<>();
        final List<IExpr> shown = new ArrayList<>();
        for (IExpr root : ExpressionEvaluator.findRoots(coefficients, config)) {
            final IExpr value = engine.evaluate(F.N(root));
            final double re = value.re().evalDouble();
            // Complex roots are skipped; e.g. re=1000 allows an imaginary part up to 1e-6.
            if (Math.abs(value.im().evalDouble()) > EPSILON * Math.max(1, Math.abs(re))) {
                continue;
            }
            int at = 0;
            // Insertion sort: finds the first kept point not below re - EPSILON, so points stay
            // ascending.
            while (at < points.size() && points.get(at) < re - EPSILON) {
                at++;
            }
            // A root within EPSILON of a kept one, such as the second copy of a double root, is
            // listed once.
            if (at < points.size() && Math.abs(points.get(at) - re) <= EPSILON) {
                continue;
            }
            points.add(at, re);
            // shown stays parallel to points: rational roots keep their exact form, others show
            // their numeric real part.
            shown.add(at, root.isRational() ? root : F.num(re));
        }
        // Coefficients come highest power first, the order valueAt's Horner loop needs; e.g.
        // {1,0,-1} is x^2-1.
        final double[] a = new double[coefficients.length];
        for (int i = 0; i < a.length; i++) {
            a[i] = engine.evaluate(F.N(engine.parse(
                    "(" + ExpressionParser.toExpressionString(coefficients[i], config) + ")"))).evalDouble();
        }

        // The line in order: interval 0, root 0, interval 1, ..., root k-1, interval k. Even
        // indexes are intervals, odd ones roots.
        final int k = points.size();
        final boolean[] holds = new boolean[2 * k + 1];
        // Roots satisfy the inequality only when the operator ends in "="; compare treats any
        // operator other than GREATER, GREATER_EQUAL and LESS as less-or-equal.
        final boolean atRoots = mode.getOperator().endsWith("=");
        for (int i = 0; i <= 2 * k; i++) {
            if (i % 2 == 1) {
                holds[i] = atRoots;
                continue;
            }
            final int j = i / 2;
            // Sample point: 0 when there are no roots, one unit beyond the outer root for the two
            // end intervals, else the midpoint; e.g. roots -1 and 1 give samples -2, 0 and 2.
            final double t = k == 0 ? 0 : j == 0 ? points.get(0) - 1 : j == k ? points.get(k - 1) + 1
                    : (points.get(j - 1) + points.get(j)) / 2;
            holds[i] = compare(valueAt(a, t), mode.getOperator());
        }

        final ExpressionList answer = new ExpressionList();
        int start = 0;
        // Scans for maximal runs of satisfied entries; each run becomes one range, separated by
        // commas.
        while (start <= 2 * k) {
            if (!holds[start]) {
                start++;
                continue;
            }
            int end = start;
            // For x^2-1>0, holds is [T,F,F,F,T]: runs 0..0 and 4..4 give "x<-1" and "1<x"; with
            // ">=" the runs 0..1 and 3..4 give "x≤-1" and "-1≤x" becomes "1≤x".
            while (end < 2 * k && holds[end + 1]) {
                end++;
            }
            // One run covering every interval and root means every x satisfies, which returns at
            // once.
            if (start == 0 && end == 2 * k) {
                return new ExpressionResult(new ExpressionList(new StringSymbol("All Real Numbers")));
            }
            if (!answer.isEmpty()) {
                answer.add(new StringSymbol(", "));
            }
            // A run that is a single root reads as an equation; e.g. x^2<=0 gives holds [F,T,F]
            // and "x=0".
            if (start == end && start % 2 == 1) {
                answer.add(new StringSymbol("x="));
                answer.addAll(ExpressionParser.parseValue(shown.get(start / 2)));
            } else {
                // A run starting past index 0 has a lower bound at root (start-1)/2, inclusive
                // when the run starts on that root (odd index); an upper bound at root end/2
                // follows the same rule.
                if (start > 0) {
                    answer.addAll(ExpressionParser.parseValue(shown.get((start - 1) / 2)));
                    answer.add(new StringSymbol(start % 2 == 1 ? "\u2264" : "<"));
                }
                answer.add(new StringSymbol("x"));
                if (end < 2 * k) {
                    answer.add(new StringSymbol(end % 2 == 1 ? "\u2264" : "<"));
                    answer.addAll(ExpressionParser.parseValue(shown.get(end / 2)));
                }
            }
            start = end + 1;
        }
        // No satisfied piece at all, e.g. x^2+1<0 with no real roots and a positive sample.
        if (answer.isEmpty()) {
            answer.add(new StringSymbol("No Solution"));
        }
        return new ExpressionResult(answer);
    }

    private static double valueAt(double[] a, double x) {
        double value = 0;
        for (double c : a) {
            value = value * x + c;
        }
        return value;
    }

    private static boolean compare(double value, String operator) {
        switch (operator) {
            case InequalityMode.GREATER:
                return value > 0;
            case InequalityMode.GREATER_EQUAL:
                return value >= 0;
            case InequalityMode.LESS:
                return value < 0;
            default:
                return value <= 0;
        }
    }
}
