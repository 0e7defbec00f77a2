/*
 * Shows the scientific constants from a bundled JSON resource as a full-screen dialog list and
 * reports the one the user taps. onViewCreated loads the list, then hands it to a ConstantAdapter.
 * The adapter's callback takes the chosen Constant, passes it to the listener if one is set, and
 * closes the dialog. The listener comes from newInstance or setListener and is held only in a
 * field, not in the arguments bundle.
 */
package app.constants;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.calc.result.CalcResult;
import app.calc.task.ResultCallbackAdapter;
import syntax.TokenType;
import app.algebra.Constant;
import app.calc.catalog.currency.CurrencyManager;
import grammar.symbol.Symbol;
import app.ui.base.BaseFragment;
import com.tool.calculator.casio.fx991.es.plus.R;

public class ConstantsFragment extends BaseFragment {

    public ClassFormatError formatError;
    private final ArrayList<Constant> constants = new ArrayList<>();
    private ConstantListener listener;

    public static ConstantsFragment newInstance(ConstantListener listener) {

        Bundle args = new Bundle();

        ConstantsFragment fragment = new ConstantsFragment();
        fragment.setListener(listener);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds the list from the resource, which must be an object whose "data" array holds
     * objects with string "symbol" and "name" and a numeric "value". Clearing first stops a
     * repeated call from doubling the entries. On a read or parse error it prints the trace and
     * keeps the entries parsed before the failure, so the list may be partial or empty.
     */
    private void loadConstants() {
        constants.clear();
        try {
            String json = CurrencyManager.readRawResource(getContext(), R.raw.scientific_constants);
            JSONArray jsonArray = new JSONObject(json).getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject constantObject = jsonArray.getJSONObject(i);
                String symbol = constantObject.getString("symbol");
                String name = constantObject.getString("name");
                Double value = constantObject.getDouble("value");
                constants.add(new Constant(TokenType.CONSTANT, name, symbol, value));
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setListener(ConstantListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getDialog().setTitle(R.string.constants);

        // Must run before the adapter is built, since the adapter is given this list.
        loadConstants();

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        ConstantAdapter constantAdapter = new ConstantAdapter(constants, new ResultCallbackAdapter() {
            @Override
            public void onResult(CalcResult result) {
                if (listener != null) {
                    // Takes the first element of the result value as the picked Constant. The
                    // dialog closes below whether or not a listener is set.
                    Constant constant = (Constant) result.getValue().get(0);
                    listener.onConstantSelected(constant);
                }

                ConstantsFragment.this.dismiss();
            }

        });

        recyclerView.setAdapter(constantAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Let the dialog fill the whole screen
        Dialog dialog = getDialog();
        // Skips resizing when there is no dialog or no window.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain recycler_view, which onViewCreated looks up.
        return R.layout.fragment_constant;
    }

    protected Number createNumber() {
        return null;
    }

    /**
     * Callback for a picked symbol. Constant picks arrive here, and UnitsFragment implements it to
     * pass on MetricUnit picks.
     */
    public interface ConstantListener {
        void onConstantSelected(Symbol symbol);
    }
}
