/*
 * Base for an element that is measured, positioned and drawn by a container. A container calls
 * measure with Android MeasureSpecs, which runs onMeasure only when the specs changed or the
 * cached size was cleared, and then calls layout, which stores the bounds and calls onLayout.
 * Margin changes, updateDepth, invalidate, requestLayout and layout all clear the cache, so the
 * next measure runs onMeasure again. Depth is the container's depth plus a local offset; listeners
 * are told about each recomputation.
 */
package app.core.layout;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.text2.TextStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for an element that is measured and laid out, with bounds,
 * margins and a depth derived from its container.
 */

public class ViewLayout {

    protected int left;
    protected int top;
    protected int right;
    protected int bottom;
    protected int depth = 0;
    protected int offset = 0;
    protected int height;
    protected int width;
    protected int marginTop;
    protected int marginBottom;
    protected int marginLeft = 0;
    protected int marginRight = 0;
    /**
     * Integer.MIN_VALUE as a sentinel makes the first measure call see a spec change.
     */
    int lastHeightSpec = -2147483648;
    int lastWidthSpec = -2147483648;
    /**
     * Only whether this is null is checked; null forces the next measure to run onMeasure.
     */
    private int[] cachedSize = null;
    private LayoutContainer container;
    /**
     * Defaults to wrap-content in both directions; setLayoutParams rejects null, so this is never
     * null.
     */
    private ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                                ViewGroup.LayoutParams.WRAP_CONTENT);
    private List<LayoutListener> listeners = new ArrayList<>();

    protected TextStyle textStyle;

    public ViewLayout(TextStyle style) {
        this.textStyle = style;
    }

    /**
     * Applies a MeasureSpec to a desired size and merges in the child's state bits. Example: size
     * 300 under AT_MOST 200 gives 200 with MEASURED_STATE_TOO_SMALL set, while AT_MOST 400 gives
     * 300. EXACTLY always returns the spec size, and UNSPECIFIED returns size.
     */
    public static int resolveSizeAndState(int size, int measureSpec, int childState) {
        int result = size;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case View.MeasureSpec.UNSPECIFIED:
                result = size;
                break;
            case View.MeasureSpec.AT_MOST:
                if (specSize < size) {
                    result = specSize | View.MEASURED_STATE_TOO_SMALL;
                } else {
                    result = size;
                }
                break;
            case View.MeasureSpec.EXACTLY:
                result = specSize;
        }
        // Only the high state bits of childState are kept, so its low bits cannot change the size
        // part of the result.
        return result | (childState & View.MEASURED_STATE_MASK);
    }

    private void clearCachedSize() {
        cachedSize = null;
    }

    private void storeSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final LayoutContainer getContainer() {
        return container;
    }

    public int getDepth() {
        return depth;
    }

    public TextStyle getTextStyle() {
        return textStyle;
    }

    public int getBaseline() {
        return -1;
    }

    /**
     * The width and height compared here are the values last stored through setSize, not the
     * values that onMeasure is about to set.
     */
    public final void measure(int widthSpec, int heightSpec) {
        boolean specChange;
        boolean isSpecExactly;
        boolean matchesSpecSize;

        specChange = widthSpec != lastWidthSpec || heightSpec != lastHeightSpec;
        isSpecExactly = View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.EXACTLY
                && View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY;
        matchesSpecSize = getWidth() == View.MeasureSpec.getSize(widthSpec)
                && getHeight() == View.MeasureSpec.getSize(heightSpec);

        // Example: the first call always measures because cachedSize is null. Repeating the same
        // specs skips onMeasure. New specs skip it only when both are EXACTLY and already equal
        // the current width and height.
        if ((specChange && !(isSpecExactly && matchesSpecSize)) || cachedSize == null) {
            onMeasure(widthSpec, heightSpec);
            cachedSize = new int[]{getWidth(), getHeight()};
        }
        this.lastWidthSpec = widthSpec;
        this.lastHeightSpec = heightSpec;
    }


    /**
     * Clearing the cache first makes the next measure call rerun onMeasure. onLayout is always
     * told changed is true, even when setBounds found the same bounds.
     */
    public final void layout(int l, int t, int r, int b) {
        clearCachedSize();
        setBounds(l, t, r, b);
        onLayout(true, l, t, r, b);
    }

    public void draw(Canvas canvas) {

    }


    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams == null)
            throw new NullPointerException("Layout parameters cannot be null");

        this.layoutParams = layoutParams;
    }

    public final void setContainer(LayoutContainer container) {
        this.container = container;
    }

    public void addListener(LayoutListener l) {
        listeners.add(l);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    /**
     * Writes the current bounds into the caller's Rect; the return value is always false.
     */
    public boolean fillBounds(Rect rect) {
        rect.set(left, top, right, bottom);
        return false;
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    }

    /**
     * Returns true only when at least one edge differs; the fields are overwritten only in that
     * case.
     */
    protected boolean setBounds(int left, int top, int right, int bottom) {
        boolean changed = false;
        if (this.left != left || this.right != right || this.top != top ||
                this.bottom != bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            changed = true;
        }

        return changed;
    }

    public final void setSize(int width, int height) {
        storeSize(width, height);
    }

    public void setMargins(int left, int top, int right, int bottom) {

        updateMargins(left, top, right, bottom);
    }

    /**
     * The cache is cleared only when some margin actually changes, so setting identical margins
     * keeps the last measurement.
     */
    protected void updateMargins(int left, int top, int right,
                                 int bottom) {
        boolean markDirty = false;
        if (marginLeft != left) {
            this.marginLeft = left;
            markDirty = true;
        }
        if (marginTop != top) {
            this.marginTop = top;
            markDirty = true;
        }
        if (marginRight != right) {
            this.marginRight = right;
            markDirty = true;
        }
        if (marginBottom != bottom) {
            this.marginBottom = bottom;
            markDirty = true;
        }
        if (markDirty)
            clearCachedSize();
    }

    public void invalidate() {
        clearCachedSize();
    }

    /**
     * Reads the container's current depth, so the container must have updated its own depth first.
     * Example: container depth 2 and offset 1 give depth 3; with no container, depth equals
     * offset. Listeners run after depth is set, and the cache is cleared afterwards.
     */
    public void updateDepth() {
        int elevation = getContainer() != null ? getContainer().getDepth() : 0;
        this.depth = elevation + offset;
        for (LayoutListener l : listeners) {
            l.onDepthUpdated(this);
        }

        clearCachedSize();
    }

    /**
     * Sets depth directly, without adding the offset, notifying listeners or clearing the cache;
     * the next updateDepth overwrites it.
     */
    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void requestLayout() {
        clearCachedSize();
    }

    /**
     * Takes effect only when updateDepth is next called.
     */
    public void setOffset(int depthOffset) {
        this.offset = depthOffset;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMinWidth() {
        return 0;
    }

    public int getMinHeight() {
        return 0;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getMinDepth() {
        return 0;
    }


    public ViewGroup.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public void printClassName() {
        System.out.println(this.getClass().getSimpleName());
    }


    /**
     * Keeps the top byte of width and ORs it with height shifted right by 16 and masked with
     * 0xFFFFFF00. Example: width 0x12345678 and height 0x00ABCDEF give 0x12000000, because the
     * shifted height is 0xAB and the mask clears it.
     */
    public final int packSize() {
        int w = width & 0xFF000000;
        int h = height >> 16;
        return (h & 0xFFFFFF00) | w;

    }

    @Override
    public String toString() {
        // Indents by depth + 1 pairs of spaces, so depth 0 gets two spaces; a negative depth gets
        // none.
        Rect rect = new Rect();
        fillBounds(rect);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i <= depth; i++)
            builder.append("  ");
        builder.append(this.getClass().getSimpleName() + " " + rect.toString());
        return builder.toString();
    }


    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }

    /**
     * Derived from the layout bounds, so it can differ from getWidth, which returns the value
     * stored by setSize.
     */
    public final int getRenderWidth() {
        return right - left;
    }

    public final int getRenderHeight() {
        return bottom - top;
    }

}
