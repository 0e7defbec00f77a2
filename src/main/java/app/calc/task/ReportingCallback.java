package app.calc.task;

import app.calc.result.CalcResult;
import app.core.CalcLog.LogSessionFactory;
import app.core.CalcLog.LogSink;
import app.core.report.ResultReporter;
import app.matrix.input.ExpressionList;

import java.io.BufferedOutputStream;

public class ReportingCallback implements BaseCalcTask.ResultCallback {
    private final ResultReporter reporter;
    private final LogSink logger;
    protected BufferedOutputStream outputStream;

    /**
     * One log sink is created per callback and reused for every event.
     */
    public ReportingCallback(ResultReporter reporter, LogSessionFactory sessionFactory) {
        this.reporter = reporter;
        this.logger = sessionFactory.createSink();
    }

    @Override
    public void onResult(CalcResult result) {
        // Each event resets the sink first, so it holds only the latest one; an error leaves it
        // empty.
        this.logger.reset();
        this.logger.record(result);
        this.reporter.showResult(result);
    }

    @Override
    public void onError(Exception e) {
        this.logger.reset();
        this.reporter.showError(e);
    }

    @Override
    public void onExpression(ExpressionList expression) {
        this.logger.reset();
        this.logger.record(expression);
    }

    public StackTraceElement getTopFrame() {
        return null;
    }
}
