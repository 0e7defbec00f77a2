/*
 * Measures and places a tree of ViewLayouts for formulas. onMeasure sizes the non-stretchy
 * children first with no limit, derives this container's size and baseline from them, and then
 * measures the stretchy children to fit. onLayout then gives each child absolute bounds from its
 * measured size, margins and baseline, and draw only hands on to the children. So measure must run
 * before layout, and any change walks invalidate up the chain of containers so that the whole tree
 * is measured again.
 */
package app.core.layout;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import app.text2.TextStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewLayout holding other ViewLayouts in a row (aligned on their baselines) or in a column
 * (centred). Children get absolute bounds, in the coordinates of the view that draws the root.
 * A child whose layout params ask for MATCH_PARENT height in a row (brackets, |x| bars) gets the
 * row's height; one asking for MATCH_PARENT width in a column (fraction bars) gets its width.
 */
public class LayoutContainer extends ViewLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * getChildren returns this list itself, so a change made through it skips setContainer and
     * invalidate.
     */
    protected final List<ViewLayout> children = new ArrayList<>();
    protected int orientation;
    /** Distance from the top to the baseline, set by onMeasure. */
    protected int baseline;
    /** In a column: the child whose middle lies on the math axis (a fraction bar), or -1. */
    private int axisChild = -1;

    public LayoutContainer(TextStyle style) {
        this(style, HORIZONTAL);
    }

    public LayoutContainer(TextStyle style, int orientation) {
        super(style);
        this.orientation = orientation;
    }

    public void addChild(ViewLayout child) {
        children.add(child);
        child.setContainer(this);
        // Invalidating walks up to the root, so adding a child deep in the tree marks every
        // enclosing container for a new measure.
        invalidate();
    }

    public void addChildren(List<? extends ViewLayout> list) {
        for (ViewLayout child : list) {
            addChild(child);
        }
    }

    public List<ViewLayout> getChildren() {
        return children;
    }

    public int getChildCount() {
        return children.size();
    }

    public ViewLayout getChildAt(int index) {
        return children.get(index);
    }

    public void setAxisChild(int index) {
        this.axisChild = index;
    }

    @Override
    public void updateDepth() {
        super.updateDepth();
        // super runs first, so this container's depth is set before any child updates its own.
        for (ViewLayout child : children) {
            child.updateDepth();
        }
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // The root has no container, so the walk up stops there.
        if (getContainer() != null) {
            getContainer().invalidate();
        }
    }

    @Override
    public int getBaseline() {
        return baseline;
    }

    /** Half the height of a digit above the baseline: where fraction bars and operators sit. */
    protected int getAxisHeight() {
        // Example: a text size of 40 at this depth gives 40 * 3 / 10 = 12 pixels, with integer
        // division rounding down.
        return textStyle.getMetric(TextStyle.StyleMetric.TEXT_SIZE, depth) * 3 / 10;
    }

    private static int baselineOf(ViewLayout child) {
        int b = child.getBaseline();
        // A child with no baseline (a negative value) is treated as if its baseline were its
        // bottom edge, so it sits on the row's baseline.
        return b < 0 ? child.getHeight() : b;
    }

    private static boolean matchesHeight(ViewLayout child) {
        return child.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private static boolean matchesWidth(ViewLayout child) {
        return child.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with no limit; only stretchy children later get an EXACTLY spec.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int width = 0;
        int height = 0;
        if (orientation == HORIZONTAL) {
            int ascent = 0;
            int descent = 0;
            for (ViewLayout child : children) {
                // Stretchy children are skipped here because their height follows the row's, which
                // is not known yet.
                if (matchesHeight(child)) continue;
                child.measure(unspecified, unspecified);
                int b = baselineOf(child);
                // Ascent and descent are tracked apart so that children with different baselines
                // line up. A child with baseline 30 and height 40, next to one with baseline 20,
                // height 25 and top margin 2, gives ascent max(30, 22) = 30, descent max(10, 5) =
                // 10 and height 40.
                ascent = Math.max(ascent, b + child.getMarginTop());
                descent = Math.max(descent, child.getHeight() - b + child.getMarginBottom());
            }
            if (ascent + descent == 0) {
                // Only stretchy children: they take the height of one line of text.
                ascent = textStyle.getMetric(TextStyle.StyleMetric.TEXT_SIZE, depth);
            }
            height = ascent + descent;
            for (ViewLayout child : children) {
                if (matchesHeight(child)) {
                    // Second pass: a stretchy child gets the full row height less its own vertical
                    // margins, so a row height of 40 with margins 2 and 2 measures it to exactly
                    // 36.
                    child.measure(unspecified, View.MeasureSpec.makeMeasureSpec(
                            height - child.getMarginTop() - child.getMarginBottom(), View.MeasureSpec.EXACTLY));
                }
                // The width adds up every child, stretchy or not, so it is summed only after the
                // stretchy children have been measured.
                width += child.getWidth() + child.getMarginLeft() + child.getMarginRight();
            }
            baseline = ascent;
        } else {
            for (ViewLayout child : children) {
                // As in the row, a child that takes the column's width waits until the widest
                // fixed child is known.
                if (matchesWidth(child)) continue;
                child.measure(unspecified, unspecified);
                width = Math.max(width, child.getWidth() + child.getMarginLeft() + child.getMarginRight());
            }
            int axis = -1;
            // Heights stack in order, and the axis child's middle is recorded at its running
            // offset. Example: a numerator 30 high, a bar 2 high as the axis child and a
            // denominator 30 high give axis = 30 + 1 = 31 and height 62.
            for (int i = 0; i < children.size(); i++) {
                ViewLayout child = children.get(i);
                if (matchesWidth(child)) {
                    child.measure(View.MeasureSpec.makeMeasureSpec(
                            width - child.getMarginLeft() - child.getMarginRight(), View.MeasureSpec.EXACTLY), unspecified);
                }
                height += child.getMarginTop();
                if (i == axisChild) {
                    axis = height + child.getHeight() / 2;
                }
                height += child.getHeight() + child.getMarginBottom();
            }
            // With an axis child the baseline lies getAxisHeight below its middle (31 + 12 = 43
            // for a text size of 40); without one it is the bottom of the column.
            baseline = axis >= 0 ? axis + getAxisHeight() : height;
        }
        // The mask keeps only the size bits of the resolved value, so setSize never gets the
        // measured-state flags.
        setSize(resolveSizeAndState(width, widthMeasureSpec, 0) & View.MEASURED_SIZE_MASK,
                resolveSizeAndState(height, heightMeasureSpec, 0) & View.MEASURED_SIZE_MASK);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (orientation == HORIZONTAL) {
            int x = l;
            for (ViewLayout child : children) {
                x += child.getMarginLeft();
                // Non-stretchy children are shifted so their baselines meet the container's: a
                // container baseline of 30 and a child baseline of 20 put the child's top at t +
                // 10.
                int top = matchesHeight(child) ? t + child.getMarginTop() : t + baseline - baselineOf(child);
                child.layout(x, top, x + child.getWidth(), top + child.getHeight());
                x += child.getWidth() + child.getMarginRight();
            }
        } else {
            int y = t;
            for (ViewLayout child : children) {
                y += child.getMarginTop();
                // Each child is centred across the column with its margins counted: width 100 and
                // a child 40 wide with margins 5 and 5 give x = l + 25 + 5 = l + 30.
                int x = l + (r - l - child.getWidth() - child.getMarginLeft() - child.getMarginRight()) / 2
                        + child.getMarginLeft();
                child.layout(x, y, x + child.getWidth(), y + child.getHeight());
                y += child.getHeight() + child.getMarginBottom();
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Children already hold absolute bounds, so the canvas is not translated and the container
        // draws nothing of its own.
        for (ViewLayout child : children) {
            child.draw(canvas);
        }
    }
}
