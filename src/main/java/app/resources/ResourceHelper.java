/*
 * Resolves the key's text from a string resource on every call. It then reads that string
 * preference from the default preferences and returns the given default when none is stored.
 */
package app.resources;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads string preferences whose keys are string resources.
 */
public class ResourceHelper {
    private final Context context;

    public ResourceHelper(Context context) {
        this.context = context;
    }

    public String getString(int keyRes, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(keyRes), defaultValue);
    }
}
