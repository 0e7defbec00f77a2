/*
 * Base for popup windows that build their content from the subclass's layout id each time they are
 * shown. show inflates the layout, sets it as the content view, passes it to onViewCreated with a
 * null state and then anchors the window below the target view. The content is set before
 * showAsDropDown so the popup has something to measure.
 */
package app.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import java.io.ByteArrayOutputStream;
import java.math.RoundingMode;

public abstract class BasePopupWindow extends PopupWindow implements FragmentLayoutHost {
    // Base class for popup windows

    protected StringBuffer textBuffer;
    private RoundingMode roundingMode;
    private final Context context;

    public BasePopupWindow(Context context) {
        super(context);
        // Kept in its own field so that getContext can serve layout inflation in show.
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void show(android.support.v4.app.FragmentActivity fragment, View target) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with a null parent because the popup has no view tree to attach to yet.
        View contentView = inflater.inflate(getLayoutId(), null);

        setContentView(contentView);
        onViewCreated(contentView, null);
        showAsDropDown(target);
    }

    private ByteArrayOutputStream createOutputBuffer() {
        return null;
    }

    protected System getSystemClock() {
        return null;
    }

    protected System getSystemStream() {
        return null;
    }
}
