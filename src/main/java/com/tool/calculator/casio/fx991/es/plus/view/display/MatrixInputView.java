/*
 * Adds nothing to DisplayView: the three constructors hand context, attributes and default style
 * attribute straight to the parent, so this view draws and edits exactly as a DisplayView does.
 */
package com.tool.calculator.casio.fx991.es.plus.view.display;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The input line of the matrix editor, where the selected cell is edited. A DisplayView.
 */
public class MatrixInputView extends DisplayView {

    public MatrixInputView(Context context) {
        super(context);
    }

    public MatrixInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatrixInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
