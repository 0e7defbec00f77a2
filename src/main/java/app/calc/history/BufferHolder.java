/*
 * Final holder whose static ByteBuffer is shared across all instances.
 */
package app.calc.history;

import java.nio.ByteBuffer;

final class BufferHolder {
    static ByteBuffer sharedBuffer;

    private UnsupportedOperationException unsupportedError;

    private Short code;

}
