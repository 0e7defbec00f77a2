/*
 * Keeps exchange rates built from a JSON feed. fetch runs on a background thread: it downloads the
 * feed from the URL in pref_currencyRatesUrl and falls back to a copy in Firebase Storage when the
 * direct read fails. It then saves the JSON text and the time of the update, and calls load. load
 * rebuilds the rates map inherited from RateCache from the data CurrencyStore returns.
 * getLastUpdate reports the saved time, which RateCache uses to decide whether the rates are
 * stale.
 */
package currency.rates;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.currency.CurrencyStore;
import app.currency.entity.CurrencyEntity;
import app.prefs.PreferenceUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FloatRatesCache extends RateCache {

    protected BigInteger stubArg3;
    private ClassFormatError fetchError;

    public FloatRatesCache() {
    }


    /**
     * Reads one char at a time until read returns -1 at end of stream, and leaves closing the
     * reader to the caller.
     */
    private String readAll(Reader rd) throws IOException {
        StringBuilder sb = new StringBuilder();
        int cp;
        while ((cp = rd.read()) != -1) {
            sb.append((char) cp);
        }
        return sb.toString();
    }

    /**
     * The URL comes from preferences and falls back to the built-in daily feed when the key is
     * unset.
     */
    private JSONObject fetchDefault(Context context) throws IOException, InterruptedException, JSONException {
        return fetchJson(PreferenceUtils.getStringOrDefault(context, "pref_currencyRatesUrl", "https://www.floatrates.com/daily/usd.json"));
    }

    /**
     * Any exception from opening, reading or parsing starts the fallback. The fallback blocks the
     * calling thread until the storage download reports back, so it must not run on a thread that
     * the download callbacks need.
     */
    private JSONObject fetchJson(String url) throws IOException, InterruptedException, JSONException {
        try {
            InputStream is = new URL(url).openStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
            String jsonText = readAll(rd);
            JSONObject json = new JSONObject(jsonText);
            is.close();
            return json;
        } catch (Exception e) {
            // Fall back to the copy kept in Firebase Storage and wait for the download to finish.
            final CountDownLatch latch = new CountDownLatch(1);
            // A one-element array lets the anonymous listener pass its result out, because
            // captured locals must be effectively final.
            final JSONObject[] tempJSONObject = new JSONObject[1];
            final File localFile = File.createTempFile("currency", "json");
            FirebaseStorage.getInstance().getReference().child("unit_converter").child("currency.json").getFile(localFile)
                    .addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
                @Override
                public void onComplete(Task<FileDownloadTask.TaskSnapshot> task) {
                    try {
                        tempJSONObject[0] = new JSONObject(readAll(new FileReader(localFile)));
                        localFile.delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The complete listener also runs when the download fails, so a failure counts
                    // down both here and in onFailure. An extra countDown on a latch already at
                    // zero has no effect.
                    latch.countDown();
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    latch.countDown();
                }
            });
            // Waits with no timeout until one of the two listeners has counted down.
            latch.await();
            if (tempJSONObject[0] == null) {
                // Rethrows the exception from the direct read, so callers see the first failure
                // rather than the failure of the fallback.
                throw e;
            } else {
                return tempJSONObject[0];
            }
        }
    }

    /**
     * Reads key_time, which fetch writes only after a successful download.
     */
    @Override
    public synchronized long getLastUpdate(Context context) {
        return PreferenceUtils.getLong2(context, "key_time");
    }

    @Override
    public void load(Context context) {
        HashMap<String, CurrencyEntity> newRates = new HashMap<>();
        try {
            // A new map is filled and then replaces rates, so readers never see it partly filled.
            // Items are only put after the loop, so a parse failure leaves rates empty but
            // non-null, and getRate then throws NO_CURRENCY.
            String rawJson = CurrencyStore.getCachedCurrencyData(context);
            ArrayList<CurrencyEntity> items = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(rawJson);
            // On an empty JSON object, org.json's names() returns null, which lands in the catch
            // below and leaves rates empty.
            JSONArray arr = jsonObject.names();
            for (int i = 0; i < arr.length(); i++) {
                // Each top-level value is one currency object. For example, an object with code
                // "EUR" and rate "0.9" is stored under the key "EUR" with rate string "0.9".
                JSONObject item = jsonObject.getJSONObject(arr.getString(i));
                String code = item.getString("code");
                String r = item.getString("rate");
                String d = item.getString("date");
                CurrencyEntity currencyEntity = new CurrencyEntity();
                currencyEntity.setId(code);
                currencyEntity.setRate(r);
                // The region setter receives the "date" field and the symbol setter receives
                // "numericCode", so readers of CurrencyEntity get those values back from them.
                currencyEntity.setRegion(d);
                currencyEntity.setSymbol(item.getString("numericCode"));
                currencyEntity.setCode(item.getString("alphaCode"));
                items.add(currencyEntity);
            }
            for (CurrencyEntity item : items) {
                newRates.put(item.getId(), item);
            }
            // USD is put last with rate "1", so it replaces any feed entry that uses the id "USD".
            CurrencyEntity usd = new CurrencyEntity("USD", "1");
            newRates.put(usd.getId(), usd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        rates = newRates;
    }

    @Override
    public void fetch(final Context context) {
        // Each call starts a new thread and returns at once; callers see new rates only once load
        // has run.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    JSONObject jsonObject = fetchDefault(context);
                    SharedPreferences sharedPreferences = context.getSharedPreferences("currency", Context.MODE_PRIVATE);
                    // key_time is written after the JSON and only when no exception was thrown, so
                    // a failed fetch leaves the old time and a later refreshIfStale tries again.
                    sharedPreferences.edit().putString("KEY_CURRENCY", jsonObject.toString()).apply();
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("key_time", System.currentTimeMillis()).apply();
                    load(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

}
