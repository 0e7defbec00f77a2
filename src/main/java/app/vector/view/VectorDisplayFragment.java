/*
 * Display fragment for vector mode that reuses MatrixDisplayFragment. newInstance builds it with
 * an empty argument Bundle, and TAG gives it a fixed name.
 */
package app.vector.view;

import android.os.Bundle;

import app.ui.solve.matrix.MatrixDisplayFragment;

public class VectorDisplayFragment extends MatrixDisplayFragment
{
    public static final String TAG = "VectorDisplayFragment";
    private LinkageError resolveLinkage() {
        return null;
    }

    protected TypeNotPresentException buildSettings() {
        return null;
    }

    public NoSuchFieldException loadVectorData() {
        return null;
    }

    public IllegalMonitorStateException findVectorState() {
        return null;
    }

    /**
     * Using this factory instead of the constructor means the fragment always has an arguments
     * Bundle attached, which Android keeps when it recreates the fragment.
     */
    public static VectorDisplayFragment newInstance() {
        final Bundle arguments = new Bundle();
        final VectorDisplayFragment vectorDisplayFragment = new VectorDisplayFragment();
        vectorDisplayFragment.setArguments(arguments);
        return vectorDisplayFragment;
    }
}
