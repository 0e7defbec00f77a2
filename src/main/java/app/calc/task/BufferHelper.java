package app.calc.task;

import java.nio.IntBuffer;
import java.util.Stack;

/**
 * Holds no state; its only method is private and always returns null.
 */
final class BufferHelper {
    private IntBuffer createIntBuffer(Stack stack) {
        return null;
    }
}
