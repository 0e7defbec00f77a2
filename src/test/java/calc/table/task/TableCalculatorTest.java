/*
 * Calls TableCalculator.calculate directly on a TableInput built from parsed strings, then reads
 * back the x, f(x) and g(x) columns as display text. input() leaves g unset when it is null.
 * column() formats each result with a default config.
 */
package calc.table.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.calc.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.parser.ExpressionParser;
import app.table.model.TableInput;
import app.table.model.TableResult;

/** The x / f(x) / g(x) table from Start, End and Step. */
public class TableCalculatorTest {

    private static TableInput input(String f, String g, String start, String end, String step) {
        TableInput input = new TableInput();
        input.setExpression(ExpressionParser.parse(f));
        // g is optional, so null leaves the input without a g expression.
        if (g != null) {
            input.setValue(ExpressionParser.parse(g));
        }
        input.setStart(ExpressionParser.parse(start));
        input.setEnd(ExpressionParser.parse(end));
        input.setStep(ExpressionParser.parse(step));
        return input;
    }

    private static List<String> column(ArrayList<CalcResult> results) {
        List<String> texts = new ArrayList<>();
        for (CalcResult result : results) {
            // The values are formatted as the display writes them, so 4 is printed as "4".
            texts.add(ExpressionParser.toExpressionString(result.getValue(), EvaluateConfig.create()));
        }
        return texts;
    }

    @Test
    public void squaresWithG() {
        TableResult table = TableCalculator.calculate(input("x^2", "2*x", "1", "5", "1"), EvaluateConfig.create());
        // Start 1, End 5 and Step 1 give five rows, with End included.
        assertEquals("[1, 2, 3, 4, 5]", column(table.getXValues()).toString());
        assertEquals("[1, 4, 9, 16, 25]", column(table.getFxValues()).toString());
        assertEquals("[2, 4, 6, 8, 10]", column(table.getGxValues()).toString());
    }

    @Test
    public void endBeforeStartGivesNoRows() {
        TableResult table = TableCalculator.calculate(input("x^2", "2*x", "5", "1", "1"), EvaluateConfig.create());
        // Start 5 lies past End 1 with a positive step, so the columns come back empty instead of
        // raising an error.
        assertTrue(table.getXValues().isEmpty());
        assertTrue(table.getFxValues().isEmpty());
    }
}
