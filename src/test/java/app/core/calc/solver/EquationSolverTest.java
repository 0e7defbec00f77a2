package app.core.calc.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.calc.config.EvaluateConfig;
import app.calc.result.FileResult;
import app.calc.result.Result2;
import app.calc.result.Result3;
import app.core.model.InequalityMode;
import app.matrix.input.ArrayExpression;
import app.matrix.input.ExpressionList;
import app.parse.error.CauseWrapperError;
import app.parser.ExpressionParser;

/** Simultaneous equations by the rank test, and polynomial inequalities. */
public class EquationSolverTest {

    /** A grid from rows of engine text; "" leaves a cell empty. */
    static ArrayExpression grid(String[]... rows) {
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
    public void twoUnknowns() {
        // x+y=3, x-y=1
        Result2 r = RankUtils.computeStats(grid(new String[]{"1", "1", "3"}, new String[]{"1", "-1", "1"}),
                EvaluateConfig.create());
        assertEquals("2", text(r.getX().getNumber()));
        assertEquals("1", text(r.getY().getNumber()));
    }

    @Test
    public void threeUnknownsOneNoneOrInfinitelyMany() {
        Result3 one = RankUtils.computeRoots(grid(new String[]{"1", "1", "1", "6"},
                new String[]{"2", "-1", "1", "3"}, new String[]{"1", "2", "-1", "2"}), EvaluateConfig.create());
        assertEquals("1", text(one.getX().getNumber()));
        assertEquals("2", text(one.getY().getNumber()));
        assertEquals("3", text(one.getZ().getNumber()));

        Result3 none = RankUtils.computeRoots(grid(new String[]{"1", "1", "1", "1"},
                new String[]{"1", "1", "1", "2"}, new String[]{"1", "-1", "0", "0"}), EvaluateConfig.create());
        assertTrue(none.hasNoSolution());

        // rank 2 of 3 unknowns
        Result3 many = RankUtils.computeRoots(grid(new String[]{"1", "1", "1", "1"},
                new String[]{"2", "2", "2", "2"}, new String[]{"1", "-1", "0", "0"}), EvaluateConfig.create());
        assertTrue(many.hasInfiniteSolutions());
        assertFalse(many.hasNoSolution());
    }

    @Test
    public void fourUnknowns() {
        // x+y+z+t=10, x-y=-1, y-z=-1, z-t=-1
        FileResult r = RankUtils.computeInverse(grid(new String[]{"1", "1", "1", "1", "10"},
                new String[]{"1", "-1", "0", "0", "-1"}, new String[]{"0", "1", "-1", "0", "-1"},
                new String[]{"0", "0", "1", "-1", "-1"}), EvaluateConfig.create());
        assertEquals("1 2 3 4", text(r.getX().getNumber()) + " " + text(r.getY().getNumber()) + " "
                + text(r.getZ().getNumber()) + " " + text(r.getT().getNumber()));
    }

    @Test(expected = CauseWrapperError.class)
    public void emptyCoefficient() {
        RankUtils.computeStats(grid(new String[]{"1", "", "3"}, new String[]{"1", "-1", "1"}),
                EvaluateConfig.create());
    }

    @Test
    public void inequality() {
        ExpressionList[] xSquaredMinusOne = grid(new String[]{"1", "0", "-1"}).getRow(0);
        assertEquals("x<-1, 1<x", text(new RankSolver().solve(xSquaredMinusOne,
                new InequalityMode(2, InequalityMode.GREATER), EvaluateConfig.create()).getValue()));
        assertEquals("-1\u2264x\u22641", text(new RankSolver().solve(xSquaredMinusOne,
                new InequalityMode(2, InequalityMode.LESS_EQUAL), EvaluateConfig.create()).getValue()));
        // (x-1)^2 <= 0 holds at its double root only; x^3 >= 0 from 0 on
        assertEquals("x=1", text(new RankSolver().solve(grid(new String[]{"1", "-2", "1"}).getRow(0),
                new InequalityMode(2, InequalityMode.LESS_EQUAL), EvaluateConfig.create()).getValue()));
        assertEquals("0\u2264x", text(new RankSolver().solve(grid(new String[]{"1", "0", "0", "0"}).getRow(0),
                new InequalityMode(3, InequalityMode.GREATER_EQUAL), EvaluateConfig.create()).getValue()));
        assertEquals("No Solution", text(new RankSolver().solve(grid(new String[]{"1", "0", "1"}).getRow(0),
                new InequalityMode(2, InequalityMode.LESS), EvaluateConfig.create()).getValue()));
    }
}
