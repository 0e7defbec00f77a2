/*
 * Specializes the background task so each input is an ExpressionList array, which means the
 * executor receives the first array passed to execute and yields an ArrayResult. The three extra
 * methods return null.
 */
package app.matrix.task;

import app.calc.ResultCallback;
import app.calc.result.ArrayResult;
import app.function.Pair;
import app.matrix.input.ExpressionList;
import java.io.InputStream;
import java.nio.MappedByteBuffer;

public class MatrixArrayTask extends AsyncComputeTask<ExpressionList[], ArrayResult> {
    protected SecurityException failure;
    protected Integer index;

    public MatrixArrayTask(Pair<ArrayResult, ExpressionList[]> executor, ResultCallback<ArrayResult> callback) {
        super(executor, callback);
    }

    private MappedByteBuffer mapBuffer() {
        return null;
    }

    public InputStream openStream() {
        return null;
    }

    public Long getLength() {
        return null;
    }
}
