/*
 * Solves linear systems held in an ArrayExpression grid whose last column holds the constants. The
 * two- and three-unknown cases hand the grid to MatrixCalculator and cast its result. The
 * four-unknown case builds engine matrix strings itself, compares MatrixRank of the coefficient
 * and augmented matrices, and calls LinearSolve only when the system has a unique solution. Cells
 * are written as expression strings through ExpressionParser under the given config.
 */
package app.core.calc.solver;

import app.calc.config.EvaluateConfig;
import app.calc.eval.CalcEngine;
import app.calc.result.FileResult;
import app.calc.result.Result2;
import app.calc.result.Result3;
import app.engine.value.ValueWrapper;
import app.matrix.input.ArrayExpression;
import app.matrix.rank.MatrixCalculator;
import app.parser.ExpressionParser;

import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Solves the simultaneous equations of the coefficient grid: 2, 3 or 4 unknowns, one row per
 * equation and the constants in the last column.
 */
public class RankUtils {

    private RankUtils() {
    }

    /**
     * Two unknowns, from a 2x3 grid.
     */
    public static Result2 computeStats(ArrayExpression matrix, EvaluateConfig config) {
        // The cast holds only if forUnknowns(2) returns a Result2; any other result type throws
        // ClassCastException here.
        return (Result2) MatrixCalculator.forUnknowns(2).evaluate(matrix, config);
    }

    /**
     * Three unknowns, from a 3x4 grid.
     */
    public static Result3 computeRoots(ArrayExpression matrix, EvaluateConfig config) {
        return (Result3) MatrixCalculator.forUnknowns(3).evaluate(matrix, config);
    }

    /**
     * Four unknowns, from a 4x5 grid, by the same rank test as the other solvers: ranks of the
     * coefficient and the augmented matrix differ means no solution, a rank below 4 infinitely
     * many, else the one solution.
     */
    public static FileResult computeInverse(ArrayExpression matrix, EvaluateConfig config) {
        final int unknowns = 4;
        // The first four columns form the coefficient matrix and all five the augmented one; e.g.
        // row {1,2,3,4,10} gives {1,2,3,4} and {1,2,3,4,10}.
        final String coefficients = rows(matrix, unknowns, config);
        final String augmented = rows(matrix, unknowns + 1, config);
        final StringBuilder constants = new StringBuilder("{");
        // Column 4 of each of the four rows gives the right-hand side vector for LinearSolve.
        for (int row = 0; row < unknowns; row++) {
            constants.append(row > 0 ? "," : "").append(cell(matrix, row, unknowns, config));
        }
        constants.append("}");
        final CalcEngine engine = CalcEngine.getInstance();
        final IExpr coefficientRank = engine.evaluate("MatrixRank(" + coefficients + ")");
        final IExpr augmentedRank = engine.evaluate("MatrixRank(" + augmented + ")");
        // Different ranks mean the constants add an independent row, so the system is inconsistent
        // and LinearSolve is never reached.
        if (!coefficientRank.equals(augmentedRank)) {
            return new FileResult(true, false);
        }
        // Equal ranks below 4 leave free unknowns, so there are infinitely many solutions.
        if (coefficientRank.toIntDefault() < unknowns) {
            return new FileResult(false, true);
        }
        // The solution is a list whose elements 1 to 4 are the unknowns in column order; element 0
        // of an IAST is its head.
        final IAST solution = (IAST) engine.evaluateWithConfig(
                engine.parse("LinearSolve(" + coefficients + "," + constants + ")"), config);
        return new FileResult(value(solution.get(1)), value(solution.get(2)), value(solution.get(3)),
                value(solution.get(4)));
    }

    /**
     * The first columns of every row as an engine matrix {{a,b,...},...}.
     */
    private static String rows(ArrayExpression matrix, int columns, EvaluateConfig config) {
        final StringBuilder builder = new StringBuilder("{");
        // Every row of the grid is written, so a grid with more than four rows gives a taller
        // matrix.
        for (int row = 0; row < matrix.getRows(); row++) {
            builder.append(row > 0 ? ",{" : "{");
            for (int column = 0; column < columns; column++) {
                builder.append(column > 0 ? "," : "").append(cell(matrix, row, column, config));
            }
            builder.append("}");
        }
        return builder.append("}").toString();
    }

    private static String cell(ArrayExpression matrix, int row, int column, EvaluateConfig config) {
        return ExpressionParser.toExpressionString(matrix.getElement(row, column), config);
    }

    private static ValueWrapper value(IExpr value) {
        return new ValueWrapper(ExpressionParser.parseValue(value));
    }
}
