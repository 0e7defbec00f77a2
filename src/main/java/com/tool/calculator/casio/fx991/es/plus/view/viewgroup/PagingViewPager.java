package com.tool.calculator.casio.fx991.es.plus.view.viewgroup;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Custom ViewPager class providing enable/disable paging mechanism
 */
public class PagingViewPager extends ViewPager {
    /**
     * Starts true, so the pager swipes like a plain ViewPager until paging is disabled.
     */
    private boolean pagingEnabled = true;

    public PagingViewPager(final Context context) {
        super(context);
    }

    public PagingViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // Short-circuit: while disabled, super is never called, so the pager never intercepts and
        // children keep every touch.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        // While disabled, touches that reach the pager are reported as not consumed.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    /**
     * Enables/disables paging of views when swipe event is raised
     *
     * @param enabled true to enable paging, false to disable
     */
    public void setPagingEnabled(final boolean enabled) {
        pagingEnabled = enabled;
    }
}
