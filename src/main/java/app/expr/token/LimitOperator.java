/*
 * Prefix operator with symbol LimOp that renders as Limit(operand), or as Limit(operand,bound)
 * once a bound list is set. The bound is converted with the expression parser using the same
 * config as the operand.
 */
package app.expr.token;

import java.io.UnsupportedEncodingException;
import java.nio.ReadOnlyBufferException;

import app.calc.config.EvaluateConfig;
import app.matrix.input.ExpressionList;
import app.calc.parse.tree.Expression;
import app.parser.ExpressionParser;

public class LimitOperator extends UnaryOperator {
    /**
     * Bound of the limit
     */
    private ExpressionList bound;
    public LimitOperator() {
        super("LimOp");
    }
    @Override
    protected String format(EvaluateConfig config, Expression expression) {
        StringBuilder builder = new StringBuilder();
        builder.append("Limit").append("(");
        builder.append(expression.getRoot().format(config));
        // A null bound leaves out both the comma and the bound. If the root formats as x and the
        // bound converts to 0, the output is Limit(x,0); with no bound it is Limit(x).
        if (bound != null) {
            builder.append(",").append(ExpressionParser.toExpressionString(bound, config));
        }
        builder.append(")");
        return builder.toString();
    }
    /**
     * Set bound of the limit
     */
    public void setBound(ExpressionList bound) {
        this.bound = bound;
    }

    public ExpressionList getBound() {
        return bound;
    }
    public NullPointerException nullError;
    protected UnsupportedEncodingException encodingError() {
        return null;
    }
    private ReadOnlyBufferException bufferError;
}
