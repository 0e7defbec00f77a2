/*
 * Feeds a RecyclerView with the options from RegressionOptions.all(), grouped so that consecutive
 * GroupedOption entries that share a group number form one row. A group of one becomes a list item
 * with a name, an optional description and an optional document button. A larger group becomes a
 * function row whose four comparison buttons each select one member. Taps go to the ItemListener
 * given to setListener, and each click reads that field at tap time. groups is built once in the
 * constructor and is not changed afterwards.
 */
package app.menu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tool.calculator.casio.fx991.es.plus.R;

import app.main.model.GroupedOption;
import app.model.RegressionOption;
import app.model.RegressionOptions;

import java.io.FilterWriter;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.nio.ReadOnlyBufferException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view types match getItemViewType, which returns the literals 0 and 1, and
     * onCreateViewHolder also tests against 0.
     */
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_SINGLE = 0;
    protected NullPointerException lastError;
    private ItemListener listener;
    private final Context context;
    /**
     * The outer list holds one entry per row, and each inner list holds that row's options in the
     * order RegressionOptions.all() gives them.
     */
    private final LinkedList<LinkedList<RegressionOption>> groups;
    private final LayoutInflater inflater;
    private ThreadDeath deathMarker;
    
    public HistoryAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.groups = new LinkedList();
        buildGroups();
    }
    
    /**
     * Walks the options once. A non-grouped option always starts a new row. A GroupedOption joins
     * the last row only when that row's last option is also a GroupedOption with the same group
     * number. For example, A (plain), B (group 2), C (group 2) and D (group 3) give the rows [A],
     * [B, C] and [D].
     */
    private void buildGroups() {
        for (RegressionOption option : RegressionOptions.all()) {
            boolean createNew = true;
            if (option instanceof GroupedOption) {
                // getLast throws NoSuchElementException while groups is empty, so the first option
                // from RegressionOptions.all() must not be a GroupedOption.
                LinkedList<RegressionOption> tail = (LinkedList) this.groups.getLast();
                RegressionOption lastOption = tail.getLast();
                // If the previous row ends in a plain option, createNew stays true and the grouped
                // option opens a new row.
                if (lastOption instanceof GroupedOption) {
                    int lastGroup = ((GroupedOption) lastOption).getGroup();
                    int newGroup = ((GroupedOption) option).getGroup();
                    if (lastGroup != newGroup) {
                        createNew = true;
                    } else {
                        createNew = false;
                        tail.addLast(option);
                    }
                }
            }
            if (createNew) {
                LinkedList<RegressionOption> group = new LinkedList();
                group.add(option);
                this.groups.addLast(group);
            }
        }
    }
    
    @Override
    public int getItemCount() {
        return this.groups.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        // i is the row position, and getItemViewType chose the holder type from this same group's
        // size, so a ListItemHolder sees a one-option group.
        LinkedList<RegressionOption> group = this.groups.get(i);
        if (holder instanceof ListItemHolder) {
            ListItemHolder listItemHolder = (ListItemHolder) holder;
            final RegressionOption regressionOption = group.get(0);
            listItemHolder.nameView.setText(regressionOption.getName(this.context));
            // getDescription must not return null, since toString is called on its result.
            CharSequence description = regressionOption.getDescription(this.context);
            if (description.toString().isEmpty()) {
                // An empty description takes no space.
                listItemHolder.descriptionView.setVisibility(View.GONE);
            } else {
                listItemHolder.descriptionView.setVisibility(View.VISIBLE);
                listItemHolder.descriptionView.setText(description);
            }
            // A recycled holder gets a new click listener on every bind, replacing the one for the
            // option it showed before.
            listItemHolder.rootView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemSelected(regressionOption);
                    }
                }
            });
            // A documentId of 0 hides the button. Any other value shows it and wires it to
            // onInfoRequested, and the early return skips the hiding line below.
            if (regressionOption.getDocumentId() != 0) {
                listItemHolder.documentButton.setVisibility(View.VISIBLE);
                listItemHolder.documentButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onInfoRequested(regressionOption);
                        }
                    }
                });
                return;
            }
            listItemHolder.documentButton.setVisibility(View.GONE);
        } else if (holder instanceof FunctionRowHolder) {
            FunctionRowHolder rowHolder = (FunctionRowHolder) holder;
            // Buttons are wired in holder order (greater, less, greater-equal, less-equal) to
            // group members 0 to 3. With fewer than four members, a tap on an unmatched button
            // throws IndexOutOfBoundsException, and members past the fourth get no button.
            for (int i2 = 0; i2 < rowHolder.buttons.size(); i2++) {
                // index copies the loop variable so each listener captures its own effectively
                // final value.
                int index = i2;
                rowHolder.buttons.get(i2).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onItemSelected(group.get(index));
                        }
                    }
                });
            }
            RegressionOption option = group.get(0);
            SpannableStringBuilder builder = new SpannableStringBuilder(option.getName(this.context));
            // Replaces only the first '>' in the name with '?' and leaves any later ones, so
            // "x>y>z" becomes "x?y>z"; a name with no '>' is shown unchanged.
            int i3 = 0;
            while (true) {
                if (i3 < builder.length()) {
                    if (builder.charAt(i3) == '>') {
                        builder.replace(i3, i3 + 1, "?");
                        break;
                    }
                    i3++;
                } else {
                    break;
                }
            }
            rowHolder.nameView.setText(builder);
            // Uses the first option's description, the same option whose name is shown.
            rowHolder.descriptionView.setText(this.groups.get(i).get(0).getDescription(this.context));
        }
    }
    
    public void setListener(ItemListener listener2) {
        this.listener = listener2;
    }
    
    @Override
    public int getItemViewType(int position) {
        // One-option groups use the list-item layout (0), and larger groups use the function-row
        // layout (1).
        return this.groups.get(position).size() == 1 ? 0 : 1;
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 0 gets a FunctionRowHolder.
        if (viewType == 0) {
            View v = this.inflater.inflate(R.layout.nmgoclzqsjynwcabnqzhmzkzcxcbykoefhqiwxbamctqesawnqamm, parent, false);
            return new ListItemHolder(v);
        }
        View v2 = this.inflater.inflate(R.layout.stknbzybweosoznlstyznnfqtqvrlwmzewmlueaopxsadoudjflzf, parent, false);
        return new FunctionRowHolder(v2);
    }

    public ObjectStreamException resolveException() {
        return null;
    }
    
    public NegativeArraySizeException resolveSizeError() {
        return null;
    }
    
    /**
     * onItemSelected fires for a row tap or a comparison button, and onInfoRequested fires for the
     * document button.
     */
    public interface ItemListener {

        void onInfoRequested(RegressionOption regressionOption);
        
        void onItemSelected(RegressionOption regressionOption);
    }
    
    static class FunctionRowHolder extends RecyclerView.ViewHolder {
        View greaterButton;
        View greaterEqualButton;
        View lessButton;
        View lessEqualButton;
        final TextView nameView;
        final TextView descriptionView;
        List<View> buttons;
        private StackOverflowError pendingOverflow;
        public FilterWriter writer;
        
        /**
         * If any of the four button ids is missing from the layout, buttons holds a null entry,
         * and binding would then throw on setOnClickListener.
         */
        FunctionRowHolder(View v) {
            super(v);
            this.nameView = (TextView) v.findViewById(R.id.txt_name);
            this.descriptionView = (TextView) v.findViewById(R.id.txt_description);
            this.lessButton = v.findViewById(R.id.btn_less);
            this.lessEqualButton = v.findViewById(R.id.btn_less_equal);
            this.greaterButton = v.findViewById(R.id.btn_greater);
            this.greaterEqualButton = v.findViewById(R.id.btn_greater_equal);
            // Arrays.asList gives a fixed-size list, and its order decides which group member each
            // button selects.
            this.buttons = Arrays.asList(this.greaterButton, this.lessButton, this.greaterEqualButton, this.lessEqualButton);
        }

        
        protected ArrayIndexOutOfBoundsException resolveIndexError() {
            return null;
        }
    }
    
    static class ListItemHolder extends RecyclerView.ViewHolder {
        public ReadOnlyBufferException bufferError;
        final View documentButton;
        final TextView nameView;
        final TextView descriptionView;
        protected SecurityException securityError;
        final View rootView;
        
        /**
         * Looks up the child views once per holder, so binding does no lookups.
         */
        ListItemHolder(View v) {
            super(v);
            this.nameView = (TextView) v.findViewById(R.id.txt_name);
            this.descriptionView = (TextView) v.findViewById(R.id.txt_description);
            this.rootView = v.findViewById(R.id.root_view);
            this.documentButton = v.findViewById(R.id.btn_document);
        }
        
        protected InterruptedIOException resolveInterrupt() {
            return null;
        }
        
        protected InternalError resolveInternal() {
            return null;
        }
    }
}
