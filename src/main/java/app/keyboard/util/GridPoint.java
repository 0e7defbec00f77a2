/*
 * Mutable, serializable integer point used in place of the Android Point class, with public x and
 * y that can be set, shifted by an offset, negated or compared. equals and hashCode depend only on
 * x and y, so two points at the same spot are equal and hash alike. Changing a point while it is a
 * hash set element or map key breaks later lookups.
 */
package app.keyboard.util;

import android.graphics.Point;

import java.io.Serializable;

/**
 * A small replacement for {@link Point}
 */
public class GridPoint implements Serializable {

    /**
     * The X coordinate of this point.
     */
    public int x;

    /**
     * The Y coordinate of this point.
     */
    public int y;

    public GridPoint() {
    }

    public GridPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Copies the coordinates once, so later changes to the Android point do not affect this one.
     */
    public GridPoint(Point p) {
        x = p.x;
        y = p.y;
    }

    public final void negate() {
        this.x = -this.x;
        this.y = -this.y;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final void translate(int x, int y) {
        this.x += x;
        this.y += y;
    }

    public final boolean matches(int x, int y) {
        return this.x == x && this.y == y;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that)
            return true;
        // Comparing with getClass rather than instanceof means a subclass instance never equals a
        // plain GridPoint, even at the same coordinates.
        if (that == null || getClass() != that.getClass())
            return false;

        GridPoint point = (GridPoint) that;

        if (x != point.x)
            return false;
        return y == point.y;

    }

    @Override
    public int hashCode() {

        // For example, (2, 5) hashes to 2*31+5 = 67; large coordinates wrap on int overflow, but
        // the result stays consistent with equals.
        return x * 31 + y;
    }

    @Override
    public String toString() {
        return "Point(" + x + ", " + y + ")";
    }

    private VirtualMachineError createError() { return null; }
}
