/*
 * Shows saved calculation history in a RecyclerView. Each row is inflated from list_item_history
 * and filled from one ConverterResult with its mode name, date, input expression and formatted
 * output. The edit button hands the entry to the registered OnItemActionListener. The delete
 * button removes the entry from its HistoryStore and from the list shared with the caller.
 * clearHistory empties the store of every RegressionOption and then the list, and both buttons
 * stay inert until setListener has been called.
 */
package app.history.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.format.ResultFormatter;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.display.MathDisplay;

import app.model.RegressionOption;
import app.model.RegressionOptions;
import app.data.history.ConverterResult;
import app.data.history.HistoryStore;
import app.settings.Settings;

import java.io.PrintStream;
import java.nio.InvalidMarkException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {

    protected StringBuilder builder;
    private final Context context;
    /**
     * This is the very list passed to the constructor, not a copy, so removals here also change
     * the caller's ArrayList.
     */
    private final List<ConverterResult> items;
    private final LayoutInflater inflater;
    private Settings settings;
    private OnItemActionListener listener;
    private Long cachedValue;

    public HistoryAdapter(Context context, ArrayList<ConverterResult> results) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.settings = Settings.getInstance(this.context);
        this.items = results;
    }

    private NumberFormatException getFormatError() {
        return null;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((HistoryViewHolder) holder, position);
    }

    public void setListener(HistoryAdapter.OnItemActionListener listener) {
        this.listener = listener;
    }

    public void bindItem(HistoryViewHolder holder, int position) {

        final ConverterResult item = items.get(position);
        holder.modeText.setText(item.getOption().getName(this.context));
        // getTime is read as milliseconds since the epoch, and getDateInstance prints only the
        // date in the default style and locale, so entries from the same day show the same text.
        holder.timeText.setText(SimpleDateFormat.getDateInstance().format(new Date(item.getTime())));

        // Any exception from filling either display, including one from ResultFormatter, is
        // dropped so that the buttons below still get wired.
        try {
            holder.inputDisplay.setExpression(item.getInput());
            holder.outputDisplay.setExpression(new ResultFormatter(item.getOutput()).format(this.settings));
        } catch (Exception ignored) {

        }

        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onEdit(item);
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion needs a listener to be set, yet the listener itself is not called;
                // removeItem does all the work.
                if (listener != null) {
                    removeItem(item);
                }
            }
        });
    }

    /**
     * Finds the entry by equals, so an entry no longer in the list, such as one whose delete
     * button was tapped twice, changes nothing.
     */
    public void removeItem(ConverterResult item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            RegressionOption option = item.getOption();
            // The entry is deleted from its option's store first, and the index found above is
            // still the row's old position, which notifyItemRemoved needs to animate the right
            // row.
            new HistoryStore(context, option).delete(item);
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public HistoryViewHolder inflateHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(
                inflater.inflate(R.layout.list_item_history, parent, false)
        );
    }

    public OnItemActionListener getListener() {
        return this.listener;
    }

    /**
     * Clears each option's store and refreshes the view inside the loop, so if
     * RegressionOptions.all() is empty the list is left as it is.
     */
    public void clearHistory() {

        for (RegressionOption option : RegressionOptions.all()) {
            HistoryStore history = new HistoryStore(context, option);
            history.clear();
            this.items.clear();
            this.notifyDataSetChanged();
        }
    }

    public InvalidMarkException getMarkError() {
        return null;
    }

    public ExceptionInInitializerError getInitError() {
        return null;
    }

    /**
     * Receives the entry whose edit button was tapped.
     */
    public static interface OnItemActionListener {
        void onEdit(ConverterResult result);
    }

    static class HistoryViewHolder extends RecyclerView.ViewHolder {

        protected NoSuchMethodException lastError;
        private PrintStream logStream;
        final MathDisplay inputDisplay;
        final MathDisplay outputDisplay;
        final View deleteButton;
        final View editButton;
        final View container;
        final TextView timeText;
        final TextView modeText;

        /**
         * Looks up each child view once, so binding does not search the layout again for every
         * row.
         */
        HistoryViewHolder(View view) {
            super(view);
            inputDisplay = (MathDisplay) view.findViewById(R.id.display_input);
            outputDisplay = (MathDisplay) view.findViewById(R.id.display_output);
            container = view.findViewById(R.id.container);
            modeText = (TextView) view.findViewById(R.id.txt_mode);
            timeText = (TextView) view.findViewById(R.id.txt_time);
            editButton = view.findViewById(R.id.img_edit);
            deleteButton = view.findViewById(R.id.btn_delete);
        }
    }
}
