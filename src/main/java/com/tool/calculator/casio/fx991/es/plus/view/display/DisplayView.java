/*
 * Renders an ExpressionList as a tree of layout elements, draws a cursor over it and moves that
 * cursor by symbol index. Every change to the list, style or typeface goes through rebuild.
 * rebuild recreates the layout tree, re-indexes the symbol-to-element map and clamps the cursor,
 * and measure, layout and draw then work only from that tree. Cursor moves use canPlaceCursor to
 * skip forbidden indexes and cursorBounds to turn an index into pixels; placeCursor copies those
 * pixels into the Cursor for onDraw. The editor changes the bound list itself and calls onInsert
 * or onDelete afterwards.
 */
package com.tool.calculator.casio.fx991.es.plus.view.display;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.core.layout.LayoutContainer;
import app.core.layout.ViewLayout;
import app.keyboard.editor.Cursor;
import app.keyboard.editor.EditorView;
import app.matrix.input.ExpressionList;
import app.text2.TextStyle;
import grammar.symbol.Symbol;
import math.layout.MathListBuilder;
import math.layout.view.element.ElementView;
import widget.scroll.FullScroller;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Shows one expression typeset (MathListBuilder.convert) with a cursor. The cursor index is the
 * position before the symbol of that index; the list's size is the end.
 */
public class DisplayView extends View implements EditorView {
    private static final float DEFAULT_TEXT_SIZE_SP = 24f;

    /**
     * bindModel replaces this reference rather than copying the list, and the editor edits the
     * same list, so changes must be reported through onInsert or onDelete.
     */
    protected ExpressionList expression = new ExpressionList();
    protected final TextStyle style;
    protected final Cursor cursor = new Cursor();
    /**
     * Replaced by every rebuild, and never null after construction.
     */
    protected LayoutContainer root;
    private FullScroller scrollView;
    /** The first element that shows each symbol, to place the cursor. */
    private final Map<Symbol, ElementView> elements = new IdentityHashMap<>();
    private final Paint cursorPaint = new Paint();

    public DisplayView(Context context) {
        this(context, null);
    }

    public DisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // style must exist before rebuild, because the tree is built from it; the rebuild gives
        // root a value before the first measure.
        style = new TextStyle(toPixels(DEFAULT_TEXT_SIZE_SP));
        rebuild();
    }

    private float toPixels(float sp) {
        // Converts sp to pixels with the display's scaled density, so the size follows the user's
        // font scale.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /** Lays the expression out again after it or the style changed. */
    protected void rebuild() {
        // The whole tree is replaced; elements kept from the old root would give stale positions,
        // which is why the map is cleared below.
        root = new LayoutContainer(style);
        root.addChildren(MathListBuilder.convert(style, expression));
        root.updateDepth();
        elements.clear();
        collect(root);
        // After a deletion the index may lie past the end; for example, a cursor at 5 over a list
        // shrunk to 3 becomes 3. A lower index is kept as it is, even where canPlaceCursor would
        // refuse it.
        if (cursor.getIndex() > expression.size()) {
            cursor.setIndex(expression.size());
        }
        // requestLayout is called because the size may change, and invalidate to redraw;
        // placeCursor then runs from onLayout.
        requestLayout();
        invalidate();
    }

    private void collect(ViewLayout layout) {
        if (layout instanceof ElementView) {
            Symbol symbol = ((ElementView) layout).getSymbol();
            // The first element met depth-first for a symbol wins, and elements without a symbol
            // are skipped.
            if (symbol != null && !elements.containsKey(symbol)) {
                elements.put(symbol, (ElementView) layout);
            }
        } else if (layout instanceof LayoutContainer) {
            for (ViewLayout child : ((LayoutContainer) layout).getChildren()) {
                collect(child);
            }
        }
    }

    public LayoutContainer getRootLayout() {
        return root;
    }

    public ExpressionList getExpression() {
        return expression;
    }

    /**
     * Unlike show, this leaves the cursor's enabled state as it was.
     */
    public void setExpression(ExpressionList expressionList) {
        bindModel(expressionList);
    }

    public void setExpressions(ExpressionList expressionList) {
        bindModel(expressionList);
    }

    /** Shows a result: the content without a cursor. */
    public void show(ExpressionList expressionList) {
        // Disabling first means the redraw that rebuild requests already hides the cursor.
        setCursorEnable(false);
        bindModel(expressionList);
    }

    public void showResult(ExpressionList expressionList) {
        show(expressionList);
    }

    public void showExpressions(ExpressionList expressionList) {
        show(expressionList);
    }

    @Override
    public void bindModel(ExpressionList expressionList) {
        // A null list is replaced with a fresh empty one, so expression is never null for the size
        // and get calls.
        expression = expressionList == null ? new ExpressionList() : expressionList;
        rebuild();
    }

    @Override
    public void reset() {
        // The index is zeroed before the empty list is bound, so the clamp in rebuild has nothing
        // to do.
        cursor.setIndex(0);
        bindModel(new ExpressionList());
    }

    public void setTypeface(Typeface typeface) {
        // A new typeface changes glyph widths, so the tree must be laid out again.
        style.setTypeface(typeface);
        rebuild();
    }

    @Override
    public void setTextSize(float size) {
        // size is in sp, like DEFAULT_TEXT_SIZE_SP; ListDisplayView passes its value here
        // unchanged.
        style.setTextSize(toPixels(size));
        rebuild();
    }

    @Override
    public void clearSelection() {
        // Only redraws.
        invalidate();
    }

    // ---- cursor

    @Override
    public int getCursorIndex() {
        return cursor.getIndex();
    }

    @Override
    public void setCursorIndex(int newPosition) {
        // Clamps to the range 0..size; for example, 7 on a 4-symbol list gives 4 and -2 gives 0.
        // canPlaceCursor is not consulted here.
        cursor.setIndex(Math.max(0, Math.min(newPosition, expression.size())));
        placeCursor();
        invalidate();
    }

    @Override
    public void setCursorEnable(boolean enabled) {
        cursor.setEnabled(enabled);
        invalidate();
    }

    public boolean isCursorEnabled() {
        return cursor.isEnabled();
    }

    @Override
    public Cursor getCursor() {
        return cursor;
    }

    @Override
    public boolean isCursorVisible() {
        // Both flags must hold: enabled is set through setCursorEnable or show, and visibility is
        // the Cursor's own flag.
        return cursor.isEnabled() && cursor.isVisible();
    }

    /** Whether the cursor may stand before the symbol at index (index == size: the end). */
    private boolean canPlaceCursor(int index) {
        // Both ends are always allowed; otherwise the symbol at index must accept a cursor before
        // it and the symbol at index - 1 must accept one after it.
        if (index == 0 || index == expression.size()) return true;
        return expression.get(index).canPutCursorBefore() && expression.get(index - 1).canPutCursorAfter();
    }

    @Override
    public void onCursorLeft() {
        // Steps left past forbidden places but stops at 0, which is always allowed; from 0 the
        // index becomes -1 and setCursorIndex clamps it back to 0.
        int index = cursor.getIndex() - 1;
        while (index > 0 && !canPlaceCursor(index)) index--;
        setCursorIndex(index);
    }

    @Override
    public void onCursorRight() {
        // Mirrors onCursorLeft: the loop stops at size, which is always allowed, and at the end
        // the clamp keeps the cursor at size.
        int index = cursor.getIndex() + 1;
        while (index < expression.size() && !canPlaceCursor(index)) index++;
        setCursorIndex(index);
    }

    @Override
    public void onCursorUp() {
        moveVertically(-1);
    }

    @Override
    public void onCursorDown() {
        moveVertically(1);
    }

    public void moveCursorUp() {
        onCursorUp();
    }

    public void moveCursorDown() {
        onCursorDown();
    }

    public void moveCursorLeft() {
        onCursorLeft();
    }

    public void moveCursorRight() {
        onCursorRight();
    }

    /** Moves to the nearest cursor place (by x) lying wholly above (-1) or below (1) the cursor. */
    private void moveVertically(int direction) {
        // Candidates are compared with the cursor's own rectangle.
        Rect current = cursorBounds(cursor.getIndex());
        int best = -1;
        int bestDistance = Integer.MAX_VALUE;
        for (int k = 0; k <= expression.size(); k++) {
            if (!canPlaceCursor(k)) continue;
            Rect r = cursorBounds(k);
            // A quarter-height tolerance lets a candidate overlap the cursor's line slightly; for
            // example, with a top of 100 and a height of 40, moving up accepts bottoms up to 110.
            boolean beyond = direction < 0 ? r.bottom <= current.top + current.height() / 4
                    : r.top >= current.bottom - current.height() / 4;
            if (!beyond) continue;
            // Horizontal distance weighs four times as much as vertical distance, so staying in
            // the same column beats being on the nearest line; for example, dx 10 and dy 30 score
            // 70, while dx 20 and dy 5 score 85.
            int distance = Math.abs(r.left - current.left) * 4 + Math.abs(r.centerY() - current.centerY());
            if (distance < bestDistance) {
                bestDistance = distance;
                best = k;
            }
        }
        // When no place lies beyond the cursor in that direction, the cursor stays where it is.
        if (best >= 0) setCursorIndex(best);
    }

    /** Where the cursor stands before the symbol at index: x, top and bottom of its line. */
    protected Rect cursorBounds(int index) {
        // Uses the first laid-out element from index onward, so a symbol with no element of its
        // own takes the position of the next symbol that has one.
        for (int k = index; k < expression.size(); k++) {
            ElementView element = elements.get(expression.get(k));
            if (element != null) {
                // The rectangle has zero width (left equals right) and the element's height.
                return new Rect(element.getLeft(), element.getTop(), element.getLeft(), element.getBottom());
            }
        }
        // At the end, with no following element, the cursor goes to the right edge of the last
        // symbol's container when that container is not the root.
        if (!expression.isEmpty()) {
            ElementView last = elements.get(expression.get(expression.size() - 1));
            if (last != null && last.getContainer() != null && last.getContainer() != root) {
                LayoutContainer line = last.getContainer();
                return new Rect(line.getRight(), line.getTop(), line.getRight(), line.getBottom());
            }
        }
        // Otherwise, and always for an empty list, the cursor stands at the root's right edge.
        return new Rect(root.getRight(), root.getTop(), root.getRight(), root.getBottom());
    }

    private void placeCursor() {
        Rect r = cursorBounds(cursor.getIndex());
        cursor.setPosition(r.left, r.top);
        cursor.setHeight(r.height());
        // Before the first layout pass nothing is scrolled into view; the requested rectangle is
        // widened by one pixel on each side of the cursor.
        if (isLaidOut()) {
            requestRectangleOnScreen(new Rect(r.left - 1, r.top, r.left + cursorWidth() + 1, r.bottom));
        }
    }

    private int cursorWidth() {
        // At least 2 pixels, even when the style's stroke is thinner.
        return Math.max(2, style.getMetric(TextStyle.StyleMetric.STROKE_WIDTH, 0));
    }

    // ---- edits and scrolling

    /** The bound list had symbols inserted: lay it out again. */
    @Override
    public void onInsert() {
        // The editor changes the bound list in place, so without this call the view would keep
        // drawing the old tree.
        rebuild();
    }

    /** The bound list had symbols removed: lay it out again. */
    @Override
    public void onDelete() {
        rebuild();
    }

    @Override
    public void setScrollView(FullScroller scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void scrollUp() {
        // Does nothing until setScrollView has been called.
        if (scrollView != null) scrollView.scrollFully(View.FOCUS_UP, 0);
    }

    @Override
    public void scrollDown() {
        if (scrollView != null) scrollView.scrollFully(View.FOCUS_DOWN, 0);
    }

    // ---- measure, layout, draw

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The tree is measured without a limit, so its natural size decides, and the parent's spec
        // applies only through resolveSize.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        root.measure(unspecified, unspecified);
        // The cursor's width is added, so a cursor at the right end is not clipped.
        int width = root.getWidth() + cursorWidth() + getPaddingLeft() + getPaddingRight();
        int height = root.getHeight() + getPaddingTop() + getPaddingBottom();
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // Measuring again covers a root that rebuild replaced after onMeasure.
        root.measure(unspecified, unspecified);
        int x = getPaddingLeft();
        int y = getPaddingTop();
        root.layout(x, y, x + root.getWidth(), y + root.getHeight());
        // Element positions are known only after root.layout, so the cursor is placed here on
        // every layout pass.
        placeCursor();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        root.draw(canvas);
        if (isCursorVisible()) {
            // The cursor takes the style's base paint colour, so it matches the text.
            cursorPaint.setColor(style.getPaints().getBasePaint().getColor());
            canvas.drawRect(cursor.getX(), cursor.getY(), cursor.getX() + cursorWidth(),
                    cursor.getY() + cursor.getHeight(), cursorPaint);
        }
    }
}
