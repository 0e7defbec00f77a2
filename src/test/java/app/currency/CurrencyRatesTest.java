package app.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import app.prefs.PreferenceUtils;
import com.floatrates.RatesServer;
import com.tool.calculator.casio.fx991.es.plus.R;
import currency.errors.CurrencyException;
import currency.errors.ErrorMessages;
import units.volume.VolumeUnit;

import java.lang.reflect.Field;
import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Currency rates as a new user meets them: seed file, refresh from the rates server, failures. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyRatesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void newUser() throws Exception {
        // A fresh install: the process-wide store seeds the (emptied) preferences again.
        Field instance = CurrencyStore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void firstRunWithoutNetworkUsesSeedRate() {
        noNetwork();
        CurrencyStore.getInstance(context).clearRates(context);
        assertAmount("95", usdTo("EUR"));
    }

    @Test
    public void refreshTakesServerRatesAndStoresTheTime() throws Exception {
        try (RatesServer server = new RatesServer(rates("0.5"))) {
            CurrencyStore store = pointAt(server);
            store.clearRates(context);
            for (int i = 0; store.getLastUpdate(context) == 0 && i < 500; i++) {
                Thread.sleep(20);
            }
            assertAmount("50", usdTo("EUR"));

            server.serve(200, rates("0.25"));
            store.clearRates(context);
            Thread.sleep(300);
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
            server.serve(200, "{\"eur\": {\"code\": \"EUR\", \"rate\": ");
            store.clearRates(context);
            awaitRequests(server, 2);
            Thread.sleep(300);
            assertEquals(0, store.getLastUpdate(context));
            assertAmount("95", usdTo("EUR"));
        }
    }

    @Test
    public void missingCurrencyShowsNoCurrencyMessage() {
        noNetwork();
        try {
            usdTo("XYZ");
            fail();
        } catch (CurrencyException e) {
            assertEquals(context.getString(R.string.msg_no_currency), ErrorMessages.create().getMessage(e, context));
        }
    }

    private CurrencyStore pointAt(RatesServer server) {
        PreferenceUtils.saveString(context, "pref_currencyRatesUrl", server.url());
        return CurrencyStore.getInstance(context);
    }

    private void noNetwork() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static String rates(String eur) {
        return "{\"eur\": {\"code\": \"EUR\", \"alphaCode\": \"EUR\", \"numericCode\": \"978\", \"rate\": " + eur
                + ", \"date\": \"Tue, 17 Dec 2024 00:00:00 GMT\"}}";
    }

    private static void awaitRequests(RatesServer server, int n) throws InterruptedException {
        for (int i = 0; server.requests() < n && i < 500; i++) {
            Thread.sleep(20);
        }
    }

    /** 100 USD in the given currency, converted as the currency unit converts. */
    private BigDecimal usdTo(String code) {
        return currency("USD").convert(context, new BigDecimal(100), currency(code));
    }

    private static VolumeUnit currency(String code) {
        VolumeUnit unit = new VolumeUnit();
        unit.setUnitName(code);
        return unit;
    }

    private static void assertAmount(String expected, BigDecimal actual) {
        assertEquals(0, new BigDecimal(expected).compareTo(actual));
    }
}
