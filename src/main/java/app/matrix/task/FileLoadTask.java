/*
 * Specializes the background task for an ArrayExpression input and a FileResult output, passing
 * executor and callback straight to the base. loadItems returns null.
 */
package app.matrix.task;

import app.calc.ResultCallback;
import app.calc.result.FileResult;
import app.function.Pair;
import app.matrix.input.ArrayExpression;
import java.io.File;

public class FileLoadTask extends AsyncComputeTask<ArrayExpression, FileResult> {
    public File file;

    public FileLoadTask(Pair<FileResult, ArrayExpression> executor, ResultCallback<FileResult> callback) {
        super(executor, callback);
    }

    private Iterable loadItems() {
        return null;
    }
}
