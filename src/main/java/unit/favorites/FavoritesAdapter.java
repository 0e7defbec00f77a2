/*
 * RecyclerView adapter over a list of FavoriteItem that it shares with its caller rather than
 * copying. onCreateViewHolder inflates a row through createHolder, and FavoriteViewHolder caches
 * that row's views. onBindViewHolder fills the row through bindItem from the category
 * CurrencyManager finds as active. It also wires a delete button that removes the item from the
 * shared list and a row tap that goes to the listener. FavoritesFragment passes FavoritesStore's
 * own list, so deleting a row changes the store's data, which the fragment saves when it stops.
 */
package unit.favorites;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.calc2.Category;
import app.calc2.Unit;
import app.calc.catalog.currency.CurrencyManager;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.nio.InvalidMarkException;
import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter {

    public ClassLoader stubLoader;
    /**
     * The caller's list itself, so removals here change that list too.
     */
    private final List<FavoriteItem> items;
    private final Context context;
    /**
     * Stays null until setListener is called, and taps are ignored while it is null.
     */
    private FavoriteListener listener;
    public InvalidMarkException stubException;
    public InputStreamReader stubReader;
    public InstantiationError stubError;

    public FavoritesAdapter(Context context, List<FavoriteItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private UnknownError stubCached() {
        return null;
    }

    /**
     * getAdapterPosition returns -1 (RecyclerView.NO_POSITION) for a holder that is no longer
     * bound, so such a click removes nothing.
     */
    private void removeItem(int position) {
        if (position >= 0) {
            items.remove(position);
            // Notifying after the removal lets RecyclerView shift the following rows up by one.
            notifyItemRemoved(position);
        }
    }

    /**
     * Every row uses the same layout, so viewType is not read.
     */
    public FavoriteViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.lopuwqtxva_kjhfwxmnkuvhfjyhavhzwljgguezu_cviltb_drcgs, parent, false);
        return new FavoriteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates FavoriteViewHolder
        // instances.
        bindItem((FavoriteViewHolder) holder, position);
    }

    public void setListener(FavoriteListener listener) {
        this.listener = listener;
    }

    public void bindItem(final FavoriteViewHolder holder, int position) {
        View itemView = holder.itemView;

        final FavoriteItem fItem = items.get(position);
        // The category is looked up again on each bind, so a category deactivated while the list
        // is open shows up as an empty row.
        Category category = CurrencyManager.getInstance(context).findActiveByCode(fItem.getCategoryCode());
        // A row whose category is no longer active is shown empty, with no icon and no tap
        // listener, so a recycled view does not keep what it showed before.
        if (category == null) {
            holder.nameView.setText("");
            holder.hintView.setText("");
            holder.sourceCodeView.setText("");
            holder.targetCodeView.setText("");
            holder.categoryView.setText("");
            ((ImageView) itemView.findViewById(R.id.img_icon)).setImageDrawable(null);
            holder.singleLineView.setOnClickListener(null);
            return;
        }
        // A unit missing from the category leaves its side of the name blank. With units named
        // Meter and Foot, the name reads "Meter", two spaces, the favorites_to text, two spaces,
        // "Foot".
        Unit sourceUnit = category.findUnit(fItem.getSourceUnitCode());
        Unit targetUnit = category.findUnit(fItem.getTargetUnitCode());

        StringBuilder displayedName = new StringBuilder(sourceUnit != null ? sourceUnit.resolveName(context) : "");
        displayedName.append("  ").
                append(context.getResources().getString(R.string.favorites_to)).append("  ")
                .append(targetUnit != null ? targetUnit.resolveName(context) : "");
        holder.nameView.setText(displayedName);
        holder.hintView.setText(category.getSortLabel());
        holder.sourceCodeView.setText(fItem.getSourceUnitCode());
        holder.targetCodeView.setText(fItem.getTargetUnitCode());
        holder.categoryView.setText(fItem.getCategoryCode());

        // The category's priority value is used as a drawable resource id;
        // FavoritesStore.buildCategory sets it to an icon resource in the same way.
        Drawable icon = context.getResources().getDrawable(category.getPriority());
        ImageView imgView = (ImageView) itemView.findViewById(R.id.img_icon);
        imgView.setImageDrawable(icon);

        // The position is read when the button is clicked, not when the row is bound, because
        // earlier rows may have been removed in between.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeItem(holder.getAdapterPosition());
            }
        });

        // The item captured at bind time is the one reported to the listener.
        holder.singleLineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFavoriteSelected(fItem);
                }
            }
        });
    }

    private ObjectOutputStream stubOutput() {
        return null;
    }

    public Integer resolveId() {
        return null;
    }

    /**
     * Holds the views of one favorite row.
     */
    static class FavoriteViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView hintView;
        TextView sourceCodeView;
        TextView targetCodeView;
        TextView categoryView;
        protected NoSuchMethodException stubException;
        View deleteButton;
        View singleLineView;

        /**
         * Looks up each child view once per row, so binding does not search the view tree for
         * these views.
         */
        public FavoriteViewHolder(View holder) {
            super(holder);
            nameView = (TextView) holder.findViewById(R.id.favorites_item_name);
            hintView = (TextView) holder.findViewById(R.id.favorites_item_hint);
            sourceCodeView = (TextView) holder.findViewById(R.id.favorites_source_unit_code);
            targetCodeView = (TextView) holder.findViewById(R.id.favorites_target_unit_code);
            categoryView = (TextView) holder.findViewById(R.id.favorites_category_code);
            deleteButton = holder.findViewById(R.id.btn_delete);
            singleLineView = holder.findViewById(R.id.favorites_single_line);

        }

        private FilterWriter stubWriter() {
            return null;
        }

        private StackOverflowError stubOverflow() {
            return null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates to createHolder, which returns the FavoriteViewHolder that onBindViewHolder
        // casts to.
        return createHolder(parent, viewType);
    }
}
