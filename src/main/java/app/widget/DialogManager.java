/*
 * Shows dialog fragments through the one FragmentManager it is given, all under the same tag; the
 * caller keeps the manager and decides when each dialog appears.
 */
package app.widget;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

/**
 * Shows the dialogs of a screen part over the screen.
 */
public class DialogManager {
    private static final String TAG = "dialog";

    private final FragmentManager fragmentManager;

    public DialogManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void show(DialogFragment dialog) {
        dialog.show(fragmentManager, TAG);
    }
}
