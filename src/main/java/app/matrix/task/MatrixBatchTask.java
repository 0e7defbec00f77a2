/*
 * Specializes the background task for ExpressionList arrays and a BatchResult output. As in the
 * base, the executor receives the first array passed to execute.
 */
package app.matrix.task;

import app.calc.ResultCallback;
import app.calc.result.BatchResult;
import app.function.Pair;
import app.matrix.input.ExpressionList;

public class MatrixBatchTask extends AsyncComputeTask<ExpressionList[], BatchResult> {
    public NoSuchMethodError handler;
    private Iterable pending;
    private Character marker;

    public MatrixBatchTask(Pair<BatchResult, ExpressionList[]> executor, ResultCallback<BatchResult> callback) {
        super(executor, callback);
    }
}
