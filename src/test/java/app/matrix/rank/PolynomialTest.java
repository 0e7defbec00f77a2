package app.matrix.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.calc.config.EvaluateConfig;
import app.calc.result.BatchResult;
import app.calc.result.CalcResult;
import app.matrix.input.ExpressionList;
import app.parser.ExpressionParser;

/** Roots of polynomials of degree 2, 3 and 4, and the vertex of a parabola. */
public class PolynomialTest {

    static ExpressionList[] row(String... coefficients) {
        ExpressionList[] row = new ExpressionList[coefficients.length];
        for (int i = 0; i < row.length; i++) {
            row[i] = ExpressionParser.parse(coefficients[i]);
        }
        return row;
    }

    static String text(ExpressionList tokens) {
        return ExpressionParser.toExpressionString(tokens, EvaluateConfig.create().setKeepAllVariables(true));
    }

    @Test
    public void quadraticRootsAndVertex() {
        // x^2-5x+6=0
        BatchResult r = ExpressionEvaluator.solveSystem(row("1", "-5", "6"), EvaluateConfig.create());
        assertEquals("3", text(r.getX1().getNumber()));
        assertEquals("2", text(r.getX2().getNumber()));
        assertEquals("5/2", text(r.getExtremumX().getNumber()));
        assertEquals("-1/4", text(r.getExtremumY().getNumber()));
        assertFalse(r.isMaximum());
    }

    @Test
    public void cubicAndQuarticRoots() {
        assertEquals("[1, 2, 3]", roots(row("1", "-6", "11", "-6")));
        assertEquals("[-2, -1, 1, 2]", roots(row("1", "0", "-5", "0", "4")));
    }

    private static String roots(ExpressionList[] coefficients) {
        List<String> roots = new ArrayList<>();
        for (CalcResult root : ExpressionEvaluator.computeMatrix(coefficients, EvaluateConfig.create()).getItems()) {
            roots.add(text(root.getValue()));
        }
        return roots.toString();
    }
}
