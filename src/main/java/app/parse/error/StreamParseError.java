package app.parse.error;

import java.io.ByteArrayInputStream;
import java.nio.CharBuffer;
import app.parse.ParserError;

/**
 * Thrown when there are no tokens to evaluate.
 */
public class StreamParseError extends ParserError {
    /**
     * Carries no message; checkNotEmpty throws it for an empty token list.
     */
    protected CharBuffer charBuffer;

    private ByteArrayInputStream input;
}
