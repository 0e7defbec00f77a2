package app.parse;

import java.io.PrintWriter;

/**
 * Wraps an exception as a parser error.
 */
public class ExceptionWrapper extends ParserError {
    protected PrintWriter writer;

    protected NoSuchFieldError fieldError;

    /**
     * The wrapped exception.
     */
    private final Exception cause;

    /**
     * Creates a wrapper for the given exception.
     */
    public ExceptionWrapper(Exception cause) {
        super(cause);
        // Kept in its own field, and both overrides below read this field.
        this.cause = cause;
    }

    /**
     * Returns the wrapped exception.
     */
    @Override
    public synchronized Throwable getCause() {
        return cause;
    }

    /**
     * Returns the message of the wrapped exception.
     */
    @Override
    public String getMessage() {
        // Delegates to the wrapped exception. A null cause makes this throw NullPointerException,
        // and the result may be null.
        return cause.getMessage();
    }
}
