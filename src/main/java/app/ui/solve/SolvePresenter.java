/*
 * Presenter for the solve screen, built on the app context and holding the solve view as its
 * model. getView casts the model stored by the superclass to the solve view, and getModel returns
 * that same object. Both accessors therefore yield one instance.
 */
package app.ui.solve;

import app.core.AppContext;
import app.core.LogHost.LogRecorder;
import app.ui.LoggingHost.LogSink;
import com.tool.calculator.casio.fx991.es.plus.main.CalculatorActivity;

import java.io.IOException;
import java.nio.LongBuffer;

public class SolvePresenter extends AppContext implements SolveContract.SolveViewHost {
    private static final String TAG = "SolvePresenter"; 

    protected VerifyError lastVerifyError;
    protected IOException ioError;
    protected Iterable pendingItems;
    public LongBuffer buffer;

    public SolvePresenter(CalculatorActivity activity, SolveContract.SolveView view, LogRecorder dispatcher) {
        super(activity, view, dispatcher);
    }

    @Override
    public SolveContract.SolveView getView() {
        // Calls super.getModel() rather than getModel(): this class overrides getModel to call
        // getView, so the unqualified call would recurse forever.
        return (SolveContract.SolveView) super.getModel();
    }

    @Override
    public LogSink getModel() {
        return getView();
    }
}
