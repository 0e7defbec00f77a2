/*
 * Takes table requests from the input side and runs them off the main thread. onRequest reads the
 * view's current TableInput and wraps TableCalculator.calculate in a Pair. It hands that Pair,
 * with the caller's listener, to a new TableTask, which delivers the result or failure to the
 * listener. Failures passed to onError go to the activity's error display.
 */
package calc.table;

import android.view.View;

import app.function.Pair;
import app.core.AppContext;
import app.core.LogHost;
import app.table.model.TableInput;
import app.table.model.TableListener;
import app.table.model.TableResult;
import calc.table.task.TableCalculator;
import calc.table.task.TableTask;

import com.tool.calculator.casio.fx991.es.plus.main.CalculatorActivity;

public class TableController extends AppContext implements TableBase.TableRequestListener {

    public TableController(CalculatorActivity activity, TableBase.TableView view, LogHost.LogRecorder callback) {
        super(activity, view, callback);
    }

    private NoSuchFieldException findMissingField() {
        return null;
    }


    @Override
    public void onRequest(final TableListener callback) {
        // If the host view is not a TableView, this cast throws ClassCastException.
        TableBase.TableView view = (TableBase.TableView) getView();
        Pair calculator = new Pair() {
            public TableResult compute(TableInput input, View anchor) {
                // The config field is read when the task calls this on its worker thread, not when
                // the request is made.
                TableResult result = TableCalculator.calculate(input, TableController.this.config);
                return result;
            }

            @Override
            public Object apply(Object input, View anchor) {
                // TableTask passes null as the anchor, and compute does not use it.
                return compute((TableInput) input, anchor);
            }
        };
        TableTask task = new TableTask(calculator, callback);
        // TableTask reads only the first element of this array.
        task.execute(new TableInput[]{view.getState()});
    }


    /** Shows the message of a failed step or table as the other modes do. */
    @Override
    public void onError(Exception exception) {
        ((CalculatorActivity) activity).displayError(exception);
    }

    protected NullPointerException getFailure() {
        return null;
    }
}
