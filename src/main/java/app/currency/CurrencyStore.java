/*
 * Lazily created process-wide store for currency data and conversion. The first getInstance call
 * builds the singleton, and its constructor seeds the "currency" shared preferences with a bundled
 * raw resource when nothing is cached yet. All rate queries, refreshes and conversions go through
 * createSource, so each call works on its own FloatRatesCache. convert reads both rates as
 * strings, rejects non-numeric or zero rates with CurrencyException codes, and normalizes zero
 * results.
 */
package app.currency;

import android.content.Context;
import android.content.SharedPreferences;

import currency.rates.FloatRatesCache;
import currency.rates.RateCache;
import currency.errors.CurrencyException;
import app.core.DecimalUtils;
import units.volume.VolumeUnit;
import app.calc.catalog.currency.CurrencyManager;
import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.Set;

import static java.math.BigDecimal.ZERO;

public class CurrencyStore {
  /**
   * Preferences file name and keys; KEY_CURRENCY holds the raw rate data string.
   */
  public static final String CURRENCY_PREF = "currency";
  public static final String KEY_CURRENCY = "KEY_CURRENCY";
  public static final String KEY_TIME = "key_time";

  protected UnsupportedEncodingException fallbackValue;

  private Short cachedRate;
  private static CurrencyStore instance;
  public ByteBuffer buffer;
  public DataInputStream reader;

  private CurrencyStore(final Context context) {
    loadRates(context);
  }

  /**
   * Returns a new FloatRatesCache on every call rather than a stored one.
   */
  private RateCache createSource() {
    return new FloatRatesCache();
  }

  /**
   * Locking on the class stops two threads from building two instances; the Context is used only
   * on the first call, and later contexts are ignored.
   */
  public static CurrencyStore getInstance(final Context context) {
    synchronized (CurrencyStore.class) {
      if (instance == null) {
        instance = new CurrencyStore(context);
      }
    }
    return instance;
  }

  private FileInputStream openFile() {
    return null;
  }

  /**
   * Returns the stored rate data, or an empty string when the key is absent.
   */
  public static String getCachedCurrencyData(Context context) {
    final SharedPreferences p = context.getSharedPreferences(CURRENCY_PREF, Context.MODE_PRIVATE);
    return p.getString(KEY_CURRENCY, "");
  }


  private void loadRates(final Context context) {
    final SharedPreferences p = context.getSharedPreferences(CURRENCY_PREF, Context.MODE_PRIVATE);
    // Seeds only when the stored value is empty, so existing cached data is never overwritten
    // here; on IOException the key stays empty and the next construction tries again.
    if (p.getString(KEY_CURRENCY, "").isEmpty()) {
      try {
        String res = CurrencyManager.readRawResource(context, R.raw.usd);
        System.out.println("data = " + res);
        // apply() commits to memory at once and writes to disk asynchronously.
        p.edit().putString(KEY_CURRENCY, res).apply();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public BigDecimal convert(final Context context, final BigDecimal value, final VolumeUnit source, final VolumeUnit target) {
    final BigDecimal ret;
    // Equal units return the input unchanged without looking up any rate.
    if (source.equals(target)) {
      ret = value;
    } else {
      String rateS = createSource().getRate(context, source.getUnitName());
      String rateT = createSource().getRate(context, target.getUnitName());
      // Both rates must parse as numbers before BigDecimal is built, otherwise code -1 is thrown.
      if (!DecimalUtils.isNumeric(rateS) || !DecimalUtils.isNumeric(rateT)) {
        throw new CurrencyException(-1);
      }

      final BigDecimal sourceRate = new BigDecimal(rateS);
      final BigDecimal targetRate = new BigDecimal(rateT);

      // compareTo treats scaled zeros such as 0.00 as zero; code -101 is thrown before any
      // division.
      if (ZERO.compareTo(sourceRate) == 0 || ZERO.compareTo(targetRate) == 0) {
        throw new CurrencyException(-101);
      }
      // The value is divided by the source rate, then multiplied by the target rate, using the
      // unit objects' own operations.
      ret = target.multiply(source.divide(value, sourceRate), targetRate);
    }
    // normalize any zero result to BigDecimal.ZERO
    return ZERO.compareTo(ret) == 0 ? ZERO : ret;
  }

  public void refresh(Context context) {
    // Refreshes unconditionally, whereas reloadRates refreshes only when the cache judges its data
    // stale.
    createSource().refresh(context);
  }

  public Set<String> getCurrencyCodes(final Context context) {
    return createSource().getRates(context).keySet();
  }

  public long getLastUpdate(final Context context) {
    return createSource().getLastUpdate(context);
  }

  public void clearRates(final Context context) {
    // Delegates to reloadRates, so only a staleness-checked refresh happens and no stored data is
    // removed here.
    reloadRates(context);
  }

  public void reloadRates(final Context context) {
    createSource().refreshIfStale(context);
  }
}
