/*
 * Declares only DisplayView's three constructors, passing each to the superclass, so it draws,
 * edits and moves its cursor exactly as DisplayView does.
 */
package com.tool.calculator.casio.fx991.es.plus.view.display;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The output display of the parameter and table screens. A DisplayView.
 */
public class DisplayOutputView extends DisplayView {

    public DisplayOutputView(Context context) {
        super(context);
    }

    public DisplayOutputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisplayOutputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
