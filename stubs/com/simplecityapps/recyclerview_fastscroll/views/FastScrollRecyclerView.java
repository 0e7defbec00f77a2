package com.simplecityapps.recyclerview_fastscroll.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Stand-in for the fast-scroll RecyclerView library (com.simplecityapps:recyclerview-fastscroll,
 * not served): a plain RecyclerView and the section interface its adapters implement.
 */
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

    /** Gives the text of the fast-scroll bubble for an adapter position. */
    public interface SectionedAdapter {
        String getSectionName(int position);
    }
}
