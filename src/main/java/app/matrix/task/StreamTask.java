/*
 * Ties the background task to an ArrayExpression input and a Result3 output, the type
 * Matrix3Solver.compute returns. The constructor forwards executor and callback to the base, and
 * the three extra methods return null.
 */
package app.matrix.task;

import app.calc.ResultCallback;
import app.calc.result.Result3;
import app.function.Pair;
import app.matrix.input.ArrayExpression;
import java.io.InvalidClassException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public class StreamTask extends AsyncComputeTask<ArrayExpression, Result3> {
    public InvalidClassException streamError;

    public StreamTask(Pair<Result3, ArrayExpression> executor, ResultCallback<Result3> callback) {
        super(executor, callback);
    }

    protected OutputStream openOutput() {
        return null;
    }

    public ByteOrder getByteOrder() {
        return null;
    }

    protected ArrayIndexOutOfBoundsException getIndexError() {
        return null;
    }
}
