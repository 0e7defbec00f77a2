// Stand-in for com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView (a fast-scroll
// RecyclerView that no registry serves): a plain RecyclerView, and the section interface its
// adapters implement.
package com.simplecityapps.recyclerview_fastscroll.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class FastScrollRecyclerView extends RecyclerView {

    public FastScrollRecyclerView(Context context) {
        super(context);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The label shown beside the scroll thumb for the row at a position. */
    public interface SectionedAdapter {
        String getSectionName(int position);
    }
}
