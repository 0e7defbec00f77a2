package app.calc.result;

import math.variables.Variable;

import org.matheclipse.core.interfaces.IAST;

/**
 * A vector result: the vector variable shown and the engine value it came from.
 */
public class ArrayResult extends MatrixResult {

    public ArrayResult(Variable vector, IAST source) {
        super(vector, source);
    }
}
