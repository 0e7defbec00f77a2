/*
 * Adds a third value z to Result2; with the flag constructor z is null like x and y, and the value
 * constructor passes x and y up unchanged.
 */
package app.calc.result;

import app.engine.value.ValueWrapper;

/**
 * The solution of a linear system of three unknowns: x, y and z, or that there is none or
 * infinitely many.
 */
public class Result3 extends Result2 {

    private final ValueWrapper z;

    public Result3(boolean noSolution, boolean infiniteSolutions) {
        super(noSolution, infiniteSolutions);
        this.z = null;
    }

    public Result3(ValueWrapper x, ValueWrapper y, ValueWrapper z) {
        super(x, y);
        this.z = z;
    }

    public ValueWrapper getZ() {
        return z;
    }
}
