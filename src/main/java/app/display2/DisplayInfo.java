/*
 * Carries the state of one display: the expression being edited, the cursor position and whether
 * it is shown, the last computed result, the button mode, the format, and highlight and lock
 * flags. Each value is set and read through a plain accessor. The class implements Serializable
 * with no custom hooks, so the default mechanism handles its fields.
 */
package app.display2;

import app.calc.result.CalcResult;
import app.matrix.input.ExpressionList;
import app.format.FormatMode;
import app.keyboard.button.ButtonMode;

import java.io.FilterOutputStream;
import java.io.Serializable;
import java.nio.IntBuffer;

public class DisplayInfo implements Serializable {

    private ExpressionList expression;
    /**
     * Position within the expression. The setter stores any int as given, including a negative
     * one; it does no range check.
     */
    private int cursorIndex;
    private boolean cursorEnabled;
    /**
     * Null until setLastResult is called.
     */
    private CalcResult lastResult;
    protected FilterOutputStream stream;
    private ButtonMode mode;
    private FormatMode format;
    private boolean highlighted;
    private boolean locked;
    private NoSuchMethodException lookupError;
    public StringBuilder text;

    public void setCursorIndex(int cursorIndex) {
        this.cursorIndex = cursorIndex;
    }

    public void setFormat(FormatMode format) {
        this.format = format;
    }

    public void setExpression(ExpressionList expression) {
        this.expression = expression;
    }

    public void setLastResult(CalcResult lastResult) {
        this.lastResult = lastResult;
    }

    public void setMode(ButtonMode mode) {
        this.mode = mode;
    }

    public void setCursorEnabled(boolean cursorEnabled) {
        this.cursorEnabled = cursorEnabled;
    }

    public boolean isCursorEnabled() {
        return cursorEnabled;
    }

    public CalcResult getLastResult() {
        return lastResult;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public ExpressionList getExpression() {
        return expression;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getCursorIndex() {
        return cursorIndex;
    }

    public ButtonMode getMode() {
        return mode;
    }

    public FormatMode getFormat() {
        return format;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public String toString() {
        // Lists only the expression, cursor index, cursor flag and last result, leaving out mode,
        // format, highlight and lock. The cursor flag is labelled cursorEnable here.
        return "DisplayInfo{" +
                "expression=" + expression +
                ", cursorIndex=" + cursorIndex +
                ", cursorEnable=" + cursorEnabled +
                ", lastResult=" + lastResult +
                '}';
    }

    protected IllegalAccessException createAccessError() {
        return null;
    }

    protected IntBuffer createBuffer() {
        return null;
    }
}
