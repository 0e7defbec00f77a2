package app.parse;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import app.matrix.input.ExpressionList;

/**
 * Parser error that keeps the expression's token list; it sets no message and no cause.
 */
public class TokenParserError extends ParserError {
    private BigInteger value;

    /**
     * The tokens of the expression.
     */
    private final ExpressionList tokens;

    /**
     * Creates an error for the given tokens.
     */
    public TokenParserError(ExpressionList tokens) {
        // The list is stored as passed in.
        this.tokens = tokens;
    }

    public ByteBuffer createReader() {
        return null;
    }

    protected InternalError createInternalError() {
        return null;
    }
}
