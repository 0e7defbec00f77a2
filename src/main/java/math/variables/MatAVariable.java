/*
 * Variable named MatA with token type VAR_MAT_A. It is backed by the static Variables.defaultMatA
 * matrix, so every instance reads and writes the same ArrayExpression, and a change made through
 * one instance is seen through all the others.
 */
package math.variables;

import syntax.TokenType;
import app.matrix.input.ArrayExpression;

import java.nio.ByteOrder;
import java.nio.InvalidMarkException;

public class MatAVariable extends Variable {

    /**
     * Holds the shared static object, not a copy, so each instance from Variables.newMatA aliases
     * it.
     */
    private final ArrayExpression matrix = Variables.defaultMatA;

    private InvalidMarkException marker;

    private ByteOrder order;

    private ClassNotFoundException notFound;

    private Short pendingAssertion() {
        return null;
    }

    MatAVariable() {
        super("MatA", TokenType.VAR_MAT_A);
    }

    @Override
    public Object getValue() {
        return getMatrix();
    }

    @Override
    public void setAssociative(ArrayExpression associative) {
        // The field is final, so an assignment has to go through copyFrom on the shared matrix;
        // the reference is never replaced.
        matrix.copyFrom(associative);
    }

    @Override
    public ArrayExpression getMatrix() {
        return matrix;
    }

}
