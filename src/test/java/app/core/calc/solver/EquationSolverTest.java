/*
 * Solves a four-unknown linear system from its augmented matrix. It also checks the text form of
 * polynomial inequality answers: a closed interval, a single point, all reals, a half-line and no
 * solution.
 */
package app.core.calc.solver;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.calc.config.EvaluateConfig;
import app.calc.result.FileResult;
import app.core.model.InequalityMode;
import app.matrix.input.ArrayExpression;
import app.matrix.input.ExpressionList;
import app.parser.ExpressionParser;

/**
 * Four unknowns, and the forms an inequality's answer takes (the screen tests cover the other
 * systems and x^2-1>0).
 */
public class EquationSolverTest {

    /** A grid from rows of engine text. */
    static ArrayExpression grid(String[]... rows) {
        // The column count comes from the first row, so all rows must have equal length and at
        // least one row is required.
        ArrayExpression grid = new ArrayExpression(rows.length, rows[0].length);
        for (int i = 0; i < rows.length; i++) {
            for (int j = 0; j < rows[i].length; j++) {
                grid.set(i, j, ExpressionParser.parse(rows[i][j]));
            }
        }
        return grid;
    }

    static String text(ExpressionList tokens) {
        return ExpressionParser.toExpressionString(tokens, EvaluateConfig.create().setKeepAllVariables(true));
    }

    @Test
    public void fourUnknowns() {
        // x+y+z+t=10, x-y=-1, y-z=-1, z-t=-1
        FileResult r = RankUtils.computeInverse(grid(new String[]{"1", "1", "1", "1", "10"},
                new String[]{"1", "-1", "0", "0", "-1"}, new String[]{"0", "1", "-1", "0", "-1"},
                new String[]{"0", "0", "1", "-1", "-1"}), EvaluateConfig.create());
        // 1+2+3+4 = 10, 1-2 = -1, 2-3 = -1 and 3-4 = -1, so x, y, z, t are 1, 2, 3, 4.
        assertEquals("1 2 3 4", text(r.getX().getNumber()) + " " + text(r.getY().getNumber()) + " "
                + text(r.getZ().getNumber()) + " " + text(r.getT().getNumber()));
    }

    private static String solve(String operator, String... coefficients) {
        // Coefficients run from the highest power down in row 0, and the degree is their count
        // minus one: "1","0","-1" is x^2-1, degree 2.
        return text(new RankSolver().solve(grid(coefficients).getRow(0),
                new InequalityMode(coefficients.length - 1, operator), EvaluateConfig.create()).getValue());
    }

    @Test
    public void inequalityAnswers() {
        assertEquals("-1\u2264x\u22641", solve(InequalityMode.LESS_EQUAL, "1", "0", "-1"));
        // (x-1)^2 <= 0 holds at its double root only, (x-1)^2 >= 0 everywhere
        assertEquals("x=1", solve(InequalityMode.LESS_EQUAL, "1", "-2", "1"));
        assertEquals("All Real Numbers", solve(InequalityMode.GREATER_EQUAL, "1", "-2", "1"));
        // x^3 >= 0 holds from 0 upwards.
        assertEquals("0\u2264x", solve(InequalityMode.GREATER_EQUAL, "1", "0", "0", "0"));
        // x^2+1 < 0 never holds.
        assertEquals("No Solution", solve(InequalityMode.LESS, "1", "0", "1"));
    }
}
