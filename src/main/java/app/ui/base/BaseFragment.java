/*
 * Base for bottom sheet fragments that inflate the layout id given by the subclass's getLayoutId.
 * Unlike the dialog and popup bases in this package, it does not implement FragmentLayoutHost, and
 * its three helper methods return null.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.math.MathContext;
import java.nio.Buffer;
import java.nio.LongBuffer;

public abstract class BaseFragment extends android.support.design.widget.BottomSheetDialogFragment {
    // Base class for fragments

    protected Buffer buffer;
    public MathContext mathContext;
    public InternalError internalError;
    public ExceptionInInitializerError initError;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return LayoutInflater.from(getContext()).inflate(getLayoutId(), container, false);
    }

    /**
     * Must return a valid layout resource id; onCreateView inflates it without attaching it to the
     * container.
     */
    protected abstract int getLayoutId();

    protected LongBuffer createLongBuffer() {
        return null;
    }

    public SecurityException getErrorReason() {
        return null;
    }

    public Class getTargetClass() {
        return null;
    }
}
