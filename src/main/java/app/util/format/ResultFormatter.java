/*
 * format returns the list given to the constructor whatever settings are passed, and the same
 * object each time rather than a copy.
 */
package app.util.format;

import app.matrix.input.ExpressionList;
import app.settings.Settings;

/**
 * Prepares a saved result for display. A result is saved as it was shown, already in the number
 * format of its time, so it is shown as saved.
 */
public class ResultFormatter {

    private final ExpressionList output;

    public ResultFormatter(ExpressionList output) {
        this.output = output;
    }

    public ExpressionList format(Settings settings) {
        return output;
    }
}
