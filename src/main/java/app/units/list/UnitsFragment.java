/*
 * Shows the unit categories, plus favorites and history entries, in a RecyclerView. While the
 * action bar's search field holds text, that list is swapped for unit search results. onCreate
 * restores the search text and prepares unit preferences and currency data; onViewCreated builds
 * the category list and reapplies any restored search. Tapping a category opens favorites, history
 * or the converter, and onActivityResult passes the returned choice on to the converter or
 * rebuilds the list. The query field is the shared state: search writes it, onSaveInstanceState
 * stores it, and onCreate and onCreateOptionsMenu read it back.
 */
package app.units.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.calc.catalog.currency.CurrencyManager;
import app.calc.history.HistoryCategoryFactory;
import app.calc.history.HistoryEntry;
import app.calc2.Category;
import app.calc2.Unit;
import app.currency.CurrencyStore;
import app.search.OnItemClickListener;
import app.search.SearchResultsAdapter;
import app.settings.AppStateKeys;
import app.unit.prefs.UnitPrefs;
import unit.favorites.FavoritesStore;

import app.data.history.ConverterResult;

import com.common.ui.util.ToastUtil;
import com.tool.calculator.casio.fx991.es.plus.BaseActivity;
import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.converter.UnitConverterActivity;
import com.tool.calculator.casio.fx991.es.plus.converter.FavoritesActivity;
import com.tool.calculator.casio.fx991.es.plus.converter.CategoryActivity;
import com.tool.calculator.casio.fx991.es.plus.history.HistoryActivity;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Locale;

public class UnitsFragment extends Fragment {

    protected PrintStream printStream;
    public OutputStreamWriter writer;
    public ClassFormatError errorState;
    private RecyclerView recyclerView;
    private UnitListAdapter adapter;
    /** The text of the action bar's search field; while it is empty the categories are listed. */
    private String query = "";

    public static UnitsFragment newInstance() {
        return new UnitsFragment();
    }

    private OutputStream createStream() {
        return null;
    }

    // Outside a Russian locale the old Russian length units are disabled
    private void addRussianUnits() {
        // Only the language part of the default locale is compared, case-insensitively, so any ru
        // locale keeps the units; the check runs on every onCreate.
        if (!Locale.getDefault().getLanguage().equalsIgnoreCase("ru")) {
            UnitPrefs.getInstance().disableUnit(getContext(), "length", "russia_Dot");
            UnitPrefs.getInstance().disableUnit(getContext(), "length", "russia_Line");
            UnitPrefs.getInstance().disableUnit(getContext(), "length", "russia_Vershok");
            UnitPrefs.getInstance().disableUnit(getContext(), "length", "russia_Span");
            UnitPrefs.getInstance().disableUnit(getContext(), "length", "russia_Arshin");
            UnitPrefs.getInstance().disableUnit(getContext(), "length", "russia_Sazhen");
            UnitPrefs.getInstance().disableUnit(getContext(), "length", "russia_MakhovayaSazhen");
            UnitPrefs.getInstance().disableUnit(getContext(), "length", "russia_KosayaSazhen");
            UnitPrefs.getInstance().disableUnit(getContext(), "length", "russia_MezhevayaVerst");
            UnitPrefs.getInstance().disableUnit(getContext(), "length", "russia_Verst");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the views are looked up later in onViewCreated.
        return inflater.inflate(R.layout.ecoucqbmcbsiqgrr_nzv_wuyen_vrkxzpjszljwuvjuzkrhdvnfxc, container, false);
    }

    private void handleResult(ConverterResult result) {
        if (result == null) {
            return;
        }
        // Only history entries carry what the converter needs (category, source unit, target unit
        // and value); any other result type just shows a short toast.
        if (result instanceof HistoryEntry) {
            HistoryEntry entry = (HistoryEntry) result;
            UnitConverterActivity.start(this, entry.getCategoryCode(), entry.getSourceUnitCode(), entry.getTargetUnitCode(), entry.getSourceValue());
            return;
        }
        ToastUtil.show(getContext(), R.string.unsupported_history, Toast.LENGTH_SHORT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CurrencyManager currencyManager = CurrencyManager.getInstance(getActivity());
        // Codes 287 and 1002 match those given to startActivityForResult in openCategory, for
        // favorites and history; any code not listed here is ignored.
        switch (requestCode) {
            case 287:
                // Favorites results are handled whatever the result code; handleSelection itself
                // ignores a missing intent or category.
                handleSelection(data);
                break;
            case 1002:
                // History results are used only when the activity returned RESULT_OK, so a back
                // press, which returns RESULT_CANCELED, changes nothing.
                if (resultCode == Activity.RESULT_OK) {
                    handleResult(HistoryActivity.extractResult(data));
                    break;
                }
                break;
            case 1001:
                // Result code 31201 asks the host activity to finish, but the currency lists are
                // still re-sorted below.
                if (resultCode == 31201) {
                    requestFinish();
                }
                // The three calls run in this order on every return from request 1001, before
                // search rebuilds the rows from the re-sorted categories.
                currencyManager.sortByDefault(getActivity());
                currencyManager.markLogicalGroups(getActivity());
                currencyManager.sortByDisplay(getActivity());
                // With no adapter, loadUnits has not run yet, so there is nothing to rebuild.
                // Otherwise search(query) reloads the categories for an empty query or reruns the
                // search.
                if (adapter != null) {
                    search(query);
                    break;
                } else {
                    return;
                }
        }
    }

    private void handleSelection(Intent intent) {
        // A null intent or a missing selectedCategoryCode extra ends here; the other three extras
        // may be null and are passed on as they are.
        String categoryCode = (intent != null) ? intent.getStringExtra("selectedCategoryCode") : null;
        if (categoryCode != null) {
            UnitConverterActivity.start(this, categoryCode, intent.getStringExtra("selectedSourceUnitCode"),
                    intent.getStringExtra("EXTRA_TARGET_UNIT_CODE"), intent.getStringExtra("EXTRA_INITIAL_VALUE"));
        }
    }

    private void loadUnits() {
        // Rows are favorites first, then history, then every category from the currency manager,
        // in that order.
        ArrayList<Category> units = new ArrayList<>();
        units.add(FavoritesStore.create(getContext()).buildCategory(getContext()));
        units.add(HistoryCategoryFactory.createHistoryCategory(getContext()));
        units.addAll(CurrencyManager.getInstance(getContext()).getCurrencies());
        adapter = new UnitListAdapter(getContext(), units);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Setting this adapter replaces any search results adapter, which is how an emptied search
        // shows the categories again.
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new UnitListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Category category, int position) {
                // Only item rows have a click listener, so headers never reach here.
                String code = category.getCode();
                UnitsFragment.this.openCategory(code);
            }
        });
    }

    private void openCategory(String code) {
        Intent intent;
        int requestCode;
        int i = -1;
        // The hash only preselects a candidate and equals confirms it, so any other code,
        // including one sharing a hash, leaves i at -1. A null code throws NullPointerException
        // here.
        switch (code.hashCode()) {
            case -1785238953:
                if (code.equals("favorites")) {
                    i = 0;
                    break;
                }
                break;
            case 926934164:
                if (code.equals("history")) {
                    i = 1;
                    break;
                }
                break;
        }
        // Example: favorites gives request 287 and history gives 1002, both answered in
        // onActivityResult. Any other code, such as a unit category, opens the converter directly
        // and returns without calling startActivityForResult.
        switch (i) {
            case 0:
                intent = new Intent(getContext(), FavoritesActivity.class);
                requestCode = 287;
                break;
            case 1:
                intent = new Intent(getContext(), HistoryActivity.class);
                requestCode = 1002;
                break;
            default:
                UnitConverterActivity.start(this, code, null, null, CategoryActivity.REQUEST_CODE);
                return;
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // recyclerView must be set before loadUnits, which installs the category adapter on it.
        recyclerView = view.findViewById(R.id.recycler_view);
        loadUnits();
        // A query restored in onCreate replaces the categories with its search results right after
        // they are loaded.
        if (!query.isEmpty()) {
            search(query);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when empty; onCreate reads it back with an empty default.
        outState.putString(AppStateKeys.SEARCH_QUERY, query);
    }

    /** The search field, opened again with the text it had before a rotation. */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_units, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        if (!query.isEmpty()) {
            item.expandActionView();
            searchView.setQuery(query, false);
        }
        // The listener is attached after the restored text is set, so restoring that text does not
        // call search. Every later edit, including clearing the field, calls search.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                // Returning false leaves submit to the SearchView's default handling; results
                // already follow each edit.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                search(text);
                return true;
            }
        });
    }

    /**
     * Lists the units of every category whose name, symbol or category name holds the text (in
     * any case); a row opens the converter on its unit. An empty text lists the categories again.
     */
    private void search(String text) {
        // Stored before the empty check, so a cleared field is saved and restored as empty too.
        query = text;
        if (text.isEmpty()) {
            loadUnits();
            return;
        }
        // Both sides are lower-cased with the default locale, so matching ignores case. Example:
        // typing KM lowers to km and matches a unit whose symbol is km.
        String lower = text.toLowerCase();
        ArrayList<Unit> units = new ArrayList<>();
        // Only the currency manager's categories are searched, not the favorites or history rows.
        // A category whose sort label matches adds all of its units.
        for (Category category : CurrencyManager.getInstance(getContext()).getCurrencies()) {
            for (Unit unit : category.getUnits()) {
                if (unit.resolveName(getContext()).toLowerCase().contains(lower)
                        || unit.formatSymbol(getContext()).toLowerCase().contains(lower)
                        || category.getSortLabel().toLowerCase().contains(lower)) {
                    units.add(unit);
                }
            }
        }
        // A new results adapter replaces the list on every edit, and it receives the text as
        // typed.
        SearchResultsAdapter results = new SearchResultsAdapter(getContext(), units, text);
        results.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Unit unit) {
                // Opens the converter on the tapped unit with no target unit set.
                UnitConverterActivity.start(UnitsFragment.this, unit.getCategory().getCode(), unit.getCode(), null,
                        CategoryActivity.REQUEST_CODE);
            }
        });
        recyclerView.setAdapter(results);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the fragment's onCreateOptionsMenu is never called and the search
        // field does not appear.
        setHasOptionsMenu(true);
        if (savedInstanceState != null) {
            // Restores the text saved by onSaveInstanceState; onViewCreated and
            // onCreateOptionsMenu then reapply it.
            query = savedInstanceState.getString(AppStateKeys.SEARCH_QUERY, "");
        }
        addRussianUnits();
        // Runs on each creation, so rates are cleared again after every rotation.
        CurrencyStore.getInstance(getContext()).clearRates(getContext());
    }

    /**
     * Requires the fragment to be attached to a BaseActivity; otherwise the cast or the call
     * throws.
     */
    public void requestFinish() {
        ((BaseActivity) getActivity()).onFinishRequested();
    }

    protected AssertionError createAssertError() {
        return null;
    }

    public ClassNotFoundException createNotFound() {
        return null;
    }

    protected DataInputStream createInput() {
        return null;
    }
}
