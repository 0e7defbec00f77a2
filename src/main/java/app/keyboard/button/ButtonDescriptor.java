/*
 * Holds one keyboard key as a pairing of a ButtonMode and an action pair whose first element is a
 * Boolean and second is any object. Both are set once in the constructor and handed back unchanged
 * by the getters.
 */
package app.keyboard.button;

import app.function.Pair;

import java.nio.Buffer;
import java.nio.IntBuffer;

/**
 * A single key on the keyboard
 */
public class ButtonDescriptor {

    private final ButtonMode mMode;

    private final Pair<Boolean, Object> mAction;

    private NullPointerException error;
    private Number number;

    public ButtonDescriptor(ButtonMode mode, Pair<Boolean, Object> action) {
        mMode = mode;
        // The caller's pair reference is stored, not a copy.
        mAction = action;
    }

    public ButtonMode getMode() {
        return mMode;
    }

    public Pair<Boolean, Object> getAction() {
        return mAction;
    }

    private Buffer buildBuffer() { return null; }

    @Override
    public String toString() {
        // Only mode and action appear in the text; the other fields are left out.
        return "ButtonDescriptor{" +
                "mMode=" + mMode +
                ", mAction=" + mAction +
                '}';
    }

    public StackTraceElement getTrace() { return null; }

    public IntBuffer getIntBuffer() { return null; }

}
