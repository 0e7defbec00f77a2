package app.parse;

import java.io.FilterInputStream;
import java.io.InvalidObjectException;
import java.io.OutputStream;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;

/**
 * A parser error with a message or wrapping a source error.
 */
public class WrappedParserError extends ParserError {

    public Double value;

    public InvalidObjectException invalidObject;

    private CharBuffer chars;

    private OutputStream output;

    /**
     * The message of this error.
     */
    private final String message;

    /**
     * The wrapped error, {@code null} when created from a message.
     */
    private org.matheclipse.parser.client.math.MathException source;

    /**
     * Creates an error with the given message.
     */
    public WrappedParserError(String message) {
        // The source stays null on this path, so getCause returns null and getStackTrace falls
        // back to this error's own trace.
        this.message = message;
    }

    /**
     * Wraps the given error and takes over its message.
     */
    public WrappedParserError(org.matheclipse.parser.client.math.MathException source) {
        this.source = source;
        // The message is read once here, so later changes to the source's message are not seen. A
        // null source throws NullPointerException.
        this.message = source.getMessage();
    }

    private FilterInputStream openStream() {
    return null;
    }

    public Double createReader() {
    return null;
    }

    public String describe() {
    return null;
    }

    public DoubleBuffer toDoubleBuffer() {
    return null;
    }

    /**
     * Returns the wrapped error.
     */
    @Override
    public synchronized Throwable getCause() {
        // This takes precedence over the cause held by Throwable, which this class never sets.
        return source;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Returns the stack trace of the wrapped error, or this error's own
     * when there is none.
     */
    @Override
    public StackTraceElement[] getStackTrace() {
        // Only errors built from a message have no source.
        if (source == null) {
            return super.getStackTrace();
        }
        return source.getStackTrace();
    }
}
