/*
 * Shows the saved history entries in a list. onViewCreated wires up the views and starts
 * LoadHistoryTask. The task gathers entries from one HistoryStore per regression option on a
 * worker thread, then on the main thread sorts them by timestamp and installs a new
 * HistoryAdapter. The floating clear button hides while the list scrolls down and returns when
 * scrolling stops. Tapping it opens a confirmation dialog that clears the adapter's history.
 * onEdit hands edits on to the host activity.
 */
package app.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import app.model.RegressionOption;
import app.model.RegressionOptions;
import app.data.history.ConverterResult;
import app.data.history.HistoryStore;
import app.history.adapter.HistoryAdapter;
import app.settings.SortSettings;

import com.common.ui.util.ToastUtil;
import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class HistoryFragment extends BaseViewFragment implements HistoryAdapter.OnItemActionListener {

    public static final String TAG = "HistoryFragment";
    private RecyclerView recyclerView;
    private FloatingActionButton clearButton;
    private ProgressBar progressBar;
    private View emptyView;
    /**
     * The last confirmation dialog, kept so that showClearDialog and onPause can dismiss it.
     */
    private Dialog dialog;
    /**
     * Stays null until LoadHistoryTask delivers its result, which is why the clear handler checks
     * it first.
     */
    private HistoryAdapter adapter;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        clearButton = (FloatingActionButton) view.findViewById(R.id.btn_clear);

        // A positive dy means the list moved down, which hides the button. Reaching the idle state
        // shows it again, whatever the list holds.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    clearButton.show();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    if (clearButton.isShown()) {
                        clearButton.hide();
                    }
                }
            }
        });
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        emptyView = view.findViewById(R.id.empty_view);

        // Runs only after progressBar, emptyView and recyclerView are assigned, because the task's
        // callbacks use all three.
        loadHistory();

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClearDialog();
            }
        });
    }


    /**
     * Dismisses any earlier dialog first, so repeated taps leave only one confirmation open.
     */
    private void showClearDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.delete_all);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Tapping OK before loading has finished finds no adapter. The empty view is still
                // shown and the button hidden.
                if (adapter != null) {
                    adapter.clearHistory();
                }
                emptyView.setVisibility(View.VISIBLE);
                clearButton.hide();

                dialogInterface.cancel();
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        dialog = builder.create();
        ToastUtil.showDialog(getActivity(), dialog);
    }

    /**
     * Creates a new instance with an empty arguments bundle.
     *
     * @return A new instance of fragment HistoryFragment.
     */
    public static HistoryFragment newInstance() {
        HistoryFragment fragment = new HistoryFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Dismisses the open dialog before the fragment pauses, so it does not stay on screen over a
     * paused fragment.
     */
    @Override
    public void onPause() {
        if (dialog != null) {
            dialog.dismiss();
        }

        super.onPause();
    }

    private void loadHistory() {
        // Each call builds a new task, because an AsyncTask instance can be executed only once.
        new LoadHistoryTask(getContext()).execute();
    }

    /**
     * The task is an inner class so that it can reach the fragment's views and its adapter field
     * directly. The lint warning about that reference is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadHistoryTask extends AsyncTask {

        protected FileDescriptor descriptor;
        public ClassCircularityError circularityError;
        public IOException taskError;
        private ClassNotFoundException classError;
        /**
         * Captured when the task is built and used for loading, for the sort setting and for the
         * adapter.
         */
        private final Context context;

        LoadHistoryTask(Context context) {
            this.context = context;
        }

        public StackTraceElement spareTrace() {
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return loadEntries(objects);
        }

        /**
         * Runs on the main thread through onPostExecute and does nothing if the task was
         * cancelled. With zero entries the empty view becomes visible and the clear button is
         * hidden.
         */
        protected void showEntries(ArrayList<ConverterResult> entries) {
            // This calls AsyncTask's own onPostExecute, not the override below, so there is no
            // recursion.
            super.onPostExecute(entries);

            if (!isCancelled()) {
                sortEntries(entries);
                progressBar.setVisibility(View.GONE);
                adapter = new HistoryAdapter(context, entries);
                recyclerView.setAdapter(adapter);
                adapter.setListener(HistoryFragment.this);

                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    clearButton.hide();
                }

            }
        }

        @Override
        protected void onPostExecute(Object o) {
            // The cast holds because loadEntries always returns an ArrayList of ConverterResult.
            showEntries((ArrayList<ConverterResult>) o);
        }


        /**
         * Negating compareTo reverses the order. For timestamps 1, 3, 2, descending gives 3, 2, 1
         * and ascending gives 1, 2, 3. Collections.sort is stable, so equal timestamps keep their
         * load order.
         */
        private void sortEntries(ArrayList<ConverterResult> entries) {
            // Reads the setting on every load, so a changed sort direction takes effect the next
            // time the history loads.
            boolean descending = new SortSettings(context).isDescending();
            Comparator<ConverterResult> comparator;

            if (descending) {
                comparator = new Comparator<ConverterResult>() {
                    @Override
                    public int compare(ConverterResult o1, ConverterResult o2) {
                        return -o1.getTimestamp().compareTo(o2.getTimestamp());
                    }
                };
            } else {
                comparator = new Comparator<ConverterResult>() {
                    @Override
                    public int compare(ConverterResult o1, ConverterResult o2) {
                        return o1.getTimestamp().compareTo(o2.getTimestamp());
                    }
                };
            }

            Collections.sort(entries, comparator);
        }

        /**
         * Appends each store's entries in the order RegressionOptions.all() returns. The
         * parameters are ignored. If a store throws, the loop stops and the entries collected so
         * far are returned. For example, a failure in the second store still yields the first
         * store's entries.
         */
        protected ArrayList<ConverterResult> loadEntries(Object... params) {
            ArrayList<ConverterResult> entries = new ArrayList<>();

            try {
                HistoryStore historyStore;

                for (RegressionOption type : RegressionOptions.all()) {
                    historyStore = new HistoryStore(context, type);
                    entries.addAll(historyStore.load());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return entries;
        }
    }

    @Override
    public void onEdit(ConverterResult entry) {
        // Passes edits to whatever getActivity() returns. If that is not an OnItemActionListener, the cast
        // exception is swallowed and the edit is ignored.
        try {
            ((HistoryAdapter.OnItemActionListener) getActivity()).onEdit(entry);
        } catch (Exception ex) {

        }

    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_history;
    }

    protected IllegalThreadStateException listener;
    public StrictMath adapterHolder;
    private StackOverflowError overflowError;
    private IOException ioError;
}
