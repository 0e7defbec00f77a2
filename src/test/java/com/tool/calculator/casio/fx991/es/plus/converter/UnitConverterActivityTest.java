/*
 * Drives the unit converter the way a user reaches it, through the units list, and checks what its
 * output display shows. The set-up opens the list, taps the Length row and captures the intent
 * that the list starts for a result. It then builds the converter from that same intent, so each
 * test begins in the Length category. The helpers pick spinner units by code, press keys one at a
 * time and read the output display back as expression text.
 */
package com.tool.calculator.casio.fx991.es.plus.converter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import app.calc.catalog.currency.CurrencyManager;
import app.calc.config.EvaluateConfig;
import app.parser.ExpressionParser;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;

/** The converter screen as a user reaches it from the units list: pick units, type a value, =. */
@RunWith(RobolectricTestRunner.class)
public class UnitConverterActivityTest {

    /**
     * Rebuilt before every test by openLength; belowAbsoluteZeroGivesTheTemperatureMessage
     * replaces it with a temperature converter.
     */
    private UnitConverterActivity converter;

    @Before
    public void openLength() {
        // AsyncTask work runs at once on the calling thread, so a conversion is finished once the
        // looper has delivered its result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Context context = RuntimeEnvironment.getApplication();
        // The activities are built with no active network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Reset here, after the network is cleared and before any activity is built.
        CurrencyManager.resetInstance();
        // the units list: tap Length (after the Favourites and History rows and the first group header)
        CategoryActivity list = Robolectric.buildActivity(CategoryActivity.class).setup().visible().get();
        idle();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out. The
        // tall layout keeps position 3 among the rows that are laid out.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 100000);
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        // a fragment's request code comes in the low 16 bits
        assertEquals(CategoryActivity.REQUEST_CODE, started.requestCode & 0xffff);
        // The converter is built from the list's own intent, so it receives the same extras a real
        // tap would send.
        converter = Robolectric.buildActivity(UnitConverterActivity.class, started.intent).setup().visible().get();
        idle();
    }

    @After
    public void stop() {
        // Restores the default executor so the inline one does not carry into other tests.
        ShadowPausedAsyncTask.reset();
    }

    private static void idle() {
        // Runs every main-looper task due within the next second, which includes results posted
        // from the inline AsyncTask.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Matches on Unit.getCode rather than on position. If no item matches, the selection stays as
     * it was.
     */
    private void pick(int spinnerId, String unitCode) {
        Spinner spinner = converter.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((app.calc2.Unit) spinner.getItemAtPosition(i)).getCode().equals(unitCode)) {
                spinner.setSelection(i);
            }
        }
        // The change of unit is handled through the looper, so the idle lets any reconversion
        // finish before the next step.
        idle();
    }

    private void press(int... ids) {
        for (int id : ids) {
            converter.findViewById(id).performClick();
            idle();
        }
    }

    /**
     * Reads the display's expression, not its drawn symbols, so the result comes back as parser
     * text such as "5000".
     */
    private String output() {
        DisplayView view = (DisplayView) converter.findViewById(R.id.display_output);
        return ExpressionParser.toExpressionString(view.getExpression(), EvaluateConfig.create());
    }

    @Test
    public void fiveKilometresInMiles() {
        pick(R.id.spinner_source_unit, "km");
        pick(R.id.spinner_target_unit, "mi");
        press(R.id.btn_five, R.id.btn_equals);
        // 5 km divided by 1.609344 km per mile is 3.1068559…, which HALF_UP at five places gives
        // as 3.10686.
        assertEquals(new BigDecimal("3.10686"), new BigDecimal(output()).setScale(5, RoundingMode.HALF_UP));
        // another unit picked converts the shown value again
        pick(R.id.spinner_target_unit, "m");
        // An exact string match, so 5 km in metres must come out as the whole number 5000 with no
        // decimal part.
        assertEquals("5000", output());
    }

    @Test
    public void aValueThatIsNoNumberCannotBeConverted() {
        // √(−1) is not a real number, so the converter shows a toast instead of a converted value.
        press(R.id.btn_sqrt, R.id.btn_neg, R.id.btn_one, R.id.btn_equals);
        assertEquals(converter.getString(R.string.msg_cannot_convert), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void belowAbsoluteZeroGivesTheTemperatureMessage() {
        // Built straight from an intent with extras instead of through the list, so the category
        // and both units are set directly.
        converter = Robolectric.buildActivity(UnitConverterActivity.class, new Intent(converter, UnitConverterActivity.class)
                .putExtra("selectedCategoryCode", "temperature").putExtra("selectedSourceUnitCode", "c")
                .putExtra("EXTRA_TARGET_UNIT_CODE", "k")).setup().visible().get();
        idle();
        // −300 °C is below absolute zero (−273.15 °C), so the conversion to kelvin is refused with
        // the low-temperature message.
        press(R.id.btn_neg, R.id.btn_three, R.id.btn_zero, R.id.btn_zero, R.id.btn_equals);
        assertEquals(converter.getString(R.string.msg_temperature_exceeded_low_value), ShadowToast.getTextOfLatestToast());
    }
}
