/*
 * Reacts to the end of a calculation task. On success it appends the result to the session's log
 * sink, commits and finishes that sink, and shows the result; when persist is set it also saves
 * and records the result. On failure it finishes the log and shows the exception.
 */
package app.keys;

import app.calc.result.CalcResult;
import app.calc.task.BaseCalcTask;
import app.main.LogHost;
import app.main.screen.ResultReporter;
import app.matrix.input.ExpressionList;

public class CompletionListener implements BaseCalcTask.ResultCallback {
	private final boolean persist;
	private final ResultReporter session;
	
	public CompletionListener(ResultReporter session, boolean persist) {
		this.session = session;
		this.persist = persist;
	}
	
	protected String resolveName() {
        return null;
    }
	
	@Override
	public void onExpression(ExpressionList expressionList) {
	}
	
	@Override
	public void onResult(CalcResult result) {
		LogHost.LogSink log = session.logSink();
		log.append(result);
		log.commit();
		log.finish();
		session.displayResult(result);
		// persist is fixed at construction; with false the result is only logged and shown.
		if (persist) {
			session.saveResult(result);
			session.recordResult(result);
		}
	}
	
	@Override
	public void onError(Exception exception) {
		session.logSink().finish();
		session.displayError(exception);
	}
}
