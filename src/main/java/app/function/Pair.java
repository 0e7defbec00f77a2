/*
 * Generic callback that takes an input and an optional view and returns a result.
 */
package app.function;

import android.view.View;

/**
 * A function of an input and the view it came from: the work of a background task, or the
 * action of a keyboard button. The view may be null.
 */
public interface Pair<R, I> {

    R apply(I input, View view);
}
