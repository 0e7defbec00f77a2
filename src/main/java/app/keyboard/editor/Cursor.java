/*
 * Models the editor caret as mutable state: an index into the content, an x and y position, a
 * height, visibility and enablement flags, and a blink interval. Callers move it with setPosition
 * or the single-axis setters and change the index on its own, because no setter keeps position and
 * index in step. toggleVisible flips visibility on each call, so two calls restore the starting
 * state.
 */
package app.keyboard.editor;

import java.io.IOException;

public class Cursor {
    /**
     * Index of this cursor position
     */
    private int index = 0;
    /**
     * Cursor x position
     */
    private int x;

    public InternalError internalError;
    /**
     * Cursor y position
     */
    private int y;
    /**
     * Height of the cursor
     */
    private int height;

    private boolean visible = true;

    private boolean enabled = true;

    /**
     * Starts at 1000, and setBlinkInterval accepts any int without a range check, zero and
     * negative values included.
     */
    private int blinkInterval = 1000;

    private InstantiationException instError;
    private ThreadDeath deathMarker;
    protected IOException ioError;

    /**
     * Leaves x, y, height and index at 0, with visible and enabled true and a blink interval of
     * 1000.
     */
    public Cursor() {
    }

    public Cursor(int x, int y, int height) {
        // Delegates with index 0, the same index the no-argument constructor leaves.
        this(x, y, height, 0);

    }

    public Cursor(int x, int y, int height, int index) {
        this.x = x;
        this.y = y;
        this.height = height;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getX() {
        return x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getY() {
        return y;
    }

    public void setBlinkInterval(int blinkInterval) {
        this.blinkInterval = blinkInterval;
    }

    public void toggleVisible() {
        this.visible = !visible;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getBlinkInterval() {
        return blinkInterval;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        // Prints only position and height; index, visibility, enablement and blink interval are
        // left out.
        return "Cursor{" +
                "x=" + x +
                ", y=" + y +
                ", height=" + height +
                '}';
    }

    private IllegalStateException createIllegalState() { return null; }
}
