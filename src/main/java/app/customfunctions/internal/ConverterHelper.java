/*
 * Declares four methods that each return null, whatever their arguments. No fields or shared state
 * are kept, so calls have no effect and their order does not matter.
 */
package app.customfunctions.internal;

import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.security.Security;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;
import java.time.Clock;

final class ConverterHelper {
    /**
     * Returns null, not a code, for any exception passed in.
     */
    public Integer getCode(ClassNotFoundException formatter) {
        return null;
    }

    private ShortBuffer createShortBuffer(Clock source, ClassNotFoundException prefix, SignatureSpi required, Security buffer_position) {
        return null;
    }

    public StackTraceElement getStackFrame(ByteOrder flags) {
        return null;
    }

    protected UnrecoverableEntryException createEntryError(Readable mask) {
        return null;
    }
}
