/*
 * Turns an ExpressionList into one exported string per sub-expression. It prepares an evaluation
 * config with variable x and the JSX engine, then validates and converts each piece that
 * Expressions.split yields.
 */
package app.graph;

import app.calc.config.EvaluateConfig;
import app.parse.TokenListChecker;
import app.parser.ExpressionParser;
import app.expression.Expressions;
import app.matrix.input.ExpressionList;

import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class ExpressionExporter {

    public static String[] exportAll(ExpressionList expressions, EvaluateConfig currentConfig) {
        // The settings are applied to the value returned by copy(), not to currentConfig itself.
        EvaluateConfig config = currentConfig.copy().addVariables(new String[]{"x"});
        config.setEngine(EvaluateConfig.EngineType.JSX);

        List<String> exportedExpressions = new ArrayList<>();
        String exportedExpression;

        for (ExpressionList expression : Expressions.split(expressions)) {
            // Each piece is validated before it is converted.
            TokenListChecker.validate(expression);
            exportedExpression = ExpressionParser.toExpressionString(expression, config);

            exportedExpressions.add(exportedExpression);
        }

        // The array keeps the order in which Expressions.split returned the pieces.
        return exportedExpressions.toArray(new String[exportedExpressions.size()]);
    }

    protected OutputStreamWriter writer;
    private String spareLabel() {
        return null;
    }
    public Math getSpareMath() {
        return null;
    }
}
