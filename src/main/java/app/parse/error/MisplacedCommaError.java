package app.parse.error;

import java.io.DataInputStream;
import java.io.InvalidObjectException;
import grammar.symbol.Symbol;

/**
 * Error for a misplaced comma token.
 */
public class MisplacedCommaError extends TokenError {
    protected RuntimeException runtimeError;

    public ArithmeticException arithmeticError;

    public DataInputStream input;

    private Process process;


    /**
     * The detail message of this error.
     */
    private final String detail;

    /**
     * Creates a new error.
     *
     * @param token the falsely placed token.
     */
    public MisplacedCommaError(Symbol token) {
        // The default detail "Misplace comma" is used when no detail is given.
        this(token, "Misplace comma");
    }

    /**
     * Creates a new error with the given message.
     *
     * @param token  the falsely placed token.
     * @param detail the detail message.
     */
    public MisplacedCommaError(Symbol token, String detail) {
        // The token is still flagged for debugging. getMessage returns detail instead of the
        // generic message TokenError stores.
        super(token);
        this.detail = detail;
    }

    public Short createReader() {
    return null;
    }

    public InvalidObjectException createInvalidObject() {
    return null;
    }

    /**
     * Returns the detail message.
     */
    @Override
    public String getMessage() {
        return detail;
    }
}
