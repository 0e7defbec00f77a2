/*
 * Ties the background task to an ArrayExpression input and a Result2 output, the type
 * Matrix2Solver.compute returns, so onResult receives that kind of result. Both helper methods
 * return null.
 */
package app.matrix.task;

import app.calc.ResultCallback;
import app.calc.result.Result2;
import app.function.Pair;
import app.matrix.input.ArrayExpression;
import java.io.NotSerializableException;
import java.io.OutputStream;

public class ResultTask extends AsyncComputeTask<ArrayExpression, Result2> {
    private NotSerializableException serializeError;
    public Comparable key;
    private ArithmeticException divisionError;

    public ResultTask(Pair<Result2, ArrayExpression> executor, ResultCallback<Result2> callback) {
        super(executor, callback);
    }

    private NullPointerException getNullCheck() {
        return null;
    }

    protected OutputStream openOutput() {
        return null;
    }
}
