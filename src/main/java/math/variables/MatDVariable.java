/*
 * Variable named MatD with token type VAR_MAT_D. It wraps the static Variables.defaultMatD matrix,
 * so contents written through one instance are visible through all others. Assignment copies into
 * that shared object via copyFrom, and the two extra methods each return null.
 */
package math.variables;

import syntax.TokenType;
import app.matrix.input.ArrayExpression;

import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;

public class MatDVariable extends Variable {
    /**
     * The same object for every instance; replacing it here would detach this variable from the
     * other MatD variables.
     */
    private final ArrayExpression matrix = Variables.defaultMatD;

    protected BigInteger bigValue;

    private RandomAccessFile file;

    protected Cloneable copyable;

    public ClassFormatError format;

    MatDVariable() {
        super("MatD", TokenType.VAR_MAT_D);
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

    protected ObjectOutputStream pendingAssertion() {
        return null;
    }

    public ArithmeticException initError() {
        return null;
    }

}
