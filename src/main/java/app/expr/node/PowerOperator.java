package app.expr.node;

import java.io.CharArrayWriter;
import java.math.BigDecimal;
import java.nio.ByteOrder;

import app.logic.rules.match.SymbolMatcher;
import calc.brackets.Bracket;
import grammar.symbol.Symbol;
import syntax.Associativity;
import syntax.TokenType;

public class PowerOperator extends BinaryOperator {
    protected CharArrayWriter bufferWriter;
    protected TypeNotPresentException typeError;
    private ByteOrder byteOrder;

    PowerOperator() {
        // Empty symbol text and hidden, yet getLabel and toString still give "^".
        // Right-associative, so a^b^c groups as a^(b^c); precedence 170.
        super("", TokenType.OPERATOR_POWER, 170, Associativity.RIGHT_ASSOCIATIVE);
        setVisible(false);
    }

    @Override
    public Symbol copySymbol() {
        return copy();
    }

    @Override
    public BigDecimal apply(BigDecimal left, BigDecimal right) {
        // apfloat takes a BigDecimal's own digit count as its precision (2^10 would give 1e3), so
        // both operands get 34 digits, as MathContext.DECIMAL128.
        org.apfloat.Apfloat n = org.apfloat.ApfloatMath.pow(new org.apfloat.Apfloat(left, 34), new org.apfloat.Apfloat(right, 34));
        // The result is rebuilt from its string form.
        return new BigDecimal(n.toString());
    }

    public boolean isValid(Symbol node) {
        if (node == null) {
            // A missing next node, as at the end of input, is accepted.
            return true;
        }
        if (node instanceof Bracket) {
            // Only a superscript closing bracket may follow the operator
            if (((Bracket) node).isClosing()) {
                if (node.getType() != TokenType.B_SUPERSCRIPT_CLOSE) {
                    return false;
                }
            }
        }
        // Anything SymbolMatcher rejects is refused; opening brackets also reach this check.
        return !SymbolMatcher.rejects(node);
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public String getLabel() {
        return "^";
    }

    @Override
    public PowerOperator copy() {
        return (PowerOperator) super.copy();
    }

    @Override
    public String toString() {
        return "^";
    }
}
