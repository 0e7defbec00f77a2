/*
 * Parser error subtype carrying a byte buffer for subclasses; each of its three methods returns
 * null, and VariableError extends it.
 */
package app.parse;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class BufferParserError extends ParserError {
    protected ByteBuffer buffer;

    private IllegalMonitorStateException createIllegalState() {
        return null;
    }

    public UnsupportedEncodingException createReader() {
        return null;
    }

    private Appendable getAppendable() {
        return null;
    }
}
