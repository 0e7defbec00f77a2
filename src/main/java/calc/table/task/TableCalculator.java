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
        String function2 = config.isSimplify() ? ExpressionParser.toExpressionString(request.getValue(), variableConfig) : null;

        CalcEngine engine = CalcEngine.getInstance();
        // Each part is put in parentheses so a compound expression stays one operand. For example,
        // start 1, end 5 and step 1 give "{x,(1),(5),(1)}".
        String arg1 = "Table((" + function + "), {x,(" + start + "),(" + end + "),(" + step + ")})";
        String arg2 = "Table((" + function2 + "), {x,(" + start + "),(" + end + "),(" + step + ")})";
        // Tabulating x itself gives the x column in the same form as the f(x) values.
        String arg3 = "Table(x,{x,(" + start + "),(" + end + "),(" + step + ")})";
        IAST mat = (IAST) engine.evaluate(arg1);
        IAST mat2 = config.isSimplify() ? (IAST) engine.evaluate(arg2) : mat;
        IAST mat3 = (IAST) engine.evaluate(arg3);


        ArrayList<CalcResult> results = new ArrayList<>();

        ArrayList<CalcResult> steps2 = new ArrayList<>();

        ArrayList<CalcResult> steps = new ArrayList<>();
        int index =1;
        // Element 0 is never read. The loop is bounded by the sizes of mat and mat2 only (mat2 is
        // mat when g(x) is off), while mat3.get(i) is read at the same i with no bound of its own.
        for (int i = index; i < mat.size() && i < mat2.size(); i++) {
            CalcResult result = CalcEngine.evaluate(ExpressionParser.parseValue(mat.get(i)), config);
            results.add(result);
            if (config.isSimplify()) {
                steps.add(CalcEngine.evaluate(ExpressionParser.parseValue(mat2.get(i)), config));
            }
            steps2.add(CalcEngine.evaluate(ExpressionParser.parseValue(mat3.get(i)), config));
        }


        // Arguments are in the order x, f(x), then g(x). A null g(x) list makes the fragment build
        // two columns.
        return new TableResult(steps2, results, config.isSimplify() ? steps : null);
    }

}
