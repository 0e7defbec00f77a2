/*
 * The least a keyboard asks of its screen: a Context and the Calculator its keys drive.
 */
package app.core.ui;

import android.content.Context;

import app.core.calculator.Calculator;

/**
 * What a keyboard needs from the screen that holds it: a context and the input handler its keys
 * call.
 */
public interface KeyboardHost {
    Context getContext();

    Calculator getCalculator();
}
