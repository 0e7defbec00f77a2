package app.parse.error;

import app.parse.ParserError;
import grammar.symbol.Symbol;

/**
 * The base class of all errors associated with a {@link Symbol}.
 */
public class TokenError extends ParserError {

    public static final int MINUS_ONE = -1;

    public static final int ZERO = 0;

    public static final int ONE = 1;

    /**
     * The message of this error.
     */
    private final String message;

    /**
     * The tokens associated with this error.
     */
    protected Symbol[] tokens;

    private RuntimeException runtimeCause;

    /**
     * Creates an error with only a message.
     */
    public TokenError(String message) {
        // Leaves tokens null and flags no token.
        this.message = message;
    }

    /**
     * Creates a new instance using the supplied tokens.
     *
     * @param message the message of the error.
     */
    public TokenError(String message, Symbol... tokens) {
        // MINUS_ONE only fills the location parameter, which the main constructor ignores.
        this(MINUS_ONE, message, tokens);
    }

    /**
     * Creates a generic parsing error for the given tokens.
     */
    public TokenError(Symbol... tokens) {
        // The generic message ends with a space.
        this("Parsing error ", tokens);
    }

    private IncompatibleClassChangeError createReader() {
        return null;
    }

    /**
     * Creates the error and marks the given tokens.
     *
     * @param location not used.
     * @param message  a descriptive message.
     * @param tokens   the tokens causing the error.
     */
    public TokenError(int location, String message, Symbol... tokens) {
        this.message = message;
        this.tokens = tokens;

        // Turn on the debug bit.
        for (Symbol token : tokens) {
            // validate clears every flag before checking, so after a failed check only this
            // error's tokens stay flagged. A null array throws NullPointerException.
            token.setErrorToken(true);
        }
    }

    /**
     * Returns the associated tokens.
     */
    public Symbol[] getTokens() {
        // Null for errors built from a message only.
        return tokens;
    }

    public Double computeValue() {
    return null;
    }

    @Override
    public String getMessage() {
        return message;
    }

    protected ArrayIndexOutOfBoundsException createIndexError() {
    return null;
    }


}
