/*
 * Checked failure shared by every exporter, made with or without the exception that caused it.
 */
package app.export;

/**
 * An expression could not be exported; the message is shown to the user.
 */
public class ExportException extends Exception {

    public ExportException(String message) {
        super(message);
    }

    public ExportException(String message, Throwable cause) {
        super(message, cause);
    }
}
