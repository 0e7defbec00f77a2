/*
 * Hosts a PreferenceFragment built from the preferences XML and attaches click and change
 * listeners to four of its entries. Two entries open the theme and font chooser activities, and
 * one starts the feedback e-mail. The list-display switch is refused when it is turned on without
 * premium. The fragment is added only on a fresh start; after recreation the framework restores
 * it.
 */
package com.tool.calculator.casio.fx991.es.plus.premium;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.common.license.check.PremiumChecker;
import com.common.ui.util.ToastUtil;
import com.tool.calculator.casio.fx991.es.plus.R;

import app.settings.Settings;
import app.support.FeedbackHelper;

/**
 * The settings screen, opened by BaseViewFragment.openSettings (request 6032) and by the main
 * screen's menu: the preferences the code reads (res/xml/preferences.xml), the keyboard-theme and
 * font choosers, and the feedback e-mail.
 */
public class SettingsActivity extends AppCompatActivity {

    /**
     * These keys must match the keys in the preferences XML; otherwise findPreference returns null
     * and setting the listener throws.
     */
    static final String KEY_THEME_SCREEN = "pref_key_keyboard_theme_screen";
    static final String KEY_FONT_SCREEN = "pref_key_font_screen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.action_settings);
        // Adding the fragment only when there is no saved state avoids placing a second one over
        // the fragment the framework restores.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences);
            findPreference(KEY_THEME_SCREEN).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    startActivity(new Intent(getActivity(), ThemeActivity.class));
                    // Returning true marks the click as handled.
                    return true;
                }
            });
            findPreference(KEY_FONT_SCREEN).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    startActivity(new Intent(getActivity(), FontActivity.class));
                    return true;
                }
            });
            // This entry's key comes from a string resource, unlike the two constants above.
            findPreference(getString(R.string.pref_key_feedback)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    FeedbackHelper.sendFeedbackEmail(getActivity());
                    return true;
                }
            });
            // the list display is a premium display (ComputeDisplayFragment shows it only then)
            findPreference(Settings.KEY_LIST_DISPLAY).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object value) {
                    // value is the new state; only switching on is checked, so switching off
                    // always passes.
                    if (Boolean.TRUE.equals(value) && !PremiumChecker.isPremium(getActivity())) {
                        ToastUtil.show(getActivity(), R.string.premium_only, Toast.LENGTH_SHORT);
                        // Returning false rejects the change, so the stored preference and the
                        // switch keep their old value.
                        return false;
                    }
                    return true;
                }
            });
        }
    }
}
