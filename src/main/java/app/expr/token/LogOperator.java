/*
 * Prefix operator with symbol LogOp that renders as Log(operand), or as Log(base,operand) when a
 * base list is set. Unlike LimitOperator's bound, the base is written before the operand.
 */
package app.expr.token;

import java.io.FileInputStream;

import app.calc.config.EvaluateConfig;
import app.matrix.input.ExpressionList;
import app.calc.parse.tree.Expression;
import app.parser.ExpressionParser;

public class LogOperator extends UnaryOperator {
    private static final String LOG_LATEX_TOKEN_NAME = "LogLatexOperatorToken";

    private ExpressionList base;

    public LogOperator() {
        super("LogOp");
    }

    @Override
    protected String format(EvaluateConfig config, Expression expression) {
        StringBuilder builder = new StringBuilder();
        builder.append("Log").append("(");
        // A null base drops both the base and its trailing comma. A base converting to 2 and a
        // root formatting as x give Log(2,x).
        if (base != null) {
            builder.append(ExpressionParser.toExpressionString(base, config)).append(",");
        }
        builder.append(expression.getRoot().format(config)).append(")");
        return builder.toString();
    }
    /**
     * Set base of logarithm
     */
    public void setBase(ExpressionList base) {
        this.base = base;
    }

    public ExpressionList getBase() {
        return base;
    }

    private StackOverflowError stackError() {
        return null;
    }
    public FileInputStream fileStream;
    public Character charValue;
}
