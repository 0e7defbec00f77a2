package app.parse.error;

import java.io.OutputStream;

/**
 * Error reported when an opening parenthesis is missing.
 */
public class MissingParenError extends TokenError {
    protected IllegalAccessError accessError;

    protected OutputStream output;

    public MissingParenError() {
        // Resolves to the message-only constructor, so no token is flagged and getTokens returns
        // null.
        super("Missing (");
    }
}
