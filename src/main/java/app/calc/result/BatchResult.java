/*
 * Holds the four values of a quadratic's solution as ValueWrappers together with the maximum flag,
 * all set once in the constructor and only read afterwards.
 */
package app.calc.result;

import app.engine.value.ValueWrapper;

/**
 * The solution of a quadratic equation: its two roots and the vertex of the parabola, a maximum
 * when the leading coefficient is negative, else a minimum.
 */
public class BatchResult extends BaseResult {

    private final ValueWrapper x1;
    private final ValueWrapper x2;
    private final ValueWrapper extremumX;
    private final ValueWrapper extremumY;
    /**
     * Stored as the caller gives it; nothing here checks it against the roots or the extremum.
     */
    private final boolean maximum;

    public BatchResult(ValueWrapper x1, ValueWrapper x2, ValueWrapper extremumX, ValueWrapper extremumY,
                       boolean maximum) {
        this.x1 = x1;
        this.x2 = x2;
        this.extremumX = extremumX;
        this.extremumY = extremumY;
        this.maximum = maximum;
    }

    /**
     * x1 and x2 keep the order the caller passed them in.
     */
    public ValueWrapper getX1() {
        return x1;
    }

    public ValueWrapper getX2() {
        return x2;
    }

    public ValueWrapper getExtremumX() {
        return extremumX;
    }

    public ValueWrapper getExtremumY() {
        return extremumY;
    }

    public boolean isMaximum() {
        return maximum;
    }
}
