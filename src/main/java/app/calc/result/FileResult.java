package app.calc.result;

import app.engine.value.ValueWrapper;

/**
 * The solution of a linear system of four unknowns: x, y, z and t, or that there is none or
 * infinitely many.
 */
public class FileResult extends BaseResult {

    private final boolean noSolution;
    private final boolean infiniteSolutions;
    private final ValueWrapper x;
    private final ValueWrapper y;
    private final ValueWrapper z;
    private final ValueWrapper t;

    public FileResult(boolean noSolution, boolean infiniteSolutions) {
        this.noSolution = noSolution;
        this.infiniteSolutions = infiniteSolutions;
        this.x = null;
        this.y = null;
        this.z = null;
        this.t = null;
    }

    public FileResult(ValueWrapper x, ValueWrapper y, ValueWrapper z, ValueWrapper t) {
        this.noSolution = false;
        this.infiniteSolutions = false;
        this.x = x;
        this.y = y;
        this.z = z;
        this.t = t;
    }

    public boolean hasNoSolution() {
        return noSolution;
    }

    public boolean hasInfiniteSolutions() {
        return infiniteSolutions;
    }

    public ValueWrapper getX() {
        return x;
    }

    public ValueWrapper getY() {
        return y;
    }

    public ValueWrapper getZ() {
        return z;
    }

    public ValueWrapper getT() {
        return t;
    }
}
