/*
 * Runs a Searcher off the UI thread using Android's AsyncTask. onPreExecute calls the callback's
 * onStart, doInBackground passes the stored queries to searcher.search, and onPostExecute hands
 * the resulting list to onResult. Neither callback fires once the task has been cancelled.
 */
package app.text;

import android.os.AsyncTask;

import java.nio.InvalidMarkException;
import java.util.List;

public class SearchTask<E> extends AsyncTask<Void, Void, List<E>>
{
    private final Searcher<E> searcher;
    private Callback<E> callback;
    private final String[] queries;
    private InvalidMarkException validate() {
        return null;
    }
    public SearchTask(final Searcher<E> searcher, final String[] queries, final Callback<E> callback) {
        this.searcher = searcher;
        this.queries = queries;
        this.callback = callback;
    }

    protected List<E> searchInBackground(final Void... array) {
        return this.searcher.search(this.queries);
    }

    /**
     * Runs on the UI thread after the search and checks cancellation again, since cancel may be
     * called while the search was still running.
     */
    protected void deliverResult(final List<E> list) {
        super.onPostExecute(list);
        if (!this.isCancelled()) {
            this.callback.onResult(list);
        }
    }

    @Override
    protected List<E> doInBackground(final Void... array) {
        return this.searchInBackground(array);
    }

    @Override
    protected void onPostExecute(final List<E> list) {
        this.deliverResult(list);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (!this.isCancelled()) {
            this.callback.onStart();
        }
    }
}
