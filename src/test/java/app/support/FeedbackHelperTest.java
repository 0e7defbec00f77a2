/*
 * Checks FeedbackHelper from a CalculatorActivity built by Robolectric. The feedback call must
 * start a chooser that wraps a mail-type send intent carrying device and app details in its body.
 * The mode and display-format lookups must return the short labels for each case. Both tests build
 * a fresh activity, because the helper needs an Activity or Context.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;

import com.tool.calculator.casio.fx991.es.plus.main.CalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.format.FormatMode;
import app.model.CalcMode;

@RunWith(RobolectricTestRunner.class)
public class FeedbackHelperTest {

    @Test
    public void feedbackBuildsAnEmailWithDeviceAndAppDetails() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        FeedbackHelper.sendFeedbackEmail(activity);

        // getNextStartedActivity takes the first intent the activity started, so the chooser has
        // to be that first one. The mail intent is carried inside it as its EXTRA_INTENT extra.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body is passed as the assert message, so a failure prints the whole text. Its first
        // two lines must be the running SDK level and then the app version, each ending in a
        // newline.
        assertTrue(body, body.startsWith("API: " + Build.VERSION.SDK_INT + "\nApp version: 905f\n"));
        assertTrue(body, body.contains("\nKeyboard: natural_textbook_display\n"));
    }

    @Test
    public void modeAndFormatLabels() {
        assertEquals("CMPLX", FeedbackHelper.getModeName(CalcMode.COMPLEX));
        assertEquals("MATRIX", FeedbackHelper.getModeName(CalcMode.MATRIX));
        // A mode with no label gives an empty string, not null, so callers can append it without a
        // check.
        assertEquals("", FeedbackHelper.getModeName(CalcMode.UNIT_CONVERTER));
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // Format labels need a Context, unlike mode labels, so an activity is built for these two
        // lookups.
        assertEquals("ENG", FeedbackHelper.getDisplayFormatName(activity, FormatMode.ENG));
        assertEquals("ENG(SI)", FeedbackHelper.getDisplayFormatName(activity, FormatMode.ENG_SI));
    }
}
