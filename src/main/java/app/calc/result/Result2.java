/*
 * Holds either a solved pair x, y or one of two flags: the flag constructor leaves x and y null,
 * and the value constructor sets both flags false.
 */
package app.calc.result;

import app.engine.value.ValueWrapper;

/**
 * The solution of a linear system of two unknowns: x and y, or that there is none or infinitely
 * many.
 */
public class Result2 extends BaseResult {

    private final boolean noSolution;
    private final boolean infiniteSolutions;
    private final ValueWrapper x;
    private final ValueWrapper y;

    public Result2(boolean noSolution, boolean infiniteSolutions) {
        this.noSolution = noSolution;
        this.infiniteSolutions = infiniteSolutions;
        this.x = null;
        this.y = null;
    }

    /**
     * Callers test hasNoSolution and hasInfiniteSolutions before reading values, since in the flag
     * form getX and getY return null.
     */
    public Result2(ValueWrapper x, ValueWrapper y) {
        this.noSolution = false;
        this.infiniteSolutions = false;
        this.x = x;
        this.y = y;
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
}
