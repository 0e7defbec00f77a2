/*
 * Fetches the default SharedPreferences once at construction and reads string values from them.
 * Each getter returns its default when the key is absent.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the user's settings from the default preferences.
 */
public class PreferenceHelper {

    private static final String KEY_PERCENT_TYPE = "pref_key_percent_type";

    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getPreference(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /** How the percent key computes; "0", the first way, until the user picks another. */
    public String getPercentType() {
        // getString expects a String under this key; a value stored there with another type makes
        // the call throw instead of returning "0".
        return preferences.getString(KEY_PERCENT_TYPE, "0");
    }
}
