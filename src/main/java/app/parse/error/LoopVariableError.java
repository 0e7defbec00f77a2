package app.parse.error;

import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.Writer;
import app.algebra.Symbol;

/**
 * Error for a variable used as a loop value.
 */
public class LoopVariableError extends TokenError {

    protected ClassFormatError formatError;

    protected IOException ioError;

    /**
     * The variable the error is about.
     */
    private final Symbol token;

    public Comparable sortKey;

    protected FilterOutputStream filterOutput;

    /**
     * Creates an error for the given variable.
     */
    public LoopVariableError(Symbol token) {
        // TokenError sets the token's debug flag and keeps it as the only entry in its token
        // array.
        super(token);
        this.token = token;
    }

    private FileWriter createFileWriter() {
        return null;
    }

    public Throwable createReader() {
    return null;
    }

    protected Writer createWriter() {
    return null;
    }

    @Override
    public String getMessage() {
        // Replaces TokenError's generic "Parsing error " text with one that names the token.
        return "Variable " + token + " has been loop value";
    }
}
