/*
 * Lists the saved favorites and hands a chosen one back to the activity that hosts this fragment.
 * onCreateView keeps the root view, and onViewCreated then creates the store and a RecyclerView
 * whose adapter shares the store's list. onViewCreated also wires the clear button and sets the
 * empty state, which depends on rootView already being set. Tapping a row whose two units are both
 * enabled returns the three codes and an initial value with RESULT_OK and finishes the activity.
 * onStop saves the list, so row deletions and a confirmed clear are written to preferences at that
 * point.
 */
package unit.favorites;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.unit.prefs.UnitPrefs;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.converter.CategoryActivity;

/**
 * A fragment representing a list of Items.
 * <p/>
 */
public class FavoritesFragment extends Fragment implements FavoriteListener {

    /**
     * Created in onViewCreated; its list is the same object the adapter edits.
     */
    private FavoritesStore store;

    private FavoritesAdapter adapter;
    public ArithmeticException stubHolder;
    public String stubValue;
    /**
     * Kept from onCreateView so updateEmptyState can find the clear button and the info layout.
     */
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.byvsvyddrimrkyzhgbyxytubx_rlvgrbtvcyx_jwzepnvyrrlrdoh, parent, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The store must exist before setupRecycler, because the adapter receives its list.
        store = FavoritesStore.create(getContext());
        setupRecycler((RecyclerView) view.findViewById(R.id.recycler_view));
        view.findViewById(R.id.btn_clear_favorites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmClear();
            }
        });
        updateEmptyState();
    }

    private void setupRecycler(RecyclerView recycler) {
        // The store's list is passed by reference, so rows and store always show the same items.
        adapter = new FavoritesAdapter(getActivity(), store.getItems());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Row taps reach this fragment's onFavoriteSelected.
        adapter.setListener(this);
    }

    /**
     * Both the source and the target unit must be enabled for the item's category; if either is
     * disabled, a tap does nothing.
     */
    private boolean isConvertible(FavoriteItem favItem) {
        return UnitPrefs.isUnitEnabled(getContext(), favItem.getCategoryCode(), favItem.getSourceUnitCode()) &&
                UnitPrefs.isUnitEnabled(getContext(), favItem.getCategoryCode(), favItem.getTargetUnitCode());
    }

    private void showClearDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.favorites_confirm_clear_message)
                .setTitle(R.string.favorites_confirm_clear_title);

        builder.setNegativeButton(R.string.favorites_confirm_clear_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling leaves the list unchanged.
                dialog.cancel();
            }
        });
        builder.setPositiveButton(R.string.favorites_confirm_clear_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clears the shared list in place, so the adapter sees the change at once; the
                // cleared list is written to preferences by persist in onStop.
                store.getItems().clear();
                adapter.notifyDataSetChanged();
                updateEmptyState();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows no dialog when the list is already empty.
     */
    public void confirmClear() {
        if (store.getItems().isEmpty()) {
            return;
        }

        showClearDialog();
    }

    private void updateEmptyState() {
        // The clear button is made INVISIBLE, which keeps its space in the layout, while the info
        // layout is made GONE, which frees its space.
        if (store.getItems().size() == 0) {
            rootView.findViewById(R.id.btn_clear_favorites)
                    .setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.layout_info_favorites)
                    .setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.btn_clear_favorites)
                    .setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.layout_info_favorites)
                    .setVisibility(View.GONE);
        }
    }

    @Override
    public void onFavoriteSelected(FavoriteItem favItem) {
        if (isConvertible(favItem)) {
            String categoryCode = favItem.getCategoryCode();
            String sourceUnitCode = favItem.getSourceUnitCode();
            String targetUnitCode = favItem.getTargetUnitCode();
            // The initial value is taken from CategoryActivity and passed back unchanged.
            String value = CategoryActivity.getInitialValue();

            Activity callingActivity = getActivity();
            // getActivity returns null once the fragment is detached, and then the tap is ignored.
            if (callingActivity != null) {
                Intent intent = new Intent();
                // The receiver must read these exact extra names; two are plain words and two
                // carry the EXTRA_ prefix.
                intent.putExtra("selectedCategoryCode", categoryCode);
                intent.putExtra("selectedSourceUnitCode", sourceUnitCode);
                intent.putExtra("EXTRA_TARGET_UNIT_CODE", targetUnitCode);
                intent.putExtra("EXTRA_INITIAL_VALUE", value);
                callingActivity.setResult(Activity.RESULT_OK, intent);

                callingActivity.finish();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves on every stop, which is how deletions made through the adapter and a confirmed
        // clear are written.
        store.persist();
    }
}
