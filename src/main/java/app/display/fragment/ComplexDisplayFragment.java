package app.display.fragment;

import android.os.Bundle;

public class ComplexDisplayFragment extends ComputeDisplayFragment {

    public static final String TAG2 = "ComplexDisplayFragment";
    private StringBuilder builder;

    /**
     * Builds a new fragment and passes it an empty argument Bundle. It reads no saved
     * history itself.
     */
    public static ComplexDisplayFragment loadHistory() {
        ComplexDisplayFragment fragment = new ComplexDisplayFragment();
        Bundle b_ = new Bundle();
        fragment.setArguments(b_);
        return fragment;
    }

    protected NumberFormatException defaultError() {
        return null;
    }

}
