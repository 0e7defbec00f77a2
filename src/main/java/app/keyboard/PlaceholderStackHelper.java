/*
 * An abstract package-private class whose two methods each return null, ignoring every argument
 * passed in.
 */
package app.keyboard;

import java.nio.ReadOnlyBufferException;

abstract class PlaceholderStackHelper {
    private StackTraceElement getStackElement() {
        return null;
    }

    strictfp ReadOnlyBufferException createBufferError(ClassCircularityError circularityError, OutOfMemoryError memoryError, CharSequence sequence, Exception exception) {
        return null;
    }
}
