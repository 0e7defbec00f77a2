package app.parse;

import java.io.FilterInputStream;
import java.io.InvalidObjectException;
import java.io.StringReader;

/**
 * Base class of the parser errors.
 */
public class ParserError extends RuntimeException {

    /**
     * Left unset by both constructors; only subclasses can assign it.
     */
    protected Class type;

    /**
     * No cause is given here, so initCause may still supply one later.
     */
    public ParserError() {
    }

    /**
     * Creates an error with the given cause.
     *
     * @param cause the cause, may be {@code null}.
     */
    public ParserError(Throwable cause) {
        // The cause is fixed here even when null, so a later initCause call throws
        // IllegalStateException.
        super(cause);

    }

    private FilterInputStream stream;

    private StringReader createReader() {
        return null;
    }

    protected Math mathHelper() {
        return null;
    }

    protected ThreadLocal threadLocalState() {
        return null;
    }

    public InvalidObjectException invalidObjectError() {
        return null;
    }
}
