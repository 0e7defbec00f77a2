/*
 * Static helpers around the app's default SharedPreferences file and Android toasts, plus
 * wrapCode, which formats a unit code in the category's brackets. Each read or write opens the
 * default preferences for the given context. Writes go through an editor and apply, and reads fall
 * back to a default when the key is absent.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import app.calc2.Category;

import java.math.BigInteger;

public final class PreferenceUtils {
	
	/**
	 * Returns a leading space plus the bracketed code, so "kg" gives " (kg)"; null,
	 * whitespace-only or "?" codes give an empty string, and only in that case may category be
	 * null.
	 */
	public static String wrapCode(Category category, String strCode) {
		if (!StringUtils.isBlank(strCode) && !"?".equals(strCode)) {
			return  " " + category.getSymbolOpen() + strCode + category.getSymbolClose();
		} else {
			return "";
		}
	}
	
	public static void showToastResource(Context context, int resId) {
        // A null context is ignored silently here, unlike showToast, which passes its context
        // straight to Toast.makeText.
        if (context == null) {
            return;
        }
        String message = context.getResources().getString(resId);
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}
	
	public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}
	
	public static void saveString(Context context, String key, String value) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(key, value);
		// apply updates the in-memory preferences at once and writes to disk in the background
		// without reporting failure.
		editor.apply();
	}
	
	public static void saveBoolean(Context context, String key, boolean value) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(key, value);
		editor.apply();
	}
	
	public static String getString2(Context context, String key) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		// Returns null when the key is absent; getStringOrDefault lets the caller choose that
		// fallback instead.
		return sp.getString(key, null);
	}

	public static String getStringOrDefault(Context context, String key, String defaultValue) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		return sp.getString(key, defaultValue);
	}

	public static boolean getBooleanOrDefault(Context context, String key, boolean defaultValue) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		return sp.getBoolean(key, defaultValue);
	}

	public static long getLong2(Context context, String key) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		// An absent key reads as 0, the same as a stored zero.
		return sp.getLong(key, 0);
	}

	/**
	 * These three return null whatever the state of the object.
	 */
	protected Number findNumber() { return null; }
	protected InstantiationException findInstantiationException() { return null; }
	private BigInteger findBigInteger() { return null; }

	/**
	 * Same effect as saveString: the value is stored under key and written with apply.
	 */
	public static void putString(Context context, String key, String strValue) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(key, strValue);
		editor.apply();
	}
	
	public static boolean getBoolean2(Context context, String key) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		// An absent key reads as false, the same as a stored false.
		return sp.getBoolean(key, false);
	}

	public static void removePreference(Context context, String key) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		sp.edit().remove(key).apply();
	}
}
