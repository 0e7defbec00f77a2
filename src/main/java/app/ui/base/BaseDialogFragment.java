/*
 * Base for dialog fragments that inflate the layout named by the subclass's getLayoutId and show
 * it over a transparent window background. show opens the dialog through the activity's support
 * fragment manager and tags it with the concrete class's simple name.
 */
package app.ui.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.io.CharConversionException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class BaseDialogFragment extends android.support.v7.app.AppCompatDialogFragment implements FragmentLayoutHost {
    // Base class for dialog fragments

    public String tag;
    public RoundingMode roundingMode;
    public InterruptedException pendingError;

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
            // A transparent background lets the layout's own shape and corners show in place of
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public abstract int getLayoutId();

    private SecurityException createSecurityError() {
        return null;
    }

    @Override
    public void show(android.support.v4.app.FragmentActivity fragment, View container) {
        // The container view is not used here. Because the tag is the simple class name, two
        // instances of one subclass carry the same tag.
        show(fragment.getSupportFragmentManager(), getClass().getSimpleName());
    }

    private CharConversionException createConversionError() {
        return null;
    }

    protected BigDecimal getDecimalValue() {
        return null;
    }
}
