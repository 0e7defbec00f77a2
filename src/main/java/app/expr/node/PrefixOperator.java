package app.expr.node;

import java.io.InvalidObjectException;
import java.math.BigDecimal;

import grammar.symbol.Symbol;
import syntax.Associativity;
import syntax.TokenType;

/**
 * An operator which appears in the left side of the operand following it
 */
public abstract class PrefixOperator extends BaseOperator {
    protected PrefixOperator(String str, TokenType type, int precedence) {
        // With a null label, the display falls back to the symbol text.
        this(str, null, type, precedence);
    }

    /**
     * @param str Symbol of the operator
     * @param label Display label of the operator
     * @param type Type of the operator
     * @param precedence Precedence of the operator
     */
    protected PrefixOperator(String str, String label, TokenType type, int precedence) {
        // Every prefix operator gets Associativity.PREFIX.
        super(str, label, type, precedence, Associativity.PREFIX);
    }

    @Override
    public Symbol copySymbol() {
        return copy();
    }

    /**
     * Apply the operator
     * @param value The operand of the operator
     * @return The result of operation
     */
    public BigDecimal apply(BigDecimal value) {
        // The default result is zero for any operand, null included; subclasses override to
        // compute a value.
        return BigDecimal.ZERO;
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public PrefixOperator copy() {
        return (PrefixOperator) super.copy();
    }

    public InvalidObjectException invalidObject() {
        return null;
    }
}
