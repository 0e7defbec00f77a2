/*
 * Shows metric units from a bundled JSON resource in a two-column grid and reports the one the
 * user taps. UnitAdapter reads the resource when it is built and binds each unit to a row showing
 * its symbol and order. A row click calls the adapter's listener, which onViewCreated sets to this
 * fragment. The fragment then closes itself and passes the unit on, as a Symbol, to the listener
 * given through newInstance or setListener.
 */
package app.constants;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.algebra.MetricUnit;
import app.calc.catalog.currency.CurrencyManager;
import grammar.symbol.Symbol;
import app.ui.base.BaseFragment;
import com.tool.calculator.casio.fx991.es.plus.R;

public class UnitsFragment extends BaseFragment implements ConstantsFragment.ConstantListener {

    protected Class unitClass;
    private RecyclerView recyclerView;
    private UnitAdapter adapter;
    private ConstantsFragment.ConstantListener listener;
    protected InputStream stream;
    public SecurityException errorLog;

    /**
     * The arguments bundle stays empty; the listener is held only in a field.
     */
    public static UnitsFragment newInstance(ConstantsFragment.ConstantListener listener) {

        Bundle args = new Bundle();

        UnitsFragment fragment = new UnitsFragment();
        fragment.setListener(listener);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(ConstantsFragment.ConstantListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        // Two columns: units fill each row left to right, then wrap to the next row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        adapter = new UnitAdapter(getContext());
        // bind hands the adapter's current listener to each row's click handler, so the listener
        // has to be set before the adapter is attached and rows are bound.
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Receives the unit clicked in the grid, passed as a Symbol.
     */
    @Override
    public void onConstantSelected(Symbol symbol) {
        // dismiss() is called before forwarding; with no outer listener, dismiss() is all that happens.
        dismiss();
        if (listener != null) {
            listener.onConstantSelected(symbol);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jshcwlleinpnftdurrbdkqzddv_cjsksxvkdopmnzkogtdkkfyjnr;
    }

    protected Void createPlaceholder() {
        return null;
    }

    public InvalidClassException createClassException() {
        return null;
    }

    /**
     * Raw, untyped adapter, so the framework passes plain ViewHolders and onBindViewHolder casts
     * them to UnitViewHolder.
     */
    static class UnitAdapter extends RecyclerView.Adapter {

        private final LayoutInflater inflater;
        private final ArrayList<MetricUnit> units;
        private ConstantsFragment.ConstantListener listener;

        /**
         * Loads the units once, synchronously, while the adapter is built; units is final and
         * assigned only here.
         */
        UnitAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            units = loadUnits(context);
        }

        /**
         * Builds a new list from the resource's "data" array, one MetricUnit per object via
         * fromUnitJson. On a read or parse error it prints the trace and returns the units parsed
         * so far. The grid then shows a partial or empty list, and the call does not fail.
         */
        public ArrayList<MetricUnit> loadUnits(Context context) {
            ArrayList<MetricUnit> units = new ArrayList<>();
            try {
                String json = CurrencyManager.readRawResource(context, R.raw.metric_conversion);
                JSONArray jsonArray = new JSONObject(json).getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject unitObject = jsonArray.getJSONObject(i);
                    units.add(MetricUnit.fromUnitJson(unitObject));
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return units;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The int received here is the view type, not a position; createHolder ignores it, so
            // every row uses the same layout.
            return createHolder(viewGroup, i);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            bindHolder((UnitViewHolder) holder, i);
        }

        public UnitViewHolder createHolder(ViewGroup parent, int position) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            View view = inflater.inflate(R.layout.jeopxncfsattpqowvjfsckanfwgixyva_bldrrmtiwtpixthlalvu,
                    parent, false);
            return new UnitViewHolder(view);
        }

        public void bindHolder(UnitViewHolder holder, int position) {
            // position runs from 0 to getItemCount() minus one, that is, to units.size() minus
            // one.
            holder.bind(units.get(position), listener);
        }

        public void setListener(ConstantsFragment.ConstantListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return units.size();
        }

        public CharConversionException createConversionError() {
            return null;
        }

        /**
         * Looks up the row's three views once when the holder is created, so binding needs no
         * further lookups.
         */
        static class UnitViewHolder extends RecyclerView.ViewHolder {

            private final TextView nameView;
            private final TextView numberView;
            private final View rootView;

            public UnitViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.txt_name);
                numberView = itemView.findViewById(R.id.txt_number);
                rootView = itemView.findViewById(R.id.root);
            }

            /**
             * unit and listener are final so the anonymous click handler can capture them.
             */
            public void bind(final MetricUnit unit, final ConstantsFragment.ConstantListener listener) {
                nameView.setText(unit.getSymbol());
                // Shows the order followed by a colon; an order that prints as 3 becomes "3:".
                numberView.setText(String.format("%s:", unit.getOrder()));

                // The click listener is replaced on every bind, so a recycled row reports its
                // current unit and not the one it showed before.
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onConstantSelected(unit);
                    }
                });
            }

            public CharConversionException createConversionError() {
                return null;
            }

            protected CharArrayReader createReader() {
                return null;
            }

            protected StackTraceElement createTrace() {
                return null;
            }
        }
    }
}
