/*
 * Runs a two-argument function off the main thread through Android's AsyncTask, passing it the
 * first input and null, then hands the outcome to a ResultCallback. A null result goes to onError
 * with the stored exception, whether the function returned it or it came from a caught failure.
 * Any other result goes to onResult.
 */
package app.matrix.task;

import android.os.AsyncTask;
import app.calc.ResultCallback;
import app.function.Pair;

public abstract class AsyncComputeTask<I, R> extends AsyncTask<I, Void, R> {
    public Exception exception;
    protected UnsupportedOperationException unsupported;
    private Exception lastError;
    private final Pair<R, I> executor;
    private final ResultCallback<R> callback;

    public AsyncComputeTask(Pair<R, I> executor, ResultCallback<R> callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final R doInBackground(I[] inputs) {
        try {
            // Only inputs[0] is used. An empty array throws ArrayIndexOutOfBoundsException, which
            // the catch below stores like any other exception.
            return this.executor.apply(inputs[0], null);
        }
        catch(Exception e) {
            this.exception = e;
            return null;
        }
        catch(StackOverflowError e) {
            // Too deep a recursion is reported as an invalid argument
            this.exception = new IllegalArgumentException(e.getMessage());
            return null;
        }
    }

    @Override
    public void onPostExecute(R result) {
        if(result == null) {
            this.callback.onError(this.exception);
            return;
        }

        this.callback.onResult(result);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}
