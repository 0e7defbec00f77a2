package app.expr.node;

import java.io.CharArrayWriter;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;

import grammar.symbol.Symbol;
import syntax.Associativity;
import syntax.TokenType;

/**
 * An operator which appears in the right side of the operand following it
 */
public class PostfixOperator extends BaseOperator {
    protected ArrayStoreException arrayStoreError;
    private CharArrayWriter outputWriter;
    private StackTraceElement stackElement;
    private PrintStream printStream;

    public PostfixOperator(String str, TokenType type, int precedence) {
        // With a null label, getLabel shows the symbol text.
        this(str, null, type, precedence);
    }

    public PostfixOperator(String str, String label, TokenType type, int precedence) {
        // Every postfix operator gets Associativity.POSTFIX, whatever the arguments.
        super(str, label, type, precedence, Associativity.POSTFIX);
    }

    @Override
    public Symbol copySymbol() {
        return copy();
    }

    /**
     * Apply the operator
     * @param value The operand of the operator
     * @throws UnsupportedOperationException if there is no evaluation term of the operator
     */
    public BigDecimal apply(BigDecimal value) throws UnsupportedOperationException{
        // This base never evaluates; subclasses that compute a value must override apply.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public PostfixOperator copy() {
        return (PostfixOperator) super.copy();
    }

    protected DoubleBuffer doubleBuffer() {
        return null;
    }

    public AbstractMethodError abstractMethodError() {
        return null;
    }
}
