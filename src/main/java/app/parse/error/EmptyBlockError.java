package app.parse.error;

import java.io.DataOutputStream;
import java.io.InvalidObjectException;
import java.io.StringReader;
import grammar.symbol.Symbol;

/**
 * Error for empty blocks in an expression.
 */
public class EmptyBlockError extends TokenError {

    public ClassCircularityError circularError;

    protected Exception exception;

    private DataOutputStream output;

    private Throwable throwable;

    /**
     * Creates an error for the given empty block tokens.
     */
    public EmptyBlockError(Symbol[] symbols) {
        // Uses the generic "Parsing error " message and flags every token passed in.
        // checkEmptyBlocks only passes a non-empty array.
        super(symbols);
    }

    private InvalidObjectException createInvalidObject() {
    return null;
    }

    protected Byte createReader() {
    return null;
    }

    protected StringReader createStringReader() {
    return null;
    }
}
