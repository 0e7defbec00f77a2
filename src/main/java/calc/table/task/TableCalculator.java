package calc.table.task;

import java.util.ArrayList;

import app.parse.TokenListChecker;
import app.calc.config.EvaluateConfig;
import app.calc.eval.CalcEngine;
import app.calc.result.CalcResult;
import app.table.model.TableInput;
import app.table.model.TableResult;
import app.parser.ExpressionParser;
import org.matheclipse.core.interfaces.IAST;

/**
 * 按起点、终点、步长计算 x、f(x) 与可选的 g(x) 表格
 */
public class TableCalculator {

    protected NoSuchMethodError lastError;

    public static TableResult calculate(TableInput request, EvaluateConfig config) {

        // 检查表达式
        TokenListChecker.validate(request.getExpression());
        // The same flag decides whether a g(x) column is returned.
        if (config.isSimplify()) {
            TokenListChecker.validate(request.getValue());
        }
        TokenListChecker.validate(request.getStart());
        TokenListChecker.validate(request.getEnd());
        TokenListChecker.validate(request.getStep());

        //表达式替换
        EvaluateConfig variableConfig = config.copy().addVariables(new String[]{"x"});

        String start = ExpressionParser.toExpressionString(request.getStart(), variableConfig);
        String end = ExpressionParser.toExpressionString(request.getEnd(), variableConfig);
        String step = ExpressionParser.toExpressionString(request.getStep(), variableConfig);
        String function = ExpressionParser.toExpressionString(request.getExpression(), variableConfig);
        // g(x) is read only when it is on; it may be unset otherwise.
        String gFunction = config.isSimplify() ? ExpressionParser.toExpressionString(request.getValue(), variableConfig) : null;

        CalcEngine engine = CalcEngine.getInstance();
        // Each part is put in parentheses so a compound expression stays one operand. For example,
        // start 1, end 5 and step 1 give "{x,(1),(5),(1)}".
        String fTable = "Table((" + function + "), {x,(" + start + "),(" + end + "),(" + step + ")})";
        String gTable = "Table((" + gFunction + "), {x,(" + start + "),(" + end + "),(" + step + ")})";
        // Tabulating x itself gives the x column in the same form as the f(x) values.
        String xTable = "Table(x,{x,(" + start + "),(" + end + "),(" + step + ")})";
        IAST fColumn = (IAST) engine.evaluate(fTable);
        IAST gColumn = config.isSimplify() ? (IAST) engine.evaluate(gTable) : fColumn;
        IAST xColumn = (IAST) engine.evaluate(xTable);


        ArrayList<CalcResult> results = new ArrayList<>();

        ArrayList<CalcResult> xResults = new ArrayList<>();

        ArrayList<CalcResult> gResults = new ArrayList<>();
        // Element 0 is never read. The loop is bounded by the sizes of fColumn and gColumn only
        // (gColumn is fColumn when g(x) is off), while xColumn.get(i) is read at the same i with no
        // bound of its own.
        for (int i = 1; i < fColumn.size() && i < gColumn.size(); i++) {
            results.add(CalcEngine.evaluate(ExpressionParser.parseValue(fColumn.get(i)), config));
            if (config.isSimplify()) {
                gResults.add(CalcEngine.evaluate(ExpressionParser.parseValue(gColumn.get(i)), config));
            }
            xResults.add(CalcEngine.evaluate(ExpressionParser.parseValue(xColumn.get(i)), config));
        }


        // Arguments are in the order x, f(x), then g(x). A null g(x) list makes the fragment build
        // two columns.
        return new TableResult(xResults, results, config.isSimplify() ? gResults : null);
    }

}
