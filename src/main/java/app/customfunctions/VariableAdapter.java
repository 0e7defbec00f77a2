package app.customfunctions;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tool.calculator.casio.fx991.es.plus.R;

import app.json.NameValuePair;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.math.BigInteger;
import java.util.List;

/**
 * Raw adapter type, so onBindViewHolder receives the base ViewHolder and has to cast it.
 */
public class VariableAdapter extends RecyclerView.Adapter {

    protected DataOutputStream output;
    private final List<NameValuePair> items;
    private final Context context;
    public Error lastError;
    private AssertionError pendingAssertion;
    private BufferedInputStream input;

    /**
     * Keeps the caller's list reference, not a copy. getItemCount reads its size on every call, so
     * later edits to that list show up once the adapter is notified.
     */
    VariableAdapter(Context context, List<NameValuePair> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public VariableViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself. The parent is passed
        // only so the row gets its layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.skmyzriqxcewviqmnrqpfhwgukpljutinidzfmsjxpfybxxkvpymh, parent, false);
        VariableViewHolder holder = new VariableViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds only because onCreateViewHolder always returns a VariableViewHolder.
        // Returning another holder type would throw ClassCastException here.
        bindItem((VariableViewHolder) holder, position);

    }

    public void bindItem(VariableViewHolder holder, int position) {
        // Position must be in 0..items.size()-1.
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
