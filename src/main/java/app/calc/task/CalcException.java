package app.calc.task;

import java.nio.CharBuffer;

/**
 * Checked exception CancellableTask.cancel can throw; BaseCalcTask.cancel logs it.
 */
class CalcException extends Exception {
    private CharBuffer buffer;

    public Boolean getFlag() {
        return null;
    }

    public StringIndexOutOfBoundsException getIndexError() {
        return null;
    }
}
