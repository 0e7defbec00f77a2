package com.common.utils.store;

import android.app.Activity;

/**
 * Stand-in for the maker's app-store launcher: there is no store here, so it opens nothing.
 */
public final class StoreLauncher {

    private StoreLauncher() {
    }

    public static void openApp(Activity activity, String packageName) {
        // Opens nothing.
    }
}
