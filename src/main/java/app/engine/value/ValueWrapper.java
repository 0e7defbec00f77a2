package app.engine.value;

import app.calc.result.ExpressionResult;
import app.matrix.input.ExpressionList;

/**
 * One value of a solve result (an unknown, a root, an extremum): shown as it is, and stored into
 * a variable as its number.
 */
public class ValueWrapper extends ExpressionResult {

    public ValueWrapper(ExpressionList value) {
        super(value);
    }

    /**
     * The tokens a variable takes when this value is stored.
     */
    public ExpressionList getNumber() {
        return getValue();
    }
}
