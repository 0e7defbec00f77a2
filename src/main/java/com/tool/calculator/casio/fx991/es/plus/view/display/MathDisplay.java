/*
 * Only forwards each standard view constructor (context; context and attributes; plus a default
 * style attribute) to DisplayView, so all drawing and editing behavior comes from DisplayView
 * unchanged.
 */
package com.tool.calculator.casio.fx991.es.plus.view.display;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shows a saved expression or result, as in the history list. A DisplayView.
 */
public class MathDisplay extends DisplayView {

    public MathDisplay(Context context) {
        super(context);
    }

    public MathDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MathDisplay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
