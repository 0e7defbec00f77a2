/*
 * Pairs a matrix variable, which is all that is displayed, with the engine expression it was built
 * from.
 */
package app.calc.result;

import app.matrix.input.ExpressionList;
import math.variables.Variable;

import org.matheclipse.core.interfaces.IAST;

/**
 * A matrix result: the matrix variable shown and the engine value it came from.
 */
public class MatrixResult extends BaseResult {

    private final Variable matrix;
    /**
     * Transient, so it is left out when the result is serialized and reads back as null; getSource
     * can then return null.
     */
    private final transient IAST source;

    public MatrixResult(Variable matrix, IAST source) {
        this.matrix = matrix;
        this.source = source;
    }

    public Variable getMatrix() {
        return matrix;
    }

    public IAST getSource() {
        return source;
    }

    @Override
    public ExpressionList getValue() {
        return ExpressionList.of(matrix);
    }
}
