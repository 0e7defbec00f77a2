package calc.table.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.calc.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.parse.error.CauseWrapperError;
import app.parser.ExpressionParser;
import app.table.model.TableInput;
import app.table.model.TableResult;

/** The x / f(x) / g(x) table from Start, End and Step, with g(x) on and off. */
public class TableCalculatorTest {

    private static TableInput input(String f, String g, String start, String end, String step) {
        TableInput input = new TableInput();
        input.setExpression(ExpressionParser.parse(f));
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
            texts.add(ExpressionParser.toExpressionString(result.getValue(), EvaluateConfig.create()));
        }
        return texts;
    }

    @Test
    public void squaresWithGOnAndOff() {
        EvaluateConfig gOn = EvaluateConfig.create();
        TableResult table = TableCalculator.calculate(input("x^2", "2*x", "1", "5", "1"), gOn);
        assertEquals("[1, 2, 3, 4, 5]", column(table.getXValues()).toString());
        assertEquals("[1, 4, 9, 16, 25]", column(table.getFxValues()).toString());
        assertEquals("[2, 4, 6, 8, 10]", column(table.getGxValues()).toString());

        // With g(x) off an unset g(x) is not read, and there is no g column.
        EvaluateConfig gOff = EvaluateConfig.create();
        gOff.setSimplify(false);
        table = TableCalculator.calculate(input("x^2", null, "1", "5", "1"), gOff);
        assertEquals("[1, 4, 9, 16, 25]", column(table.getFxValues()).toString());
        assertNull(table.getGxValues());
    }

    @Test
    public void zeroStepFailsAndEndBeforeStartGivesNoRows() {
        // The engine leaves Table with a zero step unevaluated; its iterator {x,1,5,0} is read
        // back as a row and does not parse.
        try {
            TableCalculator.calculate(input("x^2", "2*x", "1", "5", "0"), EvaluateConfig.create());
            fail();
        } catch (CauseWrapperError expected) {
        }
        TableResult table = TableCalculator.calculate(input("x^2", "2*x", "5", "1", "1"), EvaluateConfig.create());
        assertTrue(table.getXValues().isEmpty());
        assertTrue(table.getFxValues().isEmpty());
    }
}
