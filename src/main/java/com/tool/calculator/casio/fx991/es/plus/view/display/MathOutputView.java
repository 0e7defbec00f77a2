/*
 * Inherits everything from ExpressionDisplayView; its three constructors pass context, attribute
 * set and default style attribute through unchanged, so layouts can inflate it under its own name
 * with the parent's behavior.
 */
package com.tool.calculator.casio.fx991.es.plus.view.display;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The result display of the calculator screen; its expression can be exported from the display's
 * popup menu.
 */
public class MathOutputView extends ExpressionDisplayView {

    public MathOutputView(Context context) {
        super(context);
    }

    public MathOutputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MathOutputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
