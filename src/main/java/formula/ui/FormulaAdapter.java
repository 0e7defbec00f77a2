/*
 * Turns a mixed row list into RecyclerView rows. getItemViewType picks the ad layout for an
 * AdItem, the formula layout for a ContentNode with texts, and the title layout for everything
 * else, and onBindViewHolder casts each row by that choice. Formula rows draw each text line into
 * a bitmap while binding and wire their favorite toggle to FavoriteStore. setRows replaces the
 * whole list, and recent-search strings pass clicks to the query listener.
 */
package formula.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.tree.AdItem;
import app.tree.ContentNode;
import formula.store.FavoriteStore;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The formula list: title rows (groups and recent searches), formula rows with a favorite toggle,
 * and ad rows. A row is a ContentNode, or a String for a recent search.
 */
public class FormulaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType and tested in onCreateViewHolder.
     */
    static final int TYPE_TITLE = 0;
    static final int TYPE_FORMULA = 1;
    static final int TYPE_AD = 2;

    public interface OnQueryClickListener {
        void onQueryClick(String query);
    }

    private final Context context;
    private final FavoriteStore favoriteStore;
    /**
     * The adapter's own list, filled by copying in setRows, so later changes to the caller's list
     * do not reach it.
     */
    private final List<Object> rows = new ArrayList<>();
    private OnQueryClickListener queryListener;

    public FormulaAdapter(Context context, FavoriteStore favoriteStore) {
        this.context = context;
        this.favoriteStore = favoriteStore;
    }

    public void setRows(List<?> newRows) {
        rows.clear();
        rows.addAll(newRows);
        // Every row rebinds, with no per-item change events.
        notifyDataSetChanged();
    }

    public Object getRow(int position) {
        return rows.get(position);
    }

    public void setOnQueryClickListener(OnQueryClickListener listener) {
        this.queryListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        if (row instanceof AdItem) {
            return TYPE_AD;
        }
        // A group node has no texts and falls through to the title type, as does a recent-search
        // String.
        if (row instanceof ContentNode && !((ContentNode) row).isTextsEmpty()) {
            return TYPE_FORMULA;
        }
        return TYPE_TITLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FORMULA) {
            return new FormulaViewHolder(inflater.inflate(R.layout.list_item_formula, parent, false));
        }
        if (viewType == TYPE_AD) {
            return new AdViewHolder(inflater.inflate(R.layout.list_item_formula_ad, parent, false));
        }
        return new TitleViewHolder(inflater.inflate(R.layout.list_item_formula_title, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (holder instanceof FormulaViewHolder) {
            bindFormula((FormulaViewHolder) holder, (ContentNode) row);
        } else if (holder instanceof AdViewHolder) {
            // No ad network is present; the slot stays empty under its label.
            ((AdViewHolder) holder).txtTitle.setText(((ContentNode) row).resolveText(context));
        } else {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            // Title holders are reused for both kinds of title, so the click listener is set or
            // cleared on every bind; otherwise a group title could keep a search click from a row
            // it showed before.
            if (row instanceof String) {
                final String query = (String) row;
                titleHolder.txtTitle.setText(query);
                titleHolder.itemView.setOnClickListener(v -> {
                    if (queryListener != null) {
                        queryListener.onQueryClick(query);
                    }
                });
            } else {
                titleHolder.txtTitle.setText(((ContentNode) row).resolveText(context));
                titleHolder.itemView.setOnClickListener(null);
            }
        }
    }

    private void bindFormula(FormulaViewHolder holder, final ContentNode formula) {
        holder.txtTitle.setText(formula.resolveText(context));
        List<String> texts = formula.getTexts();
        // A formula row always has a first text, since this type is chosen only for non-empty
        // texts; a missing second line is passed as null, hiding the second slot.
        bindImage(holder.imageView, holder.progressBar, holder.txtError, texts.get(0));
        bindImage(holder.imageView2, holder.progressBar2, holder.txtError2, texts.size() > 1 ? texts.get(1) : null);

        // The old listener is removed before setChecked, so restoring a recycled toggle's state
        // does not add or remove a favorite.
        holder.btnAddToFavorite.setOnCheckedChangeListener(null);
        holder.btnAddToFavorite.setChecked(favoriteStore.isFavorite(formula));
        holder.btnAddToFavorite.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                favoriteStore.addFavorite(formula);
            } else {
                favoriteStore.removeFavorite(formula);
            }
        });
    }

    /** Draws one formula line into the image; a missing line hides its slot. */
    private void bindImage(ImageView image, ProgressBar progress, TextView error, String line) {
        // Drawing happens right here on the calling thread, so the progress bar is always hidden.
        progress.setVisibility(View.GONE);
        if (line == null) {
            image.setVisibility(View.GONE);
            error.setVisibility(View.GONE);
            return;
        }
        // The description is the raw line, set even when drawing fails.
        image.setContentDescription(line);
        try {
            image.setImageBitmap(render(line));
            image.setVisibility(View.VISIBLE);
            error.setVisibility(View.GONE);
        } catch (RuntimeException e) {
            image.setVisibility(View.GONE);
            error.setVisibility(View.VISIBLE);
        }
    }

    private Bitmap render(String line) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        // 18 scale-independent pixels, e.g. 36 px when scaledDensity is 2.0, so the text follows
        // the user's font scale.
        paint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // Width is the measured text width rounded up and height runs from ascent (negative) to
        // descent; both are at least 1, since a bitmap cannot have a zero side.
        int width = Math.max(1, (int) Math.ceil(paint.measureText(line)));
        int height = Math.max(1, metrics.descent - metrics.ascent);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Drawing the baseline at y = -ascent places the top of the ascent on the bitmap's top
        // edge.
        new Canvas(bitmap).drawText(line, 0, -metrics.ascent, paint);
        return bitmap;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
