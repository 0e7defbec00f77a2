/*
 * Resolves font names to typefaces. Each asset font is cached after its first load, and monospace
 * is the fallback. The chosen name is kept in the default shared preferences.
 */
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces by font name: "monospace" is the built-in one, any other name a file under the
 * fonts/ or fonts_premium/ assets. The displays use the chosen font (pref_key_font).
 */
public final class FontLoader {

    public static final String KEY_FONT = "pref_key_font";
    public static final String MONOSPACE = "monospace";

    /**
     * Holds only fonts that loaded. A name found in neither folder is not cached, so it is looked
     * up in the assets again on every call.
     */
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private FontLoader() {
    }

    /**
     * Synchronized because the cache is a plain HashMap shared by every caller.
     */
    public static synchronized Typeface loadTypeface(Context context, String name) {
        if (name == null || MONOSPACE.equals(name)) {
            return Typeface.MONOSPACE;
        }
        Typeface typeface = CACHE.get(name);
        if (typeface == null) {
            // fonts/ is tried before fonts_premium/, so a name present in both loads from fonts/.
            for (String folder : new String[]{"fonts/", "fonts_premium/"}) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), folder + name);
                    break;
                } catch (RuntimeException e) {
                    // not in this folder
                }
            }
            if (typeface == null) {
                return Typeface.MONOSPACE;
            }
            CACHE.put(name, typeface);
        }
        return typeface;
    }

    public static void setChosenFont(Context context, String name) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // getChosenTypeface sees the new name right away.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_FONT, name).apply();
    }

    /** The font the user chose, monospace until one is chosen. */
    public static Typeface getChosenTypeface(Context context) {
        return loadTypeface(context, PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_FONT, MONOSPACE));
    }
}
