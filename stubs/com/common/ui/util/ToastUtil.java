package com.common.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the maker's toast helper (imported by the code from com.common.ui.util, com.shared.ui.util,
 * com.shared.core.ui and com.calc.common.util; every caller uses this one): shows the toast or dialog it is given.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void show(Context context, int textId, int duration) {
        Toast.makeText(context, textId, duration).show();
    }

    public static void showDialog(Activity activity, Dialog dialog) {
        dialog.show();
    }
}
