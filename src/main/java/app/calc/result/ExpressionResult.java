/*
 * Wraps one fixed token list as a result; getValue and getWhole both return that same list object.
 */
package app.calc.result;

import app.matrix.input.ExpressionList;

/**
 * A result that is just a token list.
 */
public class ExpressionResult extends BaseResult {

    private final ExpressionList value;

    public ExpressionResult(ExpressionList value) {
        this.value = value;
    }

    @Override
    public ExpressionList getValue() {
        return value;
    }

    @Override
    public ExpressionList getWhole() {
        return value;
    }
}
