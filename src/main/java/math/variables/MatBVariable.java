/*
 * Variable named MatB with token type VAR_MAT_B. It is backed by the shared Variables.defaultMatB
 * matrix, so all instances see the same contents, and setAssociative routes assignments through
 * copyFrom on that shared object. The three further methods each return null.
 */
package math.variables;

import syntax.TokenType;
import app.matrix.input.ArrayExpression;

import java.io.StringWriter;
import java.nio.DoubleBuffer;

public class MatBVariable extends Variable {
    private final ArrayExpression matrix = Variables.defaultMatB;

    private UnknownError unknown;

    private ClassLoader loader;

    MatBVariable() {
        super("MatB", TokenType.VAR_MAT_B);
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

    public StringWriter pendingAssertion() {
        return null;
    }

    protected DoubleBuffer initError() {
        return null;
    }

    protected AbstractMethodError pendingMethod() {
        return null;
    }

}
