/*
 * Keeps only the context and reads the descending flag from the default preferences on each
 * isDescending call, so a changed setting is picked up without rebuilding the object.
 */
package app.settings;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The history screen's sort order, from the default preferences: newest first unless set otherwise.
 */
public class SortSettings {

    public static final String KEY_DESCENDING = "pref_key_history_descending";

    private final Context context;

    public SortSettings(Context context) {
        this.context = context;
    }

    public boolean isDescending() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_DESCENDING, true);
    }
}
