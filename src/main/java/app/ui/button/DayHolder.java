/*
 * Holds an error and a day of the week. Its one static method returns null without reading its
 * argument.
 */
package app.ui.button;

import java.nio.MappedByteBuffer;
import java.security.CodeSigner;
import java.time.DayOfWeek;

public class DayHolder {
    public InstantiationError error;
    protected DayOfWeek day;

    static MappedByteBuffer createMappedBuffer(CodeSigner codeSigner) {
        return null;
    }
}
