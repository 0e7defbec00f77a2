/*
 * Checks when the main calculator screen shows the update dialog driven by remote config. The
 * dialog appears only when the app is marked suspended, a new package is named and the user is not
 * premium. This holds both at startup and after a fetch completes. The offline config's graph flag
 * and its empty ad ids are also checked.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.common.license.check.PremiumChecker;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tool.calculator.casio.fx991.es.plus.main.CalculatorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigHelperTest {

    @After
    public void resetStandIns() {
        // The same getInstance() object and premium flag serve every test, so values set by one
        // test are cleared after it.
        FirebaseRemoteConfig.getInstance().setValueForTest(ConfigKeys.KEY_IS_APP_SUSPENDED, null);
        FirebaseRemoteConfig.getInstance().setValueForTest(ConfigKeys.KEY_NEW_PACKAGE, null);
        PremiumChecker.setPremiumForTest(false);
    }

    private static void suspendWithNewPackage() {
        FirebaseRemoteConfig.getInstance().setValueForTest(ConfigKeys.KEY_IS_APP_SUSPENDED, true);
        // Both keys are needed; suspension alone shows nothing, as
        // suspendedWithoutANewPackageShowsNoDialog checks.
        FirebaseRemoteConfig.getInstance().setValueForTest(ConfigKeys.KEY_NEW_PACKAGE, "com.example.calc.next");
    }

    @Test
    public void startWithTheDefaultConfigShowsNoUpdateDialog() {
        Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // With default values, no dialog of any kind is created during setup.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void suspendedConfigShowsTheUpdateDialogToAFreeUser() {
        suspendWithNewPackage();
        Robolectric.buildActivity(CalculatorActivity.class).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        assertEquals("This app is old, do you want to update new app?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dismissal runs through the main looper, so the looper is idled before the dialog's
        // state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void suspendedConfigShowsNoUpdateDialogToAPremiumUser() {
        suspendWithNewPackage();
        PremiumChecker.setPremiumForTest(true);
        Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void suspendedWithoutANewPackageShowsNoDialog() {
        FirebaseRemoteConfig.getInstance().setValueForTest(ConfigKeys.KEY_IS_APP_SUSPENDED, true);
        Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFetchThatSuspendsTheAppShowsTheUpdateDialog() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // the values the completed fetch made active
        suspendWithNewPackage();
        // Calls the fetch callback directly; the screen checks the config again at this point, so
        // a dialog appears though none showed at setup.
        activity.onRemoteConfigFetched();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void offlineConfigEnablesTheGraphAndHasNoAdIds() {
        LocalRemoteConfig config = new LocalRemoteConfig();
        assertTrue(config.isEnabled(ConfigKeys.KEY_ENABLE_GRAPH));
        // AppConfig reads the banner id from the offline config, which has none.
        assertNull(new AppConfig(config).getFbBannerId());
        assertNull(config.getValue(ConfigKeys.KEY_FB_FULLSCREEN_ID));
    }
}
