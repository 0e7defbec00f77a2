/*
 * Loads the formula tree and its stores when the view is created, then feeds one FormulaAdapter a
 * row list per mode. showAll flattens groups into title and formula rows with ads inserted,
 * showFavorites and showHistory swap in stored lists, and search runs a SearchTask whose callback
 * replaces the rows. A new search or onDestroyView cancels the previous task. search uses
 * searchText, searchHistory and searcher, so it must only run after onViewCreated.
 */
package formula.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.text.Callback;
import app.text.SearchTask;
import app.tree.ContentNode;
import app.tree.ContentNodes;
import formula.store.FavoriteStore;
import formula.store.FormulaData;
import formula.store.FormulaSearcher;
import formula.store.SearchHistoryStore;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The formula screen: the formula tree as one list, a search box (searches run in the
 * background and are kept as recent searches), the favorites and the recent searches.
 */
public class FormulaListFragment extends Fragment {

    /**
     * Capacity handed to SearchHistoryStore.
     */
    private static final int HISTORY_SIZE = 10;

    private ArrayList<ContentNode> formulas;
    private FavoriteStore favoriteStore;
    private SearchHistoryStore searchHistory;
    private FormulaSearcher searcher;
    private FormulaAdapter adapter;
    private EditText searchText;
    private SearchTask<ContentNode> searchTask;

    private final Callback<ContentNode> resultCallback = new Callback<ContentNode>() {
        @Override
        public void onResult(List<ContentNode> results) {
            // Replaces whatever rows are showing with the results, whichever mode was on screen.
            adapter.setRows(results);
        }

        @Override
        public void onStart() {
            // The list keeps its rows until the results arrive.
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_formulas, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        // Each view creation builds a fresh tree; the favorites, the searcher and showAll all work
        // on this same list.
        formulas = FormulaData.load();
        favoriteStore = new FavoriteStore(context);
        // Flags the stored favorites, so their rows show the star.
        favoriteStore.getFavorites(formulas);
        searchHistory = new SearchHistoryStore(context, HISTORY_SIZE);
        searcher = new FormulaSearcher(context, formulas);

        adapter = new FormulaAdapter(context, favoriteStore);
        // Clicking a recent-search row runs search with its text, which also puts it into the
        // search box.
        adapter.setOnQueryClickListener(this::search);
        RecyclerView list = view.findViewById(R.id.list_formulas);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);

        searchText = view.findViewById(R.id.edit_search);
        // Any editor action searches the box's current text and is reported as handled.
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString());
            return true;
        });
        view.findViewById(R.id.btn_all).setOnClickListener(v -> showAll());
        view.findViewById(R.id.btn_favorites).setOnClickListener(v -> showFavorites());
        view.findViewById(R.id.btn_clear_favorites).setOnClickListener(v -> {
            // After clearing, the favorites list is redrawn from the emptied store.
            favoriteStore.clearFavorites();
            showFavorites();
        });
        view.findViewById(R.id.btn_history).setOnClickListener(v -> showHistory());
        showAll();
    }

    @Override
    public void onDestroyView() {
        if (searchTask != null) {
            // A running search is cancelled before the view it would update is destroyed.
            searchTask.cancel(true);
        }
        super.onDestroyView();
    }

    public FormulaAdapter getAdapter() {
        return adapter;
    }

    /** Every group as a title row followed by its formulas, with ad rows among them. */
    public void showAll() {
        List<Object> rows = new ArrayList<>();
        addRows(formulas, rows);
        adapter.setRows(rows);
    }

    /**
     * Depth first: each node is added before its children, so a group's title row precedes its
     * formulas. Only nodes with no texts and some children are expanded, and ads go into a copy of
     * the children, leaving the tree unchanged.
     */
    private void addRows(List<ContentNode> nodes, List<Object> rows) {
        for (ContentNode node : nodes) {
            rows.add(node);
            if (node.isTextsEmpty() && !node.isChildrenEmpty()) {
                ArrayList<ContentNode> children = new ArrayList<>(node.getChildren());
                ContentNodes.insertAds(children);
                addRows(children, rows);
            }
        }
    }

    public void showFavorites() {
        adapter.setRows(favoriteStore.getFavorites(formulas));
    }

    /** The recent searches, newest first; a click searches again. */
    public void showHistory() {
        List<String> queries = searchHistory.getHistory();
        // Reverses in place the list getHistory returned before handing it over; the adapter then
        // copies it.
        Collections.reverse(queries);
        adapter.setRows(queries);
    }

    public void search(String query) {
        // The box is rewritten only when its text differs, e.g. for a history click, so text typed
        // in the box is left as it is.
        if (!query.equals(searchText.getText().toString())) {
            searchText.setText(query);
        }
        // An empty query shows the full tree and is neither stored nor searched.
        if (query.isEmpty()) {
            showAll();
            return;
        }
        // Stored before searching, so a query enters the history even if its search is later
        // cancelled.
        searchHistory.addEntry(query);
        if (searchTask != null) {
            // The previous task is cancelled before the new one starts, so only the newest query's
            // task is left in play.
            searchTask.cancel(true);
        }
        searchTask = new SearchTask<>(searcher, new String[]{query}, resultCallback);
        searchTask.execute();
    }

}
