/*
 * Reads each calculator setting from the app's default SharedPreferences on every call, so a value
 * saved by the settings screen shows up on the next read without reloading this object. load, and
 * getInstance, which only calls it, builds a new instance each time, holding the preferences and
 * the STAT frequency key resolved from a string resource. Enum settings are stored as constant
 * names and turned back with valueOf. The output format is one string holding a mode name and an
 * optional digit count, which getOutputFormat and getFormatSettings split in different ways.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tool.calculator.casio.fx991.es.plus.R;

import app.calc.config.AngleUnit;
import app.calc.config.EvaluateConfig;
import app.calc.config.FormatType;
import app.env.Environment;
import app.format.FormatMode;
import calc.stat.data.RegressionType;

/**
 * The calculator settings as the user left them, read from the default preferences.
 */
public class Settings extends Environment {

    /**
     * The keys the values are read under; anything that writes a setting must use the same string,
     * or the read falls back to its default.
     */
    public static final String KEY_ANGLE_UNIT = "angle_unit";
    public static final String KEY_SYMBOLIC = "symbolic";
    public static final String KEY_AUTO_TRIM = "auto_trim";
    public static final String KEY_COMPLEX_OUTPUT = "complex_output";
    public static final String KEY_OUTPUT_FORMAT = "output_format";
    public static final String KEY_DISPLAY_MODE = "display_mode";
    public static final String KEY_EXPAND_MODE = "expand_mode";
    public static final String KEY_COMPACT_OUTPUT = "compact_output";
    public static final String KEY_VARIABLE_MODE = "variable_mode";
    public static final String KEY_HISTORY = "pref_key_history";
    public static final String KEY_LIST_DISPLAY = "list_display";

    private final SharedPreferences preferences;
    /** The key of the settings screen's STAT frequency switch. */
    private final String statFrequencyKey;

    /**
     * Private, so instances come only from load.
     */
    private Settings(SharedPreferences preferences, String statFrequencyKey) {
        this.preferences = preferences;
        this.statFrequencyKey = statFrequencyKey;
    }

    public static Settings load(Context context) {
        // The same default preferences store that SortSettings and LayoutInflaters read, so all
        // their keys share one namespace.
        return new Settings(PreferenceManager.getDefaultSharedPreferences(context),
                context.getString(R.string.key_pref_stat_frequency));
    }

    public static Settings getInstance(Context context) {
        return load(context);
    }

    public AngleUnit getAngleUnit() {
        // valueOf throws IllegalArgumentException when the stored name matches no AngleUnit
        // constant; DEGREE applies only when nothing is stored.
        return AngleUnit.valueOf(preferences.getString(KEY_ANGLE_UNIT, AngleUnit.DEGREE.name()));
    }

    public boolean isSymbolic() {
        return preferences.getBoolean(KEY_SYMBOLIC, true);
    }

    public boolean isAutoTrim() {
        return preferences.getBoolean(KEY_AUTO_TRIM, true);
    }

    public FormatType getComplexOutput() {
        return FormatType.valueOf(preferences.getString(KEY_COMPLEX_OUTPUT, FormatType.COMPLEX.name()));
    }

    /** The number format: a FormatMode name, FIX's and SCI's followed by their digit count ("FIXED 2"). */
    public FormatMode getOutputFormat() {
        // Only the first space-separated word names the mode: "FIXED 2" yields FIXED, and a bare
        // "NORMAL" yields NORMAL.
        return FormatMode.valueOf(preferences.getString(KEY_OUTPUT_FORMAT, FormatMode.NORMAL.name()).split(" ")[0]);
    }

    /** The number format's digit count: FIX's decimals, SCI's significant digits; 10 without a count. */
    public FormatSettings getFormatSettings() {
        String[] format = preferences.getString(KEY_OUTPUT_FORMAT, FormatMode.NORMAL.name()).split(" ");
        // Example: "FIXED 2" gives 2, while "NORMAL" has one word and so gives 10; "SCI 5" ends up
        // as 4 SCI digits and 5 for FIX and ENG. A second word that is not a number throws
        // NumberFormatException.
        int digits = format.length > 1 ? Integer.parseInt(format[1]) : 10;
        // the SCI formatter counts the digits after the point
        return new FormatSettings(digits - 1, digits, digits);
    }

    public int getDisplayMode() {
        // Stored as an int rather than an enum name; EvaluateConfig.MODE_ALTERNATE applies when
        // unset.
        return preferences.getInt(KEY_DISPLAY_MODE, EvaluateConfig.MODE_ALTERNATE);
    }

    public boolean isExpandMode() {
        return preferences.getBoolean(KEY_EXPAND_MODE, true);
    }

    public boolean isCompactOutput() {
        return preferences.getBoolean(KEY_COMPACT_OUTPUT, true);
    }

    public RegressionType getVariableMode() {
        // Same valueOf rule as the angle unit; SINGLE_VAR when unset.
        return RegressionType.valueOf(preferences.getString(KEY_VARIABLE_MODE, RegressionType.SINGLE_VAR.name()));
    }

    /** Whether each STAT data value is paired with its frequency (a frequency column; off by default). */
    public boolean isPaired() {
        // Unlike the other settings, the key is not a constant here but the string resolved in
        // load.
        return preferences.getBoolean(statFrequencyKey, false);
    }

    /** History on or off (the settings screen's switch, on by default). */
    public boolean isHistoryDisabled() {
        // Negated because the stored switch means history on, so a missing key (default true)
        // returns false, and history stays enabled.
        return !preferences.getBoolean(KEY_HISTORY, true);
    }

    /** Whether the display shows the list of earlier calculations (a premium display). */
    public boolean isListDisplayEnabled() {
        return preferences.getBoolean(KEY_LIST_DISPLAY, false);
    }
}
