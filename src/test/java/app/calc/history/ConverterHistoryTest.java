/*
 * Drives the converter screens under Robolectric: opens Length from the units list and converts 5
 * km to miles. It then opens the history from the same list, checks the saved entry, and follows
 * its edit icon back to a reopened converter. No activity starts another here; each intent the
 * shadow records is built into a new activity by hand. The main looper is idled after each step,
 * and async tasks run inline with no network.
 */
package app.calc.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import app.calc.catalog.currency.CurrencyManager;
import app.calc.config.EvaluateConfig;
import app.calc2.Unit;
import app.parser.ExpressionParser;
import app.settings.AppStateKeys;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.converter.CategoryActivity;
import com.tool.calculator.casio.fx991.es.plus.converter.UnitConverterActivity;
import com.tool.calculator.casio.fx991.es.plus.history.HistoryActivity;
import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;

/** The converter history, opened from the units list: a conversion is listed and reopens the converter. */
@RunWith(RobolectricTestRunner.class)
public class ConverterHistoryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshCatalogueNoNetwork() {
        // Runs every AsyncTask body on the calling thread at once, so loading finishes inside
        // setup.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Resets the process-wide manager so no state carries over from an earlier test.
        CurrencyManager.resetInstance();
    }

    @After
    public void stop() {
        // Puts back the default AsyncTask executor after the inline override.
        ShadowPausedAsyncTask.reset();
    }

    private static void idle() {
        // Advances the paused main looper by one second, running messages posted or delayed within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static RecyclerView list(Activity activity) {
        idle();
        RecyclerView recycler = activity.findViewById(R.id.recycler_view);
        // An exact 480x4000 measure and layout make the RecyclerView create holders for its rows;
        // before a layout, findViewHolderForAdapterPosition returns null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 4000);
        return recycler;
    }

    private static ShadowActivity.IntentForResult open(CategoryActivity units, int row) {
        list(units).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.drawerItem).performClick();
        // The units list starts its screens for a result, so the shadow only records the launch
        // and nothing is actually started.
        return shadowOf(units).getNextStartedActivityForResult();
    }

    private static void pick(Activity converter, int spinnerId, String unitCode) {
        Spinner spinner = converter.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are cast to Unit and the loop does not stop, so the last item with that code
            // is selected; with no match the spinner stays as it was.
            if (((Unit) spinner.getItemAtPosition(i)).getCode().equals(unitCode)) {
                spinner.setSelection(i);
            }
        }
        // Lets any posted selection callback reach the converter before the next step.
        idle();
    }

    private static String shown(View view) {
        return ExpressionParser.toExpressionString(((DisplayView) view).getExpression(), EvaluateConfig.create());
    }

    @Test
    public void conversionIsListedAndReopensTheConverterWithItsValue() {
        CategoryActivity units = Robolectric.buildActivity(CategoryActivity.class).setup().visible().get();
        // Length (after Favourites, History and the first group header): 5 km in mi
        UnitConverterActivity converter = Robolectric.buildActivity(UnitConverterActivity.class, open(units, 3).intent).setup().visible().get();
        idle();
        pick(converter, R.id.spinner_source_unit, "km");
        pick(converter, R.id.spinner_target_unit, "mi");
        converter.findViewById(R.id.btn_five).performClick();
        converter.findViewById(R.id.btn_equals).performClick();
        idle();

        ShadowActivity.IntentForResult toHistory = open(units, 1);
        assertEquals(HistoryActivity.class.getName(), toHistory.intent.getComponent().getClassName());
        Activity history = Robolectric.buildActivity(HistoryActivity.class, toHistory.intent).setup().get();
        // The conversion made above must be in row 0.
        View row = list(history).getChildAt(0);
        assertEquals("Unit converter", ((TextView) row.findViewById(R.id.txt_mode)).getText().toString());
        String input = shown(row.findViewById(R.id.display_input));
        assertTrue(input, input.startsWith("5") && input.contains("km → mi"));
        // 5 km is 3.10685596 mi, which rounds HALF_UP at five places to 3.10686.
        assertEquals(new BigDecimal("3.10686"),
                new BigDecimal(shown(row.findViewById(R.id.display_output))).setScale(5, RoundingMode.HALF_UP));
        row.findViewById(R.id.img_edit).performClick();
        // The edit icon finishes the history with a result instead of opening the converter
        // itself.
        assertTrue(history.isFinishing());

        // Hands the history's result back to the units list by hand; the list answers by starting
        // the converter with the entry's category and units.
        shadowOf(units).receiveResult(toHistory.intent, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        Intent reopen = shadowOf(units).getNextStartedActivity();
        assertEquals("length", reopen.getStringExtra(AppStateKeys.SELECTED_CATEGORY_CODE));
        assertEquals("km", reopen.getStringExtra(AppStateKeys.SELECTED_SOURCE_UNIT_CODE));
        assertEquals("mi", reopen.getStringExtra(AppStateKeys.TARGET_UNIT_CODE_KEY));
        UnitConverterActivity reopened = Robolectric.buildActivity(UnitConverterActivity.class, reopen).setup().visible().get();
        idle();
        // The reopened converter shows the entry's input value, 5, not its output.
        assertEquals("5", shown(reopened.findViewById(R.id.display_input)));
    }
}
