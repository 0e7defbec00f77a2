/*
 * Runs one table calculation as an AsyncTask. doInBackground passes the first TableInput to the
 * Pair calculator. Any Exception is kept in failure, and a StackOverflowError is kept as an
 * IllegalArgumentException with the same message. onPostExecute then calls deliverResult on the
 * main thread, which reports failure to the listener's onError if it is set and otherwise passes
 * the result to onResult.
 */
package calc.table.task;

import android.os.AsyncTask;

import app.function.Pair;
import app.table.model.TableInput;
import app.table.model.TableListener;
import app.table.model.TableResult;

import java.io.CharConversionException;

/**
 * 后台计算函数表格
 */
public class TableTask extends AsyncTask {
    private final Pair<TableResult, TableInput> calculator;

    /**
     * 回调 后台线程数据传递至前台线程
     */
    private final TableListener callback;

    public TableTask(Pair<TableResult, TableInput> calculator, TableListener callback) {
        this.calculator = calculator;
        this.callback = callback;
    }


    /**
     * 后台线程调用
     */
    protected TableResult computeInBackground(TableInput... request) {
        try {
            // An empty request array throws ArrayIndexOutOfBoundsException here, which the
            // Exception branch stores as failure.
            return calculator.apply(request[0], null);
        } catch (Exception e) {
            failure = e;
        } catch (StackOverflowError e) {
            // Deep recursion in evaluation lands here; wrapping it lets deliverResult hand it on
            // as an Exception.
            failure = new IllegalArgumentException(e.getMessage());
        }
        return null;
    }

    public Error createError() {
        return null;
    }

    public void deliverResult(TableResult result) {
        // failure is written only by computeInBackground, which finishes before onPostExecute
        // calls this.
        if (failure != null) {
            callback.onError(failure);
        } else {
            callback.onResult(result);
        }
    }

    protected NumberFormatException createNumberError() {
        return null;
    }

    protected CharConversionException createCharError() {
        return null;
    }

    public Exception failure;

    @Override
    protected Object doInBackground(Object[] objects) {
        return computeInBackground((TableInput[]) objects);
    }

    @Override
    public void onPostExecute(Object result) {
        deliverResult((TableResult) result);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}
