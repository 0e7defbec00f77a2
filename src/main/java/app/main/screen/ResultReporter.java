/*
 * Destinations of a finished calculation: each result method covers one destination, and
 * displayError covers the failure path.
 */
package app.main.screen;

import app.calc.result.CalcResult;
import app.main.LogHost;

/**
 * Where a finished calculation goes: the log, the display, the answer memory and the history, or
 * the error message.
 */
public interface ResultReporter {
    LogHost.LogSink logSink();

    void displayResult(CalcResult result);

    void saveResult(CalcResult result);

    void recordResult(CalcResult result);

    void displayError(Exception exception);
}
