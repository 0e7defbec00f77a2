/*
 * Tests the unit converter's favourites screen under Robolectric, with no active network and a
 * freshly reset currency catalogue. The first test stars a conversion along the real path, from
 * the category list into the converter. It then opens FavoritesActivity from the category list and
 * taps the row. The result is handed back by hand, and the test checks that it restarts the
 * converter with the saved codes and value. The other tests fill FavoritesStore directly before
 * the screen is built. RecyclerViews are measured and laid out by hand before rows are read.
 */
package unit.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import app.calc.catalog.currency.CurrencyManager;
import app.calc2.Unit;
import app.settings.AppStateKeys;
import app.unit.prefs.UnitPrefs;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.converter.CategoryActivity;
import com.tool.calculator.casio.fx991.es.plus.converter.FavoritesActivity;
import com.tool.calculator.casio.fx991.es.plus.converter.UnitConverterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The favourites screen: rows, a tap back to the converter, delete, clear all, a disabled unit. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshCatalogueNoNetwork() {
        // With no active network info the app finds no connection; the currency catalogue
        // singleton is reset so state from an earlier test in the same process is not reused.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CurrencyManager.resetInstance();
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycler_view);
        // RecyclerView creates and binds child rows only during layout. Without this 480 by 800
        // pixel measure and layout, getChildAt and findViewHolderForAdapterPosition would return
        // null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        return recycler;
    }

    private static String text(View row, int id) {
        // Throws ClassCastException if that id is not a TextView, and NullPointerException if the
        // row has no such view.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The units list, opened with a value; tapping a row opens its screen for a result. */
    private static ShadowActivity.IntentForResult open(CategoryActivity units, int row) {
        // Runs pending main-looper work first, so the list's rows exist before one is read.
        idle();
        // The click goes to the row's drawerItem child, not to the row view. Robolectric records
        // the started activity instead of launching it, so the test builds the next screen itself
        // from the recorded intent.
        list(units).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.drawerItem).performClick();
        return shadowOf(units).getNextStartedActivityForResult();
    }

    private static void idle() {
        // Advances the paused main looper by one second of simulated time, running posted tasks
        // and delayed ones that fall within that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void starredConversionIsListedAndTapOpensTheConverterWithItsUnitsAndValue() {
        // AsyncTasks now run at once on the calling thread, so the converter's background work
        // finishes before the next step; reset() below restores the normal executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The category list opens with an initial value of 5, and the intent rebuilt at the end
        // must still carry "5".
        Intent withValue = new Intent(context, CategoryActivity.class).putExtra(AppStateKeys.INITIAL_VALUE_KEY, "5");
        CategoryActivity units = Robolectric.buildActivity(CategoryActivity.class, withValue).setup().visible().get();
        // Length (after Favourites, History and the first group header): 5 km in mi, then the star
        ShadowActivity.IntentForResult toLength = open(units, 3);
        // Building the converter from the recorded intent gives it exactly what the category list
        // sent.
        UnitConverterActivity converter = Robolectric.buildActivity(UnitConverterActivity.class, toLength.intent).setup().visible().get();
        idle();
        // Units are matched by code, not by display name.
        pick(converter, R.id.spinner_source_unit, "km");
        pick(converter, R.id.spinner_target_unit, "mi");
        // Enters 5 and evaluates, so the converter holds a result before the conversion is
        // starred.
        converter.findViewById(R.id.btn_five).performClick();
        converter.findViewById(R.id.btn_equals).performClick();
        idle();
        shadowOf(converter).clickMenuItem(R.id.action_favorite);
        ShadowPausedAsyncTask.reset();

        ShadowActivity.IntentForResult toFavourites = open(units, 0);
        assertEquals(FavoritesActivity.class.getName(), toFavourites.intent.getComponent().getClassName());
        // Built without visible(); list() still measures and lays out the recycler, so its first
        // child exists.
        Activity favourites = Robolectric.buildActivity(FavoritesActivity.class, toFavourites.intent).setup().get();
        View row = list(favourites).getChildAt(0);
        // The name joins the two unit names with "  to  ", two spaces on each side, so the text
        // must match exactly.
        assertEquals("Kilometre  to  Mile", text(row, R.id.favorites_item_name));
        assertEquals("Length", text(row, R.id.favorites_item_hint));
        // The info layout stays hidden while a favourite is listed; the clear-all test expects it
        // shown once the list is empty.
        assertEquals(View.GONE, favourites.findViewById(R.id.layout_info_favorites).getVisibility());
        row.findViewById(R.id.favorites_single_line).performClick();
        // Tapping the row finishes the screen with a result rather than starting the converter
        // itself.
        assertTrue(favourites.isFinishing());

        // Robolectric does not pass a result between activities it did not link, so the favourites
        // screen's result code and intent are given to the category list here. The category list
        // then starts the converter.
        shadowOf(units).receiveResult(toFavourites.intent, shadowOf(favourites).getResultCode(), shadowOf(favourites).getResultIntent());
        Intent reopened = shadowOf(units).getNextStartedActivity();
        assertEquals(UnitConverterActivity.class.getName(), reopened.getComponent().getClassName());
        // Category and units come back as lower-case codes, not as the display names shown in the
        // row.
        assertEquals("length", reopened.getStringExtra(AppStateKeys.SELECTED_CATEGORY_CODE));
        assertEquals("km", reopened.getStringExtra(AppStateKeys.SELECTED_SOURCE_UNIT_CODE));
        assertEquals("mi", reopened.getStringExtra(AppStateKeys.TARGET_UNIT_CODE_KEY));
        assertEquals("5", reopened.getStringExtra(AppStateKeys.INITIAL_VALUE_KEY));
    }

    private static void pick(Activity converter, int spinnerId, String unitCode) {
        Spinner spinner = converter.findViewById(spinnerId);
        // Every item is checked, so with duplicate codes the last match is selected; with no match
        // the selection stays as it was. An item that is not a Unit throws ClassCastException.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((Unit) spinner.getItemAtPosition(i)).getCode().equals(unitCode)) {
                spinner.setSelection(i);
            }
        }
        // Runs posted work so the converter has reacted to the new selection before the next step.
        idle();
    }

    @Test
    public void deleteOneThenClearAllAfterConfirmEmptiesTheList() {
        // Three favourites are saved before the activity is built, so the screen reads all three
        // when it is created.
        FavoritesStore store = FavoritesStore.create(context);
        store.add("length", "km", "mi");
        store.add("mass", "lb", "oz");
        store.add("length", "m", "ft");
        ActivityController<FavoritesActivity> controller = Robolectric.buildActivity(FavoritesActivity.class).setup();
        Activity activity = controller.get();

        RecyclerView recycler = list(activity);
        // Deletes the first row, so the count drops from three to two.
        recycler.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        assertEquals(2, recycler.getAdapter().getItemCount());

        activity.findViewById(R.id.btn_clear_favorites).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Cancelling the confirmation must leave both remaining favourites.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, recycler.getAdapter().getItemCount());

        activity.findViewById(R.id.btn_clear_favorites).performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, recycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_info_favorites).getVisibility());

        // Pausing and stopping first means the check below also covers anything the screen writes
        // as it leaves; a newly created store must find no items.
        controller.pause().stop();
        assertTrue(FavoritesStore.create(context).getItems().isEmpty());
    }

    @Test
    public void favouriteWithDisabledUnitIsRefused() {
        FavoritesStore.create(context).add("length", "km", "mi");
        // Mile is turned off after the favourite is saved, so the row is still listed but names a
        // disabled unit.
        UnitPrefs.getInstance().disableUnit(context, "length", "mi");
        Activity activity = Robolectric.setupActivity(FavoritesActivity.class);

        list(activity).getChildAt(0).findViewById(R.id.favorites_single_line).performClick();
        // The screen stays open and shows a toast naming the disabled unit instead of returning a
        // result.
        assertFalse(activity.isFinishing());
        assertEquals("Mile is turned off in the settings", ShadowToast.getTextOfLatestToast());
    }
}
