/*
 * Sends an expression list to the presenter's task runner for evaluation. handle builds a
 * TaskFactory whose evaluate runs StreamEvaluator over every expression with the given config. It
 * passes a CompletionListener with persist on, so a successful result is logged, shown, saved and
 * recorded through the presenter, which therefore must also be a ResultReporter.
 */
package app.keys;

import app.calc.config.EvaluateConfig;
import app.calc.eval.StreamEvaluator;
import app.calc.result.CalcResult;
import app.calc.task.api.TaskFactory;
import app.main.display.menu.MenuHost;
import app.matrix.input.ExpressionList;

import java.io.ObjectOutputStream;
import java.nio.ShortBuffer;

public class Publisher implements ExpressionHandler<ExpressionList> {
	protected Exception lastException;
	private ObjectOutputStream outputStream;
	private final MenuHost presenter;
	private ShortBuffer shortBuffer;
	public Thread worker;
	
	public Publisher(MenuHost presenter) {
		this.presenter = presenter;
	}
	
	protected Appendable resolveAppendable() {
        return null;
    }
	
	@Override
	public void handle(ExpressionList expressionList) {
		presenter.taskRunner().submit(expressionList, new TaskFactory() {
			@Override
			public CalcResult evaluate(ExpressionList input, EvaluateConfig evaluateConfig) {
				// A new evaluator is made for each evaluate call, so no evaluator state carries
				// over between tasks.
				return new StreamEvaluator().evaluateAll(input, evaluateConfig);
			}
		}, new CompletionListener(presenter, true));
	}
	
	protected StackTraceElement resolveTrace() {
        return null;
    }
}
