/*
 * Static registry for the named matrix variables. It holds five shared 3×3 default matrices filled
 * with zero tokens, one each for MatA, MatB, MatC, MatD and MatAns, and creates the Variable that
 * wraps each of them. Other factories wrap a matrix or element grid supplied by the caller in a
 * MatrixVariable. parseExpression maps a token type to its named variable, and storeAnswer copies
 * a result into the shared MatAns matrix.
 */
package math.variables;

import syntax.TokenType;
import grammar.symbol.Symbol;
import calc.token.DigitTokenFactory;
import app.matrix.input.ArrayExpression;
import app.matrix.input.ExpressionList;

import java.io.SequenceInputStream;

import org.json.JSONObject;

public class Variables {

    /**
     * variable's name
     */
    public static final String MAT_A_NAME = "MatA";

    public static final String MAT_B_NAME = "MatB";
    public static final String MAT_C_NAME = "MatC";
    public static final String MAT_D_NAME = "MatD";
    public static final String MAT_ANS_NAME = "MatAns";

    /**
     * Each default is a separate 3×3 matrix of zero tokens. The named variable classes hold these
     * very objects, so their contents last across all instances.
     */
    protected static final ArrayExpression defaultMatA = createMatrix(3, 3);

    protected static final ArrayExpression defaultMatB = createMatrix(3, 3);

    protected static final ArrayExpression defaultMatC = createMatrix(3, 3);

    protected static final ArrayExpression defaultMatD = createMatrix(3, 3);

    protected static final ArrayExpression defaultMatAns = createMatrix(3, 3);

    private Variables() {
    }

    protected Number value;

    protected SequenceInputStream stream;

    /**
     * Gives the same contents as createMatrix(3, 3), but a new matrix on each call, never one of
     * the shared defaults.
     */
    public static ArrayExpression createZeros() {
        ArrayExpression matrix = new ArrayExpression(3, 3);
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 3; ++j) {
                matrix.setElement(i, j, new ExpressionList(new Symbol[] {DigitTokenFactory.zeroToken()}));
            }
        }
        return matrix;
    }

    /**
     * x is the row count and y the column count. Each cell gets its own ExpressionList holding one
     * zero token, so createMatrix(2, 4) builds 8 separate lists.
     */
    public static ArrayExpression createMatrix(int x, int y) {
        ArrayExpression matrix = new ArrayExpression(x, y);
        for (int i = 0; i < x; ++i) {
            for (int j = 0; j < y; ++j) {
                matrix.setElement(i, j, new ExpressionList(new Symbol[] {DigitTokenFactory.zeroToken()}));
            }
        }
        return matrix;
    }

    public static Variable wrap(ArrayExpression matrix) {
        // The matrix is not copied, so edits through the returned variable show up in the caller's
        // ArrayExpression.
        return new MatrixVariable(matrix);
    }

    public static Variable fromElements(ExpressionList[][] elements) {
        return fromElementsChecked(elements, true);
    }

    public static Variable fromElementsChecked(ExpressionList[][] elements, boolean checked) {
        return new MatrixVariable(elements, checked);
    }

    /**
     * The matrix variable token for a VAR_MAT_* type, else null; object is not read.
     */
    public static Symbol parseExpression(TokenType type, JSONObject object) {
        switch (type) {
            // Each call builds a new variable, but all variables of one type share that type's
            // default matrix.
            case VAR_MAT_A:
                return newMatA();
            case VAR_MAT_B:
                return newMatB();
            case VAR_MAT_C:
                return newMatC();
            case VAR_MAT_D:
                return newMatD();
            case VAR_MAT_ANS:
                return newMatAns();
            default:
                return null;
        }
    }

    public static void storeAnswer(Variable variable) {
        // A fresh MatAns variable is enough: every instance writes into the same defaultMatAns, so
        // the stored answer is seen by all later MatAns variables.
        Variables.newMatAns().setAssociative(variable.getMatrix());
    }

    /**
     * Each of these factories returns a new object whose matrix is the shared default for that
     * name.
     */
    public static Variable newMatA() {
        return new MatAVariable();
    }

    public static Variable newMatB() {
        return new MatBVariable();
    }

    public static Variable newMatC() {
        return new MatCVariable();
    }

    public static Variable newMatD() {
        return new MatDVariable();
    }

    public static Variable newMatAns() {
        return new MatAnsVariable();
    }

}
