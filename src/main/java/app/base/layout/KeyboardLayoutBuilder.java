/*
 * Answers the layout resource a keyboard inflates; getLayoutId always returns fragment_keyboard,
 * whatever context was given.
 */
package app.base.layout;

import android.content.Context;

import com.tool.calculator.casio.fx991.es.plus.R;

/**
 * Chooses the keyboard layout a keyboard (or a theme preview) inflates.
 */
public class KeyboardLayoutBuilder {

    private final Context context;

    public KeyboardLayoutBuilder(Context context) {
        this.context = context;
    }

    /** The natural-textbook keyboard, the one keyboard style there is. */
    public int getLayoutId() {
        return R.layout.fragment_keyboard;
    }
}
