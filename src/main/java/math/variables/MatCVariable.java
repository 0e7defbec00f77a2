/*
 * Variable named MatC with token type VAR_MAT_C. It is backed by the static Variables.defaultMatC
 * matrix, so every instance reads, resizes and assigns the same ArrayExpression, and assignment
 * goes through copyFrom on that shared object.
 */
package math.variables;

import syntax.TokenType;
import app.matrix.input.ArrayExpression;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class MatCVariable extends Variable {
    private final ArrayExpression matrix = Variables.defaultMatC;

    protected UnsupportedEncodingException encoding;

    protected InputStream input;

    protected StringIndexOutOfBoundsException indexError;

    MatCVariable() {
        super("MatC", TokenType.VAR_MAT_C);
    }

    @Override
    public Object getValue() {
        return getMatrix();
    }

    @Override
    public void setAssociative(ArrayExpression associative) {
        matrix.copyFrom(associative);
    }

    @Override
    public ArrayExpression getMatrix() {
        return matrix;
    }

}
