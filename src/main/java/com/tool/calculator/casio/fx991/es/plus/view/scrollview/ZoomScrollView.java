package com.tool.calculator.casio.fx991.es.plus.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import widget.scroll.FullScroller;

/**
 * Equivalent to a ScrollView, but implementing the FullScroller
 * interface. Switches the layer type of this view to the software
 * layer type once the view is wide enough. Also with this functionality
 * it is possible to enable or disable zoom by intercepting
 * touch events according to the number of touch pointers
 */
public class ZoomScrollView extends ScrollView implements FullScroller {
    // True: handle zoom by -disabling- scrolling events, False: native screen zoom
    private boolean zoomEnabled = true;
    /**
     * Read after the super constructor, so onLayout can restore this type whenever the view
     * narrows again.
     */
    private final int initialLayerType;

    public ZoomScrollView(final Context context) {
        super(context);
        initialLayerType = getLayerType();
    }

    public ZoomScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialLayerType = getLayerType();
    }

    public ZoomScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initialLayerType = getLayerType();
    }

    @Override
    public boolean scrollFully(final int hArg, final int vScroll) {
        // Only hArg is used as the fullScroll direction. The result is always false, even when the
        // scroll moves.
        fullScroll(hArg);
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // Do not intercept touch events if zoom handling is enabled and we
        // have two or more fingers on the screen. Otherwise, pass to super
        if (zoomEnabled && ev.getPointerCount() >= 2)
            return false;
        else {
            try {
                // Reached with one pointer, or with any number of pointers when zoom handling is
                // off.
                return super.onInterceptTouchEvent(ev);
            } catch (Exception e) {
                // Failures from super.onInterceptTouchEvent are treated as "not intercepted"
                return false;
            }
        }
    }

    // Use a software layer once the view is wider than a third of the screen,
    // otherwise go back to the layer type the view started with
    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);
        final DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // Runs on every layout, so the layer type follows width changes. Example: on a 1080-pixel
        // screen, a width of 361 gives 1083 > 1080, so the layer is software. A width of 360 gives
        // exactly 1080, which is not greater, so the initial type is restored.
        setLayerType(getWidth() * 3 > metrics.widthPixels ?
                View.LAYER_TYPE_SOFTWARE : initialLayerType, null);
    }

    /**
     * Call this method to enable or disable the main display zoom support. When this type
     * of zoom is disabled, the main display will scroll when more than one finger touches
     * the screen. When enabled, no scrolling of the main display is possible once two or
     * more fingers touch the screen
     *
     * @param enabled True: disable scrolling on two-finger zoom
     */
    public void setEnableZoom(final boolean enabled) {
        // The comparison only skips a redundant write; the field ends up equal to enabled either
        // way.
        if (enabled != zoomEnabled)
            zoomEnabled = enabled;
    }

}
