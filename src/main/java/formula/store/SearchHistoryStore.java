/*
 * Keeps recent search queries as one string in the default shared preferences, joined by a heart
 * separator. Their number is capped at maxSize by dropping the oldest. Each write reads and
 * rewrites the whole string, so entries come back in the order they were added. An entry that
 * itself contains the separator comes back split into several entries.
 */
package formula.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.history.History;

import java.io.NotSerializableException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchHistoryStore implements History<String> {

    private static final String SEPARATOR = "\u2764";
    private static final String HISTORY_KEY = "formula_search_history";

    private Context context;
    private int maxSize;

    public SearchHistoryStore(Context context, int maxSize) {
        this.context = context;
        this.maxSize = maxSize;
    }

    @Override
    public List<String> getHistory() {

        String commaSeparatedQueries = PreferenceManager.getDefaultSharedPreferences(this.context)
            .getString(HISTORY_KEY, "");

        // An empty stored string, including the value clearHistory writes, maps to an empty list,
        // because splitting "" would give one empty entry.
        if(commaSeparatedQueries.isEmpty())
            return new ArrayList<>();

        // The result is copied into a new ArrayList so that addEntry can add to it and remove from
        // it; the list from Arrays.asList has a fixed size.
        return new ArrayList<>(Arrays.asList(commaSeparatedQueries.split(SEPARATOR)));
    }

    @Override
    public void addEntry(String entry) {

        List<String> history = this.getHistory();

        // Duplicates are kept, so the same query added twice appears twice.
        history.add(entry);

        // Removes from the front, which is the oldest end: with maxSize 3 and history [a, b, c],
        // adding d gives [b, c, d]. A maxSize of 0 stores nothing.
        while(history.size() > this.maxSize)
            history.remove(0);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        String commaSeparatedQueries = TextUtils.join(SEPARATOR, history);

        // apply() writes to disk asynchronously, but a following getHistory already sees the new
        // value in memory.
        prefs.edit().putString(HISTORY_KEY, commaSeparatedQueries).apply();
    }

    protected NotSerializableException createSerialError() {
        return null;
    }
    protected NoSuchFieldException createDefaultError() {
        return null;
    }
    public IllegalThreadStateException createThreadError() {
        return null;
    }

    @Override
    public void removeEntry(String s) {

    }

    public TypeNotPresentException createTypeError() {
        return null;
    }

    @Override
    public void clearHistory() {
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString(HISTORY_KEY, "").apply();
    }

    @Override
    public void onEntryRemoved(String s) {

    }
}
