/*
 * Two callbacks a mode controller implements; each gets the view that was pressed.
 */
package app.gesture;

import android.view.View;

/**
 * A mode controller that opens a menu of its own when its menu (the OPTN action) is pressed, and
 * acts on a long press; the answers tell whether the press was used up.
 */
public interface GestureListener {

    boolean onLongPress(View view);

    boolean onMenuPress(View view);
}
