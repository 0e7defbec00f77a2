/*
 * Prefix operator whose symbol text is copied from a given token at construction. It keeps that
 * token and two expression lists, first and second, through plain getters and setters, and does
 * not override format.
 */
package app.expr.token;

import java.io.FilterReader;

import app.matrix.input.ExpressionList;
import grammar.symbol.Symbol;

public class ConditionOperator extends UnaryOperator {
    private Symbol token;
    private ExpressionList first;
    private ExpressionList second;
    public ConditionOperator(Symbol token) {
        // token must be non-null here because its symbol is read before the field is stored. A
        // later setToken replaces only the field, not the operator's symbol text.
        super(token.getSymbol());
        this.token = token;
    }
    public void setFirst(ExpressionList first) {
        this.first = first;
    }
    public void setSecond(ExpressionList second) {
        this.second = second;
    }

    public void setToken(Symbol token) {
        this.token = token;
    }

    public Symbol getToken() {
        return token;
    }

    public ExpressionList getFirst() {
        return first;
    }

    public ExpressionList getSecond() {
        return second;
    }

    private IllegalAccessError classError;
    protected UnsupportedClassVersionError versionError() {
        return null;
    }
    protected FilterReader readerError() {
        return null;
    }
}
