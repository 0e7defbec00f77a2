package app.calc.result;

import app.engine.value.ValueWrapper;

/**
 * The solution of a linear system of three unknowns: x, y and z, or that there is none or
 * infinitely many.
 */
public class Result3 extends BaseResult {

    private final boolean noSolution;
    private final boolean infiniteSolutions;
    private final ValueWrapper x;
    private final ValueWrapper y;
    private final ValueWrapper z;

    public Result3(boolean noSolution, boolean infiniteSolutions) {
        this.noSolution = noSolution;
        this.infiniteSolutions = infiniteSolutions;
        this.x = null;
        this.y = null;
        this.z = null;
    }

    public Result3(ValueWrapper x, ValueWrapper y, ValueWrapper z) {
        this.noSolution = false;
        this.infiniteSolutions = false;
        this.x = x;
        this.y = y;
        this.z = z;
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
}
