package app.parse.error;

import java.io.FilterOutputStream;
import java.nio.DoubleBuffer;
import grammar.symbol.Symbol;

/**
 * Error for a call with the wrong number of arguments.
 */
public class ArgumentCountError extends TokenError {

    protected FilterOutputStream output;

    protected DoubleBuffer buffer;

    /**
     * The expected number of arguments.
     */
    private final int expectedCount;

    /**
     * The number of arguments given.
     */
    private final int actualCount;

    /**
     * Creates a new instance for the given token.
     */
    public ArgumentCountError(
            Symbol token,
            int expectedCount,
            int actualCount
    ) {
        // Example: expected 2 and actual 3 give "Expected number of arguments: 2 but got 3
        // arguments". The token is flagged like in any other TokenError.
        super("Expected number of arguments: " + expectedCount + " but got " +
                actualCount + " arguments", token);
        this.expectedCount = expectedCount;
        this.actualCount = actualCount;
    }
}
