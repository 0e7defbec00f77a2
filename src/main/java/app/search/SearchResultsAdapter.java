/*
 * Shows unit search results in a RecyclerView. onCreateViewHolder inflates a row whose child views
 * ResultViewHolder caches, and onBindViewHolder fills in the unit's name, symbol and category
 * label, underlining case-insensitive matches of the current query. setQuery compiles the pattern
 * that later binds share, and setResults swaps the list and redraws. A tap on a row passes its
 * Unit to the registered OnItemClickListener.
 */
package app.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tool.calculator.casio.fx991.es.plus.R;

import app.calc2.Category;
import app.calc2.Unit;

import java.io.CharArrayWriter;
import java.io.InputStream;
import java.nio.InvalidMarkException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchResultsAdapter extends RecyclerView.Adapter {
    private List<Unit> results;
    private final Context context;

    public CharArrayWriter getWriter() {
        return null;
    }

    /**
     * Adds an UnderlineSpan over each match and returns the same mutated object; with query "m",
     * both the "M" and the "m" in "Millimeter" are underlined because the pattern ignores case.
     */
    private Spannable highlight(Spannable working, Pattern p) {
        Matcher m = p.matcher(working);
        while (m.find()) {
            working.setSpan(new UnderlineSpan(), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return working;
    }

    @Override
    public int getItemCount() {
        return this.results.size();
    }

    public ResultViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params are resolved against it.
        View localView = LayoutInflater.from(context).inflate(R.layout.vod_bocktdrjwfskzcpfuwhcnmqjdaqyhglziof_r_tmjegskhhyi,
                parent, false);
        return new ResultViewHolder(localView);
    }

    static class ResultViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView symbolView;
        TextView categoryView;
        ImageView iconView;
        View rowView;

        /**
         * Finds each child view once per row, so rebinding a recycled row reuses these references
         * instead of searching again.
         */
        ResultViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.txt_unit_name);
            this.categoryView = (TextView) view.findViewById(R.id.txt_category_name);
            this.iconView = (ImageView) view.findViewById(R.id.search_results_category_icon);
            this.symbolView = (TextView) view.findViewById(R.id.txt_unit_symbol);
            this.rowView = view.findViewById(R.id.search_results_single_line);
        }

        protected ArrayStoreException getMarkError() {
            return null;
        }

        public Comparable getComparable() {
            return null;
        }

        public InputStream getStream() {
            return null;
        }

        protected IllegalStateException getIllegalState() {
            return null;
        }

        protected InvalidMarkException marker;
        private ArrayIndexOutOfBoundsException bounds;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindResult((ResultViewHolder) holder, position);
    }

    public void bindResult(final ResultViewHolder holder, int pos) {
        final Unit unit = results.get(pos);
        final Category category = unit.getCategory();

        // A null or empty query shows plain text; otherwise each label is wrapped in a
        // SpannableString because highlight must add spans to it.
        if (query != null && !query.isEmpty()) {
            holder.titleView.setText(
                    highlight(new SpannableString(unit.resolveName(context)), pattern));
            holder.symbolView.setText(
                    highlight(new SpannableString(unit.formatSymbol(context)), pattern));
            holder.categoryView.setText(
                    highlight(new SpannableString(category.getSortLabel()), pattern));
        } else {
            holder.titleView.setText(unit.resolveName(context));
            holder.symbolView.setText(unit.formatSymbol(context));
            holder.categoryView.setText(category.getSortLabel());
        }

        // category.getPriority() is used as a drawable resource id; a value naming no drawable
        // makes getDrawable throw Resources.NotFoundException.
        Drawable drawable = context.getResources().getDrawable(category.getPriority());
        holder.iconView.setImageDrawable(drawable);

        // The listener field is read at tap time, so a listener set after binding still gets taps,
        // and with no listener a tap does nothing.
        holder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(unit);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int vt) {
        return inflateViewHolder(parent, vt);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private Pattern pattern;
    private String query;

    public void setQuery(String q) {
        this.query = q;
        // Pattern.quote keeps characters like "." and "/" literal, so "m/s" matches only that
        // text, and a null query becomes an empty pattern. Rows already on screen keep their old
        // underlines until they are bound again.
        this.pattern = Pattern.compile(Pattern.quote(query != null ? query : ""), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    public void setResults(ArrayList<Unit> results) {
        this.results = results;
        // notifyDataSetChanged rebinds the visible rows, which also picks up the pattern from any
        // earlier setQuery.
        notifyDataSetChanged();
    }

    public SearchResultsAdapter(Context context, ArrayList<Unit> results, String query) {
        this.context = context;
        this.results = results;
        // Runs in the constructor so pattern exists before the first bind.
        setQuery(query);
    }

    protected AbstractMethodError error;
}
