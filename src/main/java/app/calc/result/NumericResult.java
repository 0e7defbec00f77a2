/*
 * Adds the input expression to a plain token result; ResultUtils.fromBigFraction passes null as
 * that input.
 */
package app.calc.result;

import app.matrix.input.ExpressionList;

/**
 * A decimal result, with the input it was computed from.
 */
public class NumericResult extends ExpressionResult {

    private final ExpressionList input;

    public NumericResult(ExpressionList input, ExpressionList value) {
        super(value);
        this.input = input;
    }

    public ExpressionList getInput() {
        return input;
    }
}
