package com.calc.common.util;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the maker's clipboard/share helper. shareText hands the text to other apps through the
 * system share sheet (ACTION_SEND, text/plain), as its caller expects.
 */
public final class ClipboardUtil {

    private ClipboardUtil() {
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
