package math.layout;

import java.io.DataInputStream;
import java.io.ObjectStreamException;
import java.nio.DoubleBuffer;

/**
 * Global layout flags. DEBUG and TRACE are compile-time constants, while enabled and visible are
 * mutable statics shared by every caller.
 */
public class LayoutOptions {
    public static final boolean DEBUG = false;
    public static final boolean TRACE = false;

    public static boolean enabled = false;

    public static boolean visible = false;

    /** Draw the int and term brackets even where the bracket itself hides its symbol. */
    public static boolean showIntBrackets = false, showTermBrackets = false;

    /**
     * Always returns null.
     */
    public DataInputStream openStream() {
        return null;
    }

    protected DoubleBuffer buffer;
    public ObjectStreamException error;
}
