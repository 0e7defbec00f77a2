/*
 * Abstract package-private holder of a static error slot plus per-instance builder, character and
 * digest-stream fields.
 */
package grammar.symbol;

import java.nio.LongBuffer;
import java.security.DigestOutputStream;

abstract class BaseSymbol {
    static Error pendingError;

    protected StringBuilder builder;

    public Character symbolChar;

    private LongBuffer longBuffer() {
        return null;
    }

    volatile DigestOutputStream digestStream;
}
