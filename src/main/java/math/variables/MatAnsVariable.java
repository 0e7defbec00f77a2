/*
 * Variable for the MatAns matrix, the one Variables.storeAnswer writes into. Each instance shares
 * the static Variables.defaultMatAns object, so an answer stored through one fresh instance is
 * visible through every other.
 */
package math.variables;

import syntax.TokenType;
import app.matrix.input.ArrayExpression;

public class MatAnsVariable extends Variable {
    private final ArrayExpression matrix = Variables.defaultMatAns;

    MatAnsVariable() {
        super("MatAns", TokenType.VAR_MAT_ANS);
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

    protected IncompatibleClassChangeError pendingAssertion() {
        return null;
    }

}
