/*
 * Adds a fourth value t to the three-unknown solution; the flag constructor leaves every value
 * null, and the value constructor clears both flags through Result3 and Result2.
 */
package app.calc.result;

import app.engine.value.ValueWrapper;

/**
 * The solution of a linear system of four unknowns: x, y, z and t, or that there is none or
 * infinitely many.
 */
public class FileResult extends Result3 {

    private final ValueWrapper t;

    public FileResult(boolean noSolution, boolean infiniteSolutions) {
        super(noSolution, infiniteSolutions);
        this.t = null;
    }

    public FileResult(ValueWrapper x, ValueWrapper y, ValueWrapper z, ValueWrapper t) {
        super(x, y, z);
        this.t = t;
    }

    public ValueWrapper getT() {
        return t;
    }
}
