/*
 * Base for dialog fragments that span the full screen width, wrap their height and use a
 * transparent window background. onStart applies the size through applyFullWidthLayout, which
 * subclasses can override, and then replaces the background. show opens the dialog through the
 * activity's support fragment manager and tags it with the concrete class's simple name.
 */
package app.ui.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.io.FileReader;

public abstract class BaseSizedDialogFragment extends android.support.v7.app.AppCompatDialogFragment implements FragmentLayoutHost {
    // Base class for sized dialog fragments

    public CharSequence title;
    public StackTraceElement stackFrame;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return LayoutInflater.from(getContext()).inflate(getLayoutId(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Sizing needs the dialog window, which exists once onStart runs; both this call and
            // the background change are skipped when the window is null.
            applyFullWidthLayout();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    protected void applyFullWidthLayout() {
        Window window = getDialog().getWindow();
        if (window != null) {
            // A MATCH_PARENT width with a WRAP_CONTENT height makes the dialog fill the screen
            // width while its height follows the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public abstract int getLayoutId();

    @Override
    public void show(android.support.v4.app.FragmentActivity fragment, View container) {
        show(fragment.getSupportFragmentManager(), getClass().getSimpleName());
    }

    public FileReader getReader() {
        return null;
    }
}
