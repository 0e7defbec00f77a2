/*
 * Tests currency conversion for a first-run user. Without a network the converter uses the seed
 * rates, and a refresh from a RatesServer replaces them and records the update time. An HTTP error
 * or a truncated file leaves the seed rates in place and the update time at zero. The store
 * singleton is dropped before each test and async tasks run inline. The server tests convert
 * through a pair of VolumeUnits; the others drive the converter screen opened from the units list.
 */
package app.currency;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import app.calc.catalog.currency.CurrencyManager;
import app.calc.config.EvaluateConfig;
import app.calc2.Unit;
import app.parser.ExpressionParser;
import app.prefs.PreferenceUtils;
import com.floatrates.RatesServer;
import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.converter.CategoryActivity;
import com.tool.calculator.casio.fx991.es.plus.converter.UnitConverterActivity;
import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;
import units.volume.VolumeUnit;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Currency rates as a new user meets them: seed file on the converter screen, refresh from the rates server, failures. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyRatesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void newUser() throws Exception {
        // A fresh install: the process-wide store seeds the (emptied) preferences again.
        Field instance = CurrencyStore.class.getDeclaredField("instance");
        // setAccessible lets the static field be cleared whatever its access, so the next
        // getInstance builds a new store.
        instance.setAccessible(true);
        instance.set(null, null);
        // The manager is reset too, so no currency state from an earlier test survives.
        CurrencyManager.resetInstance();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stop() {
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void firstRunWithoutNetworkUsesSeedRate() {
        noNetwork();
        UnitConverterActivity converter = openCurrency();
        // the first two currencies are picked: US dollar to euro
        press(converter, R.id.btn_one, R.id.btn_zero, R.id.btn_zero, R.id.btn_equals);
        // With the seed rates, 100 USD becomes 95 EUR, that is 0.95 per dollar.
        assertAmount("95", new BigDecimal(output(converter)));
    }

    @Test
    public void refreshTakesServerRatesAndStoresTheTime() throws Exception {
        try (RatesServer server = new RatesServer(rates("0.5"))) {
            CurrencyStore store = pointAt(server);
            store.clearRates(context);
            // Polls every 20 ms, up to 500 times (about 10 s), until the fetch has stored an
            // update time.
            for (int i = 0; store.getLastUpdate(context) == 0 && i < 500; i++) {
                Thread.sleep(20);
            }
            // At the served rate 0.5, 100 USD is 50 EUR.
            assertAmount("50", usdTo("EUR"));

            server.serve(200, rates("0.25"));
            store.clearRates(context);
            Thread.sleep(300);
            // The second clear made no new request, so the 0.25 file is never read and the stored
            // 0.5 rate still gives 50.
            assertEquals(1, server.requests());
            assertAmount("50", usdTo("EUR"));
        }
    }

    @Test
    public void errorOrBadFileKeepsStoredRates() throws Exception {
        try (RatesServer server = new RatesServer("busy")) {
            server.serve(500, "busy");
            CurrencyStore store = pointAt(server);
            store.clearRates(context);
            awaitRequests(server, 1);
            // A 200 answer whose JSON stops after "rate": cannot be parsed.
            server.serve(200, "{\"eur\": {\"code\": \"EUR\", \"rate\": ");
            store.clearRates(context);
            awaitRequests(server, 2);
            // awaitRequests only sees the request arrive, so 300 ms more lets the response be
            // handled before the store is read.
            Thread.sleep(300);
            // Neither failure stored an update time or replaced the seed rate.
            assertEquals(0, store.getLastUpdate(context));
            assertAmount("95", usdTo("EUR"));
        }
    }

    @Test
    public void missingCurrencyShowsNoCurrencyMessage() {
        noNetwork();
        UnitConverterActivity converter = openCurrency();
        // the stored rates change under the open screen to a file without the pound
        context.getSharedPreferences(CurrencyStore.CURRENCY_PREF, Context.MODE_PRIVATE).edit()
                .putString(CurrencyStore.KEY_CURRENCY, rates("0.5")).commit();
        Spinner target = converter.findViewById(R.id.spinner_target_unit);
        // Position 2 of the target spinner holds gbp, which the new file lacks.
        target.setSelection(2);
        assertEquals("gbp", ((Unit) target.getSelectedItem()).getCode());
        press(converter, R.id.btn_one, R.id.btn_zero, R.id.btn_zero, R.id.btn_equals);
        assertEquals(context.getString(R.string.msg_no_currency), ShadowToast.getTextOfLatestToast());
    }

    /** The units list as a new user opens it, and a tap on its Currency row. */
    private static UnitConverterActivity openCurrency() {
        CategoryActivity list = Robolectric.buildActivity(CategoryActivity.class).setup().visible().get();
        idle();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // measure(0, 0) and a layout 100000 pixels tall give every row a view holder, so the
        // lookup below does not return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 100000);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            TextView name = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt_name);
            // Rows without a txt_name view give null and are skipped.
            if (name != null && name.getText().toString().equals("Currency")) {
                rows.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        // The shadow records the tap as a start for result, and the converter is then built from
        // that intent by hand.
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        UnitConverterActivity converter = Robolectric.buildActivity(UnitConverterActivity.class, started).setup().visible().get();
        idle();
        return converter;
    }

    private static void press(UnitConverterActivity converter, int... ids) {
        for (int id : ids) {
            converter.findViewById(id).performClick();
            // Idles after each key so its posted work finishes before the next key is pressed.
            idle();
        }
    }

    private static String output(UnitConverterActivity converter) {
        DisplayView view = (DisplayView) converter.findViewById(R.id.display_output);
        return ExpressionParser.toExpressionString(view.getExpression(), EvaluateConfig.create());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private CurrencyStore pointAt(RatesServer server) {
        // Saves the server's url as the rates URL before the store is fetched.
        PreferenceUtils.saveString(context, "pref_currencyRatesUrl", server.url());
        return CurrencyStore.getInstance(context);
    }

    private void noNetwork() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static String rates(String eur) {
        // Only EUR is present and only its rate varies; rates("0.5") gives 50 EUR per 100 USD in
        // the tests above.
        return "{\"eur\": {\"code\": \"EUR\", \"alphaCode\": \"EUR\", \"numericCode\": \"978\", \"rate\": " + eur
                + ", \"date\": \"Tue, 17 Dec 2024 00:00:00 GMT\"}}";
    }

    private static void awaitRequests(RatesServer server, int n) throws InterruptedException {
        // Same 20 ms polling for up to about 10 s; on timeout it returns without failing, and the
        // asserts that follow report the problem.
        for (int i = 0; server.requests() < n && i < 500; i++) {
            Thread.sleep(20);
        }
    }

    /** 100 USD in the given currency, converted as the currency unit converts. */
    private BigDecimal usdTo(String code) {
        // Passes the application context, which the currency rates need.
        return currency("USD").convert(context, new BigDecimal(100), currency(code));
    }

    private static VolumeUnit currency(String code) {
        VolumeUnit unit = new VolumeUnit();
        unit.setUnitName(code);
        return unit;
    }

    private static void assertAmount(String expected, BigDecimal actual) {
        // compareTo ignores scale, so 50 equals 50.00.
        assertEquals(0, new BigDecimal(expected).compareTo(actual));
    }
}
