/*
 * Adds no behavior of its own to DisplayView: each of the three constructors passes its arguments
 * unchanged to the matching DisplayView constructor, so this type exists for subclasses and
 * layouts to name.
 */
package com.tool.calculator.casio.fx991.es.plus.view.display;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A display whose expression can be exported (as text or as an image). A DisplayView.
 */
public class ExpressionDisplayView extends DisplayView {

    public ExpressionDisplayView(Context context) {
        super(context);
    }

    public ExpressionDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpressionDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
