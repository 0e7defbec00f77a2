package currency.rates;

import android.content.Context;

import app.currency.entity.CurrencyEntity;
import app.prefs.PreferenceUtils;
import app.support.NetworkUtils;
import currency.errors.CurrencyException;

import java.util.Map;

/**
 * Internal class for caching exchange rates.
 */
public abstract class RateCache {
    protected Map<String, CurrencyEntity> rates;

    /**
     * Returns the exchange rate for the specified currency code.
     * @param context A {@link Context} instance.
     * @param currencyCode A valid currency code.
     * @return The exchange rate if the currency code is valid.
     */
    public String getRate(Context context, String currencyCode) {
        // rates is filled lazily on first use. load must leave it non-null, because the next line
        // dereferences it.
        if (rates == null) {
            load(context);
        }
        CurrencyEntity currencyUnit = rates.get(currencyCode);

        // An unknown code may only mean the cache is out of date, so a refresh is started first.
        // That refresh cannot help this call, which still throws NO_CURRENCY.
        if (currencyUnit == null) {
            refreshIfStale(context);
            throw new CurrencyException(CurrencyException.ErrorCodes.NO_CURRENCY);
        }

        return currencyUnit.getRate();
    }

    /**
     * Updates the cache with new exchange rates from the server.
     * @param context A {@link Context} instance.
     * @deprecated
     */
    @Deprecated
    public void refresh(Context context) {
        fetch(context);
    }

    /**
     * Returns the map cache.
     * @param context A {@link Context} instance.
     * @return A map of {@link CurrencyEntity}.
     */
    public Map<String, CurrencyEntity> getRates(Context context) {
        if (rates == null) {
            load(context);
        }

        return rates;
    }

    /**
     * Returns the unix time corresponding to the time related to the
     * most active exchange rate.
     * @param context A {@link Context} instance.
     * @return The unix time of the most active exchange rate.
     */
    public abstract long getLastUpdate(Context context);

    /**
     * Loads the cache from the given source.
     * @param context A {@link Context} instance.
     */
    public abstract void load(Context context);

    /**
     * Updates the cache from the external Web service.
     * @param context A {@link Context} instance.
     */
    public abstract void fetch(Context context);

    /**
     * Fetches new rates when auto-update is on, the refresh interval has passed
     * and the network is available.
     * @param context A {@link Context} instance.
     */
    public void refreshIfStale(Context context) {
        long now = System.currentTimeMillis();
        long lastUpdate = getLastUpdate(context);
        // The preference holds hours as a string. For example, the default "12" gives 12 * 60 * 60
        // * 1000 = 43,200,000 ms. A non-numeric value makes Long.valueOf throw
        // NumberFormatException.
        long interval =
                Long.valueOf(PreferenceUtils.getStringOrDefault(context,
                                                                "pref_currencyRefreshInterval", "12"))
                        * 60 * 60 * 1000;

        if (!PreferenceUtils.getBooleanOrDefault(context, "pref_autoUpdateCurrency", true)) {
            return;
        }

        // now < lastUpdate covers a stored time later than the current clock, which would
        // otherwise hold off refreshes until the clock caught up.
        if ((now - lastUpdate > interval || now < lastUpdate)) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                fetch(context);
            }
        }
    }
}
