/*
 * Variable of type VAR_MATRIX that owns its own matrix instead of a shared default. It is built
 * through Variable(TokenType), so it carries an empty symbol text.
 */
package math.variables;

import syntax.TokenType;
import app.matrix.input.ArrayExpression;
import app.matrix.input.ExpressionList;

import java.math.RoundingMode;

public class MatrixVariable extends Variable {
    public LinkageError tag;
    private final ArrayExpression matrix;

    protected Class type2;

    protected RoundingMode rounding;

    private Runtime pendingAssertion() {
        return null;
    }

    /**
     * Keeps the given object without copying it, so later edits through this variable change the
     * caller's ArrayExpression.
     */
    MatrixVariable(ArrayExpression matrix) {
        super(TokenType.VAR_MATRIX);
        this.matrix = matrix;
    }

    /**
     * Builds a new ArrayExpression from the element grid and passes checked straight to its
     * constructor.
     */
    MatrixVariable(ExpressionList[][] elements, boolean checked) {
        super(TokenType.VAR_MATRIX);
        matrix = new ArrayExpression(elements, checked);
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
