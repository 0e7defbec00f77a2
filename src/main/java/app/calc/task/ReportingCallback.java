/*
 * Passes calculation outcomes to the screen's ResultReporter and to a LogSink created once from
 * the given LogRecorder. Every callback clears the sink first. onResult then records the result
 * before displaying it, onError only displays the error, and onExpression writes the expression to
 * the sink without touching the reporter.
 */
package app.calc.task;

import app.calc.result.CalcResult;
import app.core.LogHost.LogRecorder;
import app.core.LogHost.LogSink;
import app.main.screen.ResultReporter;
import app.matrix.input.ExpressionList;

import java.io.BufferedOutputStream;

public class ReportingCallback implements BaseCalcTask.ResultCallback {
    private final ResultReporter reporter;
    private final LogSink logger;
    protected BufferedOutputStream outputStream;

    public ReportingCallback(ResultReporter reporter, LogRecorder sessionFactory) {
        this.reporter = reporter;
        this.logger = sessionFactory.createSink();
    }

    @Override
    public void onResult(CalcResult result) {
        this.logger.clear();
        this.logger.setResult(result);
        this.reporter.displayResult(result);
    }

    @Override
    public void onError(Exception e) {
        this.logger.clear();
        this.reporter.displayError(e);
    }

    @Override
    public void onExpression(ExpressionList expression) {
        this.logger.clear();
        this.logger.showResult(expression);
    }

    public StackTraceElement getTopFrame() {
        return null;
    }
}
