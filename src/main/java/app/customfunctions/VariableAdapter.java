/*
 * Feeds the list of stored variables to a RecyclerView. readVariables takes a snapshot of
 * VariableStore, keeps only entries that hold a value, turns each value into text and sorts the
 * result by name. Binding copies the name and value text into a row's two TextViews. clearAll
 * writes zero into each listed variable, then re-reads the store into the same list and redraws
 * it.
 */
package app.customfunctions;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tool.calculator.casio.fx991.es.plus.R;

import app.algebra.VariableStore;
import app.calc.config.EvaluateConfig;
import app.json.NameValuePair;
import app.matrix.input.ExpressionList;
import app.parser.ExpressionParser;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class VariableAdapter extends RecyclerView.Adapter {

    protected DataOutputStream output;
    /**
     * Held by reference and not copied, so clearAll rewrites the list the caller passed in. Row
     * positions index straight into it.
     */
    private final List<NameValuePair> items;
    private final Context context;
    public Error lastError;
    private AssertionError pendingAssertion;
    private BufferedInputStream input;

    VariableAdapter(Context context, List<NameValuePair> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Lists the variables that hold a value, by name, each with its value as text.
     */
    public VariableAdapter(Context context) {
        this(context, readVariables());
    }

    private static List<NameValuePair> readVariables() {
        // A copy of the entries: reading a value can add an empty entry to the store.
        List<Map.Entry<String, ExpressionList>> entries = new ArrayList<>(VariableStore.entries());
        List<NameValuePair> variables = new ArrayList<>();
        for (Map.Entry<String, ExpressionList> entry : entries) {
            // Entries with a null or empty value are skipped, so a variable that exists but holds
            // nothing never appears in the list.
            if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                variables.add(new NameValuePair(entry.getKey(),
                        ExpressionParser.toExpressionString(entry.getValue(), EvaluateConfig.create())));
            }
        }
        // String.compareTo is case-sensitive, so "B" sorts before "a".
        Collections.sort(variables, new Comparator<NameValuePair>() {
            @Override
            public int compare(NameValuePair first, NameValuePair second) {
                return first.getName().compareTo(second.getName());
            }
        });
        return variables;
    }

    /**
     * Sets every listed variable to 0 and shows the new values.
     */
    public void clearAll() {
        // Only the listed variables are reset, not every entry in the store. ZERO.copy() gives
        // each variable its own instance instead of sharing the constant.
        for (NameValuePair item : items) {
            VariableStore.getVariable(item.getName()).assign(ExpressionList.ZERO.copy());
        }
        // After the reset each cleared variable holds 0, so it appears again with "0" as its text.
        List<NameValuePair> variables = readVariables();
        // Clearing and refilling the same list keeps the reference the adapter already indexes,
        // and notifyDataSetChanged then redraws every row.
        items.clear();
        items.addAll(variables);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public VariableViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.skmyzriqxcewviqmnrqpfhwgukpljutinidzfmsjxpfybxxkvpymh, parent, false);
        VariableViewHolder holder = new VariableViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates VariableViewHolder
        // instances.
        bindItem((VariableViewHolder) holder, position);

    }

    public void bindItem(VariableViewHolder holder, int position) {
        NameValuePair item = items.get(position);
        holder.nameView.setText(item.getName());
        holder.valueView.setText(item.getValue());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    static class VariableViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView valueView;
        protected Short marker;
        private BigInteger bigValue;

        public CharSequence getTitle() {
            return null;
        }

        public VariableViewHolder(View v) {
            super(v);
            nameView = (TextView) v.findViewById(R.id.txt_name);
            valueView = (TextView) v.findViewById(R.id.txt_value);
        }

    }

    protected AbstractMethodError getUnusedError() {
        return null;
    }

    public BigInteger getBigValue() {
        return null;
    }
}
