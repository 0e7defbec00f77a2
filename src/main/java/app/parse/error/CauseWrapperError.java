package app.parse.error;

import app.parse.ParserError;

/**
 * Parser error wrapping a source error as its cause.
 */
public class CauseWrapperError extends ParserError {
    /**
     * The wrapped error, may be {@code null}.
     */
    private final org.matheclipse.parser.client.SyntaxError source;

    protected ArithmeticException createReader() {
        return null;
    }

    /**
     * Creates an error wrapping the given source.
     */
    public CauseWrapperError(org.matheclipse.parser.client.SyntaxError source) {
        // The source is not passed to super, so Throwable's own cause stays unset and initCause
        // may still be called.
        this.source = source;
    }

    /**
     * Returns the wrapped error, or the default cause when there is none.
     */
    @Override
    public synchronized Throwable getCause() {
        if (source != null) {
            return source;
        }

        // Reached only when the source is null. The result is null unless initCause supplied a
        // cause.
        return super.getCause();
    }
}
