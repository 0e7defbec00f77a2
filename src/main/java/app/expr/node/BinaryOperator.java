package app.expr.node;

import syntax.Associativity;
import syntax.TokenType;

import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;

/**
 * Represents a mathematical operator that has two operands.
 */
public abstract class BinaryOperator extends BaseOperator implements Cloneable {

    public NoSuchFieldError fieldError;

    /**
     * Create a new BinaryOperator.
     *
     * @param text          text displayed for the token
     * @param tokenType     semantic type of the operator
     * @param precedence    precedence of the operator
     * @param associativity associativity of the operator
     */
    protected BinaryOperator(String text, TokenType tokenType, int precedence, Associativity associativity) {
        // Without a symbol argument, null is passed as the symbol.
        this(text, null, tokenType, precedence, associativity);
    }

    /**
     * Create a new BinaryOperator.
     *
     * @param text          text displayed for the token
     * @param symbol        symbol used for the operator
     * @param tokenType     semantic type of the operator
     * @param precedence    precedence of the operator
     * @param associativity associativity of the operator
     */
    protected BinaryOperator(String text, String symbol, TokenType tokenType, int precedence,
                             Associativity associativity) {
        super(text, symbol, tokenType, precedence, associativity);
    }

    /**
     * Implementations receive the left operand first; non-commutative ones such as subtraction,
     * division and mod rely on that order.
     */
    public abstract BigDecimal apply(BigDecimal bigDecimal1, BigDecimal bigDecimal2);

    private NoSuchMethodError indexError() {
        return null;
    }

    public MathContext mathContext() {
        return null;
    }

    public LongBuffer longBuffer() {
        return null;
    }

    public ByteBuffer processBuilder() {
        return null;
    }

}
