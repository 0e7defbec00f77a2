/*
 * Static helpers that turn a number format or calculator mode into a short label, open an e-mail
 * chooser filled in with device and settings details, and open the project page in a viewer. The
 * methods share nothing except the AppContact constants, and none of them needs an instance.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ShareCompat;
import android.widget.Toast;

import app.model.CalcMode;
import app.model.RegressionOption;
import app.model.SolveOption;
import app.format.FormatMode;
import app.prefs.PreferenceHelper;

import com.common.ui.util.ToastUtil;
import com.common.license.check.PremiumChecker;
import com.tool.calculator.casio.fx991.es.plus.R;

import java.util.Locale;

// Display labels for formats and modes, the feedback e-mail and the project page link
public class FeedbackHelper {
    protected StringBuffer buffer;

    /**
     * The default label is placed on NORMAL, so NORMAL and any unlisted constant both give an
     * empty string. ENG_SI returns a fixed string while the other labels come from resources. A
     * null format throws NullPointerException at the switch.
     */
    public static String getDisplayFormatName(Context context, FormatMode format) {
        switch (format) {
            case ENG:
                return context.getString(R.string.eng);
            case SCI:
                return context.getString(R.string.sci);
            case ENG_SI:
                return "ENG(SI)";
            case FIXED:
                return context.getString(R.string.fix);
            default:
            case NORMAL:
                return "";
        }
    }

    /**
     * The checks run in order and the first match wins. Any mode that matches none of them gives
     * an empty string, and a null mode throws on the first equals call.
     */
    public static String getModeName(RegressionOption mode) {
        if (mode.equals(CalcMode.BASE_N)) {
            return "BASE";
        } else if (mode.equals(CalcMode.COMPUTE)) {
            return "MATH";
        } else if (mode.equals(CalcMode.COMPLEX)) {
            return "CMPLX";
        } else if (mode.equals(CalcMode.STAT)) {
            return "STAT";
        } else if (mode instanceof SolveOption) {
            return "SOLVE";
        } else if (mode.equals(CalcMode.TABLE)) {
            return "TABLE";
        } else if (mode.equals(CalcMode.MATRIX)) {
            return "MATRIX";
        } else if (mode.equals(CalcMode.VECTOR)) {
            return "VECTOR";
        } else {
            return "";
        }
    }

    public static void sendFeedbackEmail(Activity activity) {
        // Reads the keyboard style and percent type that are listed in the message body.
        PreferenceHelper preferenceHelper = new PreferenceHelper(activity);

        String versionName = "3.6.2-beta-build-24-10-2018-02-release";
        final String subject = "Feedback for NCALC " + versionName + " " + activity.getPackageName();
        // The body has one line each for the Android API level, the build number with "p" for
        // premium or "f" for free, the default locale, the keyboard style, the percent type and
        // the processor count. The keyboard style falls back to the natural textbook value when it
        // is unset.
        final String message = "" +
                "API: " + Build.VERSION.SDK_INT + "\n" +
                "App version: 905" + (PremiumChecker.isPremium(activity) ? "p" : "f") + "\n" +
                "Locale: " + Locale.getDefault().toString() + "\n" +
                "Keyboard: " + preferenceHelper.getPreference(activity.getString(R.string.pref_key_keyboard_style), activity.getString(R.string.value_keyboard_natural_textbook_display)) + "\n" +
                "Percent type: " + preferenceHelper.getPercentType() + "\n" +
                "Available core: " + Runtime.getRuntime().availableProcessors();
        // The message/rfc822 type offers the intent to e-mail apps, and startChooser shows the
        // picker from the given activity.
        ShareCompat.IntentBuilder.from(activity)
                .setType("message/rfc822")
                .addEmailTo(AppContact.CONTACT_EMAIL)
                .setSubject(subject)
                .setText(message)
                .setChooserTitle("Select email client")
                .startChooser();
    }

    public static void openProjectPage(Context context) {
        // Any failure while starting the activity, such as having no app that can view the URL, is
        // shown as a short toast with the exception message instead of being thrown.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppContact.PROJECT_URL)));
        } catch (Exception e) {
            ToastUtil.show(context, e.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
