/*
 * Parser error for variables whose message is one fixed text, whatever the error carries.
 */
package app.parse;

import java.io.ByteArrayOutputStream;
import java.io.FilterWriter;

/**
 * Error raised for a variable.
 */
public class VariableError extends BufferParserError {

    protected Short code;

    protected ByteArrayOutputStream bytes;

    public ThreadDeath threadDeath;

    private ThreadDeath deathFlag;

    protected FilterWriter createIllegalState() {
    return null;
    }

    /**
     * Every instance reports this same text, with no variable name in it.
     */
    @Override
    public String getMessage() {
    return "Variable ERROR";
    }
}
