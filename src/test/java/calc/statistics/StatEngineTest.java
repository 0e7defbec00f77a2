/*
 * Calls StatEngine directly on the tables shared through StatTokenFactory, which enter() fills the
 * way the editor would. run() puts the regression's name in a header list and its type in the
 * config. The detail test calls evaluateDetail instead. Results are read back as display text and
 * parsed, so both the number formatting and the statistics are covered. Because the tables are
 * shared, each case refills the table before it runs.
 */
package calc.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import app.calc.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.matrix.input.ArrayExpression;
import app.matrix.input.ExpressionList;
import app.parse.WrappedParserError;
import app.parse.error.StreamParseError;
import app.parser.ExpressionParser;
import app.stats.token.StatTokenFactory;
import calc.stat.data.RegressionType;
import calc.stat.data.StatDetailBuilder;
import calc.stat.data.StatSummaryBuilder;
import calc.stat.data.StatTableBuilder;
import grammar.symbol.StringSymbol;
import math.variables.Variable;

/** STAT mode through StatEngine as the statistics screen calls it, on the shared data tables. */
public class StatEngineTest {

    /** Fills a data table as the data editor does: one row per entry, one column per cell. */
    private static void enter(Variable table, String[][] rows) {
        ArrayExpression matrix = table.getMatrix();
        // The table is sized one row past the data, and clear then empties every cell. The rows
        // written below are therefore the only data, with a blank row after them. rows[0] sets the
        // column count, so every row must have that many cells.
        matrix.resize(rows.length + 1, rows[0].length);
        matrix.clear();
        for (int i = 0; i < rows.length; i++) {
            for (int j = 0; j < rows[i].length; j++) {
                // Each cell is parsed as typed input, so entries such as E^2 or 5/2 are
                // expressions that are evaluated, not literal numbers.
                matrix.setElement(i, j, ExpressionParser.parse(rows[i][j]));
            }
        }
    }

    private static CalcResult run(RegressionType mode) {
        // The header carries the type's name as a StringSymbol, and the config carries the type
        // itself.
        ExpressionList header = new ExpressionList(new StringSymbol(mode.name()));
        return StatEngine.instance().evaluate(header, EvaluateConfig.create().setVariableMode(mode));
    }

    private static void assertValues(double[] expected, List<CalcResult> results) {
        assertEquals(expected.length, results.size());
        for (int i = 0; i < expected.length; i++) {
            StringBuilder text = new StringBuilder();
            // The value is a token list, and appending each token gives the text the display would
            // show.
            results.get(i).getValue().forEach(text::append);
            // as COMP writes it: 1.740829703*10^-13 for 1.740829703E-13, one digit before the point
            assertTrue(text.toString(), text.toString().matches("-?[0-9.]+|-?[1-9](\\.[0-9]+)?\\*10\\^-?[0-9]+"));
            // After "*10^" becomes "E" the text parses as a double, which is compared with the
            // expected value within 1e-9.
            assertEquals("row " + i, expected[i], Double.parseDouble(text.toString().replace("*10^", "E")), 1e-9);
        }
    }

    /**
     * For 2, 4, 4, 6, in order: mean, sum, sum of squares, population variance and deviation,
     * sample variance and deviation, n, min, Q1, median, Q3 and max.
     */
    private static final double[] ONE_VAR = {4, 16, 72, 2, Math.sqrt(2), 8.0 / 3, Math.sqrt(8.0 / 3), 4, 2, 3, 4, 5, 6};

    @Test
    public void singleVariableAndWithFrequency() {
        enter(StatTokenFactory.createSingleToken(), new String[][]{{"2"}, {"4"}, {"4"}, {"6"}});
        StatTableBuilder table = (StatTableBuilder) run(RegressionType.SINGLE_VAR);
        assertValues(ONE_VAR, table.getRows());
        // label = value rows as the screen shows them
        assertEquals(13, ((Variable) table.getValue().get(0)).getShape()[0]);

        // The second column is the frequency. An empty cell counts as 1, so 2×1, 4×2 and 6×1 give
        // the same rows as ONE_VAR.
        enter(StatTokenFactory.createSingleToken(), new String[][]{{"2", "1"}, {"4", "2"}, {"6", ""}});
        assertValues(ONE_VAR, ((StatTableBuilder) run(RegressionType.SINGLE_VAR)).getRows());
    }

    @Test
    public void regressions() {
        String[][] line = {{"1", "2"}, {"2", "4"}, {"3", "6"}};
        enter(StatTokenFactory.createPairedToken(), line);
        StatSummaryBuilder linear = (StatSummaryBuilder) run(RegressionType.LINEAR_REG);
        // The data is exactly y = 2x, so A = 0, B = 2 and r = 1. The table has four rows, because
        // the formula row comes before the three values.
        assertValues(new double[]{0, 2, 1}, linear.getVariables());
        assertEquals(4, ((Variable) linear.getValue().get(0)).getShape()[0]);
        // A quadratic fit on a straight line gives A = 0, B = 2, C = 0 and r = 1.
        assertValues(new double[]{0, 2, 0, 1}, ((StatSummaryBuilder) run(RegressionType.QUADRATIC_REG)).getVariables());

        // y = 1 + 2x + 3x^2
        enter(StatTokenFactory.createPairedToken(), new String[][]{{"0", "1"}, {"1", "6"}, {"2", "17"}, {"3", "34"}});
        assertValues(new double[]{1, 2, 3, 1}, ((StatSummaryBuilder) run(RegressionType.QUADRATIC_REG)).getVariables());
        // y = 2 + 3 ln x
        enter(StatTokenFactory.createPairedToken(), new String[][]{{"1", "2"}, {"E", "5"}, {"E^2", "8"}});
        // x = 1, e and e² give ln x = 0, 1 and 2, so y = 2, 5, 8 fits A = 2 and B = 3.
        assertValues(new double[]{2, 3, 1}, ((StatSummaryBuilder) run(RegressionType.LOGARITHMIC_REG)).getVariables());
        // y = 3 e^(2x), the same as 3 (e^2)^x
        enter(StatTokenFactory.createPairedToken(), new String[][]{{"0", "3"}, {"1", "3*E^2"}, {"2", "3*E^4"}});
        assertValues(new double[]{3, 2, 1}, ((StatSummaryBuilder) run(RegressionType.E_EXPONENTIAL_REG)).getVariables());
        // The same data in the A·B^x form gives B = e² ≈ 7.389.
        assertValues(new double[]{3, Math.exp(2), 1}, ((StatSummaryBuilder) run(RegressionType.AB_EXPONENTIAL_REG)).getVariables());
        // y = 5 x^-1, the same as 0 + 5/x
        enter(StatTokenFactory.createPairedToken(), new String[][]{{"1", "5"}, {"2", "5/2"}, {"4", "5/4"}});
        // As a power law, 5/x gives A = 5 and B = -1. r is -1 because ln y falls linearly with ln
        // x.
        assertValues(new double[]{5, -1, -1}, ((StatSummaryBuilder) run(RegressionType.POWER_REG)).getVariables());
        // In the form A + B/x the fit is A = 0 and B = 5, and r = 1 because y rises with 1/x.
        assertValues(new double[]{0, 5, 1}, ((StatSummaryBuilder) run(RegressionType.INVERSE_REG)).getVariables());
    }

    @Test
    public void pairedDetailWithFrequency() {
        // The third column is the frequency: (1,2) once and (3,6) three times. So n = 4, the sum
        // of x = 1 + 9 = 10, the mean of x = 2.5, and the sum of x² = 1 + 27 = 28.
        enter(StatTokenFactory.createPairedToken(), new String[][]{{"1", "2", "1"}, {"3", "6", "3"}});
        ExpressionList header = new ExpressionList(new StringSymbol(RegressionType.LINEAR_REG.name()));
        StatDetailBuilder detail = (StatDetailBuilder) StatEngine.instance().evaluateDetail(header, EvaluateConfig.create());
        assertValues(new double[]{2.5, 10, 28, 0.75, Math.sqrt(0.75), 1, 1, 4,
                5, 20, 112, 3, Math.sqrt(3), 4, 2, 56, 82, 164, 244, 1, 3, 2, 6}, detail.getColumns());
        // All 23 detail values become rows of the table shown.
        assertEquals(23, ((Variable) detail.getValue().get(0)).getShape()[0]);
    }

    @Test
    public void errors() {
        // Clearing the shared single table leaves no data, and run fails with a StreamParseError.
        StatTokenFactory.createSingleToken().getMatrix().clear();
        try {
            run(RegressionType.SINGLE_VAR);
            fail("empty table");
        } catch (StreamParseError expected) {
        }
        // a regression needs two different x values; ln of a negative x has no real value
        String[][][] data = {{{"1", "2"}, {"1", "3"}}, {{"-1", "2"}, {"2", "3"}}};
        RegressionType[] modes = {RegressionType.LINEAR_REG, RegressionType.LOGARITHMIC_REG};
        // Each case must throw a WrappedParserError, and fail names the type that did not throw.
        for (int i = 0; i < modes.length; i++) {
            enter(StatTokenFactory.createPairedToken(), data[i]);
            try {
                run(modes[i]);
                fail(modes[i].name());
            } catch (WrappedParserError expected) {
            }
        }
        // A frequency of 1.5 is rejected, and the error message names Frequency.
        enter(StatTokenFactory.createSingleToken(), new String[][]{{"2", "1.5"}});
        try {
            run(RegressionType.SINGLE_VAR);
            fail("fractional frequency");
        } catch (WrappedParserError expected) {
            assertTrue(expected.getMessage().contains("Frequency"));
        }
    }
}
