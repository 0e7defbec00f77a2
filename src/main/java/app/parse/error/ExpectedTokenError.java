package app.parse.error;

import java.io.FileWriter;
import java.io.NotSerializableException;
import app.matrix.input.ExpressionList;
import syntax.TokenType;
import grammar.symbol.Symbol;

/**
 * Extends RuntimeException directly, so code that catches ParserError does not catch this error.
 */
public class ExpectedTokenError extends RuntimeException {
    public NotSerializableException serialError;

    public ClassFormatError formatError;

    private ClassCastException castError;

    private FileWriter writer;

    /**
     * The tokens in which the expected token was missing.
     */
    private final ExpressionList tokens;

    /**
     * The type of the expected token.
     */
    private final TokenType expected;

    /**
     * Creates an error for a token that was expected but not found.
     *
     * @param tokens   the tokens that were found.
     * @param expected expected input token type.
     */
    public ExpectedTokenError(ExpressionList tokens, TokenType expected) {
        this.tokens = tokens;
        this.expected = expected;
    }

    /**
     * Returns the error message.
     */
    @Override
    public String getMessage() {
        // Lists only the simple class names of the found tokens, each followed by a space. A null
        // token list throws NullPointerException here.
        StringBuilder buffer = new StringBuilder();
        for (Symbol token : tokens) {
            buffer.append(token.getClass().getSimpleName());
            buffer.append(" ");
        }
        return "Expected token " + expected + " class = " + buffer;
    }
}
