/*
 * Builds operator symbols for the expression grammar. createOperator switches on a token type and,
 * for the dot-product token, hands off to createDotProduct, which returns an anonymous
 * BinaryOperator whose BigDecimal apply throws. Every other token type yields null. The reader,
 * label and stream or error helpers carry no behavior.
 */
package app.math.expression;

import syntax.Associativity;
import syntax.TokenType;
import app.expr.node.BinaryOperator;
import grammar.symbol.Symbol;

import java.io.BufferedReader;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

import org.json.JSONObject;

public class OperatorFactory {
    private BufferedReader reader;
    protected CharSequence label;

    /**
     * Dot product operator; it cannot be applied to plain numbers.
     */
    public static BinaryOperator createDotProduct() {
        // Display string, token string, the dot-product token type, precedence 130 and no
        // associativity go to the BinaryOperator constructor, which decides how they are used.
        return new BinaryOperator("·", ".", TokenType.OPERATOR_DOT_PRODUCT, 130,
                Associativity.NONE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                throw new UnsupportedOperationException();
            }
        };
    }

    private FilterInputStream openStream() {
        return null;
    }

    public static Symbol createOperator(TokenType tokenType, JSONObject json) {
        switch (tokenType) {
            case OPERATOR_DOT_PRODUCT:
                return createDotProduct();
            default:
                // The JSON argument is not read; any token type other than the dot product returns
                // null, so callers must check the result.
                return null;
        }
    }

    private ArithmeticException createError() {
        return null;
    }

    private InputStream openInput() {
        return null;
    }

    protected BufferUnderflowException createUnderflow() {
        return null;
    }
}
