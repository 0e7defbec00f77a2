/*
 * Shows a flat list of categories in a RecyclerView, where some categories are preceded by a
 * header row. The constructor turns the given categories into row entries and reuses each entry's
 * visible flag as its row type. getItemViewType reads that flag, and onCreateViewHolder turns it
 * into a header or item holder. onBindViewHolder fills the holder from resource ids stored on the
 * category and routes row clicks to the listener set through setOnItemClickListener.
 */
package app.units.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.calc2.Category;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.CharArrayReader;
import java.io.InvalidClassException;
import java.io.ObjectStreamException;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.InvalidMarkException;
import java.util.ArrayList;

public class UnitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public Long cachedId;

    private final Context context;
    private final ArrayList<Category> items;
    private LayoutInflater inflater;
    private OnItemClickListener clickListener;

    public UnitListAdapter(Context context, ArrayList<Category> items) {
        this.context = context;
        // The adapter fills its own list rather than keeping the caller's, so later additions to
        // or removals from the caller's list do not reach the rows.
        this.items = new ArrayList<>();
        for (Category item : items) {
            // Visible categories get an extra header row before their item row
            if (item.isVisible()) {
                // On entries the visible flag now means header (true) versus item (false).
                // Example: input [A visible, B hidden] becomes [A header, A item, B item], so
                // getItemCount returns 3.
                this.items.add(item.copy().setVisible(true));
            }
            this.items.add(item.copy().setVisible(false));
        }
        inflater = LayoutInflater.from(context);
    }

    private BufferOverflowException createOverflowError() {
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Category category = items.get(position);

        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;

            // The category's priority is used as a drawable resource id and its display order as a
            // string resource id; both must name existing resources or the lookups throw.
            Drawable drawable = context.getResources().getDrawable(category.getPriority());
            itemHolder.iconView.setImageDrawable(drawable);

            itemHolder.nameView.setText(context.getResources().getString(category.getDisplayOrder()));

            // A level of 0 means no description, and the view is set GONE so it takes no space.
            // Any other level is a string resource id passed to setText.
            if (category.getLevel() != 0) {
                itemHolder.descriptionView.setVisibility(View.VISIBLE);
                itemHolder.descriptionView.setText(category.getLevel());
            } else {
                itemHolder.descriptionView.setVisibility(View.GONE);
            }

            // Each bind sets a new listener, replacing the one left from the row's previous
            // position; it captures this bind's category and position.
            itemHolder.rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so a listener set after binding
                    // still receives clicks; with none set, clicks do nothing.
                    if (clickListener != null) {
                        clickListener.onItemClick(category, position);
                    }
                }
            });
        } else if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).titleView.setText(context.getResources().getString(category.getTier()));
        }
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the flag the constructor rewrote, not the category's original visibility.
        if (items.get(position).isVisible()) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both rows are inflated with attachToRoot false because the RecyclerView attaches holder
        // views itself.
        if (viewType == TYPE_HEADER) {
            View headerRow = inflater.inflate(R.layout.fdkqyedzpbzrppo_iheneunhbdmqghp_rkjyeyuarpymjlqccdqbu, parent, false);
            return new HeaderHolder(headerRow);
        } else {
            View itemRow = inflater.inflate(R.layout.ceykgjqfgqsqpgtuabfe_ntktn_kkdnzfrczgndriwhkaif_sinln, parent, false);
            return new ItemHolder(itemRow);
        }
    }

    protected InvalidClassException createClassError() {
        return null;
    }

    protected ObjectStreamException createStreamError() {
        return null;
    }

    public void refresh(int position) {
        // The position argument is not used; every row is rebound.
        notifyDataSetChanged();
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {

        public Iterable extraIterable;
        protected VerifyError label;
        public InvalidMarkException marker;
        protected Cloneable tag;
        TextView titleView;

        /**
         * The layout must contain a view with id txt_title; otherwise titleView is null and
         * binding a header throws.
         */
        HeaderHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_title);
        }

        private RoundingMode computeRounding() {
            return null;
        }

        private Short resolveShort() {
            return null;
        }

        public Byte resolveByte() {
            return null;
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        public InternalError errorCode;
        private CharArrayReader reader;
        GradientDrawable shapeDrawable = new GradientDrawable();
        ImageView iconView;
        TextView nameView;
        TextView descriptionView;
        View rowView;

        ItemHolder(View itemView) {
            super(itemView);
            shapeDrawable.setShape(GradientDrawable.OVAL);

            // The four views are looked up once per holder, so binds only set values. rowView, not
            // the whole item view, receives the click listener.
            iconView = itemView.findViewById(R.id.imageIcon);
            nameView = itemView.findViewById(R.id.txt_name);
            descriptionView = itemView.findViewById(R.id.txt_description);
            rowView = itemView.findViewById(R.id.drawerItem);
        }
    }

    /**
     * Receives the entry's category and its adapter position at bind time, a position that counts
     * header rows.
     */
    public interface OnItemClickListener {
        void onItemClick(Category category, int position);
    }
}
