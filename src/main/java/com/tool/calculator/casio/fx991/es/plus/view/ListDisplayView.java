/*
 * Flips between child pages and pushes a text size down to every DisplayView inside them.
 */
package com.tool.calculator.casio.fx991.es.plus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;

/**
 * The list display: pages from the layout, each holding display_input (in
 * display_input_scroll_view) and display_output. update() turns to the next page, so the page
 * shown before keeps the last calculation.
 */
public class ListDisplayView extends ViewFlipper {

    public ListDisplayView(Context context) {
        super(context);
    }

    public ListDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void update() {
        // With one page or none there is nothing to turn to, so update does nothing; showNext
        // wraps from the last page back to the first.
        if (getChildCount() > 1) {
            showNext();
        }
    }

    public void setTextSize(float size) {
        applyTextSize(this, size);
    }

    /**
     * Recurses through nested groups, so a DisplayView inside a scroll view is also reached.
     */
    private static void applyTextSize(View view, float size) {
        if (view instanceof DisplayView) {
            ((DisplayView) view).setTextSize(size);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTextSize(group.getChildAt(i), size);
            }
        }
    }
}
