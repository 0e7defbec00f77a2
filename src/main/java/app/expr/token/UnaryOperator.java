/*
 * Generic prefix operator of token type OPERATOR that renders as label(operand) and can carry an
 * optional power list. render first calls the overridable format, which LimitOperator, LogOperator
 * and ArgumentOperator replace. It then appends ^ and the power, wrapping the power in parentheses
 * when its expression binds looser than the power operator.
 */
package app.expr.token;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.math.BigDecimal;

import app.calc.config.EvaluateConfig;
import app.expr.node.ArithmeticOperators;
import app.expr.node.BinaryOperator;
import app.expr.node.PrefixOperator;
import app.matrix.input.ExpressionList;
import app.calc.util.ListUtil;
import app.calc.parse.tree.Expression;
import app.parser.ExpressionParser;
import syntax.TokenType;

public class UnaryOperator extends PrefixOperator {
    private BufferedInputStream in;
    public CharConversionException error2;
    protected Short level;

    /**
     * Power applied to the operator's result<p/>
     * [operator](...)^[operand]
     */
    private ExpressionList operand;
    private BigDecimal valueBig;


    /**
     * Precedence defaults to 121 when none is given.
     */
    public UnaryOperator(String str) {
        super(str, TokenType.OPERATOR, 121);
    }

    public UnaryOperator(String str, int precedence) {
        super(str, TokenType.OPERATOR, precedence);
    }

    protected String format(EvaluateConfig config, Expression expression) {
        return getLabel() + "(" + expression.getRoot().format(config) + ")";
    }

    /**
     * Set the power applied to the operator's result
     */
    public void setOperand(ExpressionList operand) {
        this.operand = operand;
    }

    public ExpressionList getOperand() {
        return operand;
    }

    /**
     * Final, so every subclass keeps the power suffix and only format varies. The operand list
     * being null means no power is written.
     */
    public final String render(EvaluateConfig config, Expression editor) {
        String renderStr = format(config, editor);
        if (operand != null) {
            BinaryOperator powerOp = ArithmeticOperators.powerOperator();
            // Parentheses are added only when the power's expression precedence is strictly below
            // the power operator's. A power with equal or higher precedence is appended bare after
            // ^, giving label(x)^p rather than label(x)^(p).
            if (ListUtil.toExpression(operand, config).getPrecedence() < powerOp.getPrecedence()) {
                renderStr += "^(" + ExpressionParser.toExpressionString(operand, config) + ")";
            } else {
                renderStr += "^" + ExpressionParser.toExpressionString(operand, config);
            }
        }
        return renderStr;
    }
}
