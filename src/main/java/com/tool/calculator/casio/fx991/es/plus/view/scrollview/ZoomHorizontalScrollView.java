package com.tool.calculator.casio.fx991.es.plus.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import widget.scroll.FullScroller;

/**
 * HorizontalScrollView that can prevent accidental zoom-out by
 * disabling scrolling while at least 2 pointers are down, and that
 * leaves touches alone once the content is scrolled past its end
 */
public class ZoomHorizontalScrollView extends HorizontalScrollView implements FullScroller {
    // True: handle 2-finger zoom by disabling scrolling events, False otherwise
    private boolean zoomEnabled = true;

    public ZoomHorizontalScrollView(final Context context) {
        super(context);
        // Every constructor switches to a software layer, so the view renders the same way however
        // it is built.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public ZoomHorizontalScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public ZoomHorizontalScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public boolean scrollFully(final int vConstant, final int hConstant) {
        try {
            // Only hConstant is passed to fullScroll as the direction.
            this.fullScroll(hConstant);
        } catch (Exception e) {
            // Failures from fullScroll are ignored
        }
        // Always returns false, whether fullScroll moved, did nothing or threw.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // Do not intercept touch events if zoom handling is enabled and we
        // have two or more fingers on the screen. Otherwise, pass to super
        if (this.zoomEnabled && ev.getPointerCount() >= 2) {
            // Returning false leaves multi-finger gestures to the children, so this view never
            // starts a scroll while zoom handling is on.
            return false;
        }
        // Do not intercept touch when the visible area reaches past the
        // right edge of the child
        if (getChildAt(0).getMeasuredWidth() >= (getScrollX() + getWidth()))
            return super.onInterceptTouchEvent(ev);
        else {
            // Example: a child 800 wide, scrollX 500 and a width of 400 give 900 > 800, so the
            // child keeps the touch.
            return false;
        }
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
        if (enabled != zoomEnabled) zoomEnabled = enabled;
    }

}
