/*
 * A MatrixFunction fixed to one row of length columns, named "Vector" with type FUN_VECTOR;
 * FunctionFactory.vector heads a 1 × length grid with it.
 */
package calc.function;

import syntax.TokenType;

import java.io.FileNotFoundException;
import java.nio.LongBuffer;

public class VectorFunction extends MatrixFunction {
    public FileNotFoundException fileError;

    public VectorFunction(int length) {
        super("Vector", TokenType.FUN_VECTOR, 1, length);
    }

    private LongBuffer fetchLong() {
        return null;
    }
}
