/*
 * Feeds a RecyclerView with a growing list of CalculateResult entries. RecyclerView asks
 * getItemViewType for each position, which takes the item's hasInput value. onCreateViewHolder
 * passes that type to createHolder, which inflates either an output-only row or an
 * input-and-output row. onBindViewHolder then hands the holder to bindHolder, which formats the
 * item with the shared Settings. addItem and clearItems change the list and notify the view so it
 * redraws.
 */
package app.history;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.scan.CalculateResult;
import app.settings.Settings;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;

import java.io.BufferedReader;
import java.io.UnsupportedEncodingException;
import java.nio.IntBuffer;
import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter {

    protected BufferedReader reader;
    protected SecurityException warning;
    protected Math mathHelper;

    /**
     * Rows are kept in insertion order, so position n holds the n-th result added.
     */
    private ArrayList<CalculateResult> items = new ArrayList<>();
    private Context context;
    /**
     * Obtained once from the context and passed to every format call, so all rows are formatted
     * with the same settings.
     */
    private Settings prefs;
    private InternalError pendingError;

    public UnsupportedEncodingException createError(){ return null;}

    public HistoryAdapter(Context context) {
        this.context = context;
        prefs = Settings.getInstance(context);
    }

    private UnsupportedEncodingException buildError() { return null; }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // View type 0 shows only the result; any other type also shows the input
    public OutputHolder createHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View viewOutput = LayoutInflater.from(context).inflate(R.layout.item_history_output, parent, false);
                return new OutputHolder(viewOutput);
            default:
                View viewInput = LayoutInflater.from(context).inflate(R.layout.item_history_input, parent, false);
                return new InputHolder(viewInput);
        }
    }

    public void bindHolder(OutputHolder holder, int position) {
        CalculateResult item = items.get(position);
        holder.titleView.setText(item.getTitle(context));
        // Only InputHolder has inputDisplay, so this subclass test decides whether the input line
        // is filled.
        boolean isInput = holder instanceof InputHolder;
        try {
            if (isInput) {
                // A null input skips setExpression on inputDisplay, and only the result is
                // written.
                if (item.getInput() != null) {
                    ((InputHolder) holder).inputDisplay.setExpression(item.getInput().format(prefs));
                }
                holder.outputDisplay.setExpression(item.getResult().format(prefs));
            } else {
                holder.outputDisplay.setExpression(item.getResult().format(prefs));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addItem(CalculateResult item) {
        items.add(item);
        // The new item sits at the last index: after adding to a list of 3 the size is 4, so
        // position 3 is announced.
        notifyItemInserted(items.size()-1);
    }

    @Override
    public int getItemViewType(int position) {
        // The same value is later handed to createHolder as viewType, so the holder class created
        // for a row matches that item's kind.
        return items.get(position).hasInput();
    }

    static class OutputHolder extends RecyclerView.ViewHolder {
        DisplayView outputDisplay;
        TextView titleView;

        OutputHolder(View view) {
            super(view);
            outputDisplay = (DisplayView) view.findViewById(R.id.display_output);
            titleView = (TextView) view.findViewById(R.id.txt_title);
        }

        private StackOverflowError unusedOverflow() { return null; }

        private IntBuffer unusedBuffer() { return null; }

        public ThreadDeath unusedDeath() { return null; }
    }

    /**
     * Extends OutputHolder so bindHolder can accept either kind and reach outputDisplay and
     * titleView through the base type.
     */
    static class InputHolder extends OutputHolder {
        public LinkageError extraError;
        DisplayView inputDisplay;

        InputHolder(View view) {
            super(view);
            inputDisplay = (DisplayView) view.findViewById(R.id.display_input);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder returns only OutputHolder or its subclass
        // InputHolder.
        bindHolder((OutputHolder) holder, position);
    }

    public void clearItems() {
        items.clear();
        // Every position is gone, so notifyDataSetChanged tells RecyclerView to treat all rows as
        // invalid.
        notifyDataSetChanged();
    }
}
