/*
 * Static helpers over two parallel resource arrays and one int preference. loadEntries pairs each
 * title with the style id at the same index, and apply saves a position after the premium check.
 * getStyle rebuilds the list, reads the saved position back, and falls back to the first theme
 * when that position is out of range or no longer allowed.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;

import com.common.license.check.PremiumChecker;
import com.tool.calculator.casio.fx991.es.plus.R;

import java.util.ArrayList;

/**
 * The keyboard themes (res arrays keyboard_theme_styles and keyboard_theme_titles): the first
 * FREE_THEMES are free, the others need premium. The chosen one is kept by its position.
 */
public final class LayoutInflaters {

    public static final String KEY_KEYBOARD_THEME = "pref_key_keyboard_theme";
    static final int FREE_THEMES = 2;

    private LayoutInflaters() {
    }

    public static ArrayList<CalcEntry> loadEntries(Context context) {
        ArrayList<CalcEntry> entries = new ArrayList<>();
        TypedArray styles = context.getResources().obtainTypedArray(R.array.keyboard_theme_styles);
        String[] titles = context.getResources().getStringArray(R.array.keyboard_theme_titles);
        // The titles array sets the count; a style entry at that index that is no resource gives
        // 0.
        for (int i = 0; i < titles.length; i++) {
            entries.add(new CalcEntry(styles.getResourceId(i, 0), titles[i]));
        }
        // Returns the TypedArray for reuse, so it must come after the last getResourceId.
        styles.recycle();
        return entries;
    }

    public static boolean isPro(int position) {
        // With FREE_THEMES at 2, positions 0 and 1 are free and 2 and up are Pro.
        return position >= FREE_THEMES;
    }

    /** Makes the theme at the position the keyboard's; a Pro theme without premium is refused (false). */
    public static boolean apply(Context context, int position) {
        if (isPro(position) && !PremiumChecker.isPremium(context)) {
            return false;
        }
        // The position is written without a range check; getStyle checks the range when it reads
        // the value back.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_KEYBOARD_THEME, position).apply();
        return true;
    }

    /** The style of the chosen theme; the first theme until one is chosen. */
    public static int getStyle(Context context) {
        ArrayList<CalcEntry> entries = loadEntries(context);
        int position = PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_KEYBOARD_THEME, 0);
        // If premium lapses after a Pro theme was saved, the keyboard falls back to theme 0 while
        // the stored position stays unchanged.
        if (position < 0 || position >= entries.size() || (isPro(position) && !PremiumChecker.isPremium(context))) {
            position = 0;
        }
        return entries.get(position).getStyle();
    }
}
