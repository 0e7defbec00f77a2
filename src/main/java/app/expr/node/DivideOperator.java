/*
 * Fraction-type divide operator with empty display text and "/" as label and string, dividing at
 * the dividend's scale with half-up rounding; every copy path goes through duplicate.
 */
package app.expr.node;

import syntax.Associativity;
import syntax.TokenType;
import grammar.symbol.Symbol;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.FloatBuffer;

/**
 * Operator for dividing two numbers.
 */
public class DivideOperator extends BinaryOperator {

    public RoundingMode roundingMode;

    public StringBuilder builder;

    DivideOperator() {
        super("", TokenType.OPERATOR_FRACTION, 120, Associativity.LEFT_ASSOCIATIVE);
        setLeftParenthesized(false);
        setRightParenthesized(false);
        setParenthesized(false);
    }

    @Override
    public BigDecimal apply(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
        // The result keeps the dividend's scale, so 7 ÷ 2 rounds 3.5 up to 4 while 7.0 ÷ 2 gives
        // 3.5; a zero divisor throws ArithmeticException.
        return bigDecimal1.divide(bigDecimal2, RoundingMode.HALF_UP);
    }

    @Override
    public String getLabel() {
        return "/";
    }

    @Override
    public String toString() {
        return "/";
    }

    @Override
    public Symbol copySymbol() {
        return duplicate();
    }

    @Override
    public Object clone() {
        return duplicate();
    }

    /**
     * Create a copy of this token.
     *
     * @return a copy of this token
     */
    public DivideOperator duplicate() {
        // This must call super.copy rather than copy, because the copy override below calls back
        // into this method and would recurse without end.
        return (DivideOperator) super.copy();
    }

    @Override
    public BaseOperator copy() {
        return duplicate();
    }

    private FloatBuffer floatBuffer() {
        return null;
    }

}
