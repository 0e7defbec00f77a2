/*
 * Arranges child cells, filled row by row, into a table. onMeasure measures every cell at its
 * natural size and records the width of each column and the ascent and descent of each row in
 * arrays. onLayout reads those arrays to place each cell, so measure must run before layout.
 * Spacing scales with the text size at the grid's depth.
 */
package math.layout.view.element;

import android.view.View;

import app.core.layout.LayoutContainer;
import app.core.layout.ViewLayout;
import app.text2.TextStyle;

/**
 * Cells in rows and columns: each column as wide as its widest cell (cells centred), each row
 * aligned on its cells' baselines; the grid's baseline is on the math axis at its middle.
 */
class GridLayout extends LayoutContainer {
    /**
     * Fixed at construction. Children past rows*cols are neither measured nor placed, and child
     * index i sits at row i / cols and column i % cols.
     */
    private final int rows;
    private final int cols;
    private int[] colWidths;
    private int[] rowAscents;
    private int[] rowDescents;

    /** cells are added row by row with addChild. */
    GridLayout(TextStyle style, int rows, int cols) {
        super(style);
        this.rows = rows;
        this.cols = cols;
    }

    private int spacing() {
        // Half the text size is used between columns and at the side edges, and half of that
        // between rows. A text size of 20 gives 10 across and 5 down.
        return textStyle.getMetric(TextStyle.StyleMetric.TEXT_SIZE, depth) / 2;
    }

    private static int baselineOf(ViewLayout v) {
        // A negative baseline counts as the cell's bottom, so such a cell adds all its height to
        // the row's ascent.
        return v.getBaseline() < 0 ? v.getHeight() : v.getBaseline();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        colWidths = new int[cols];
        rowAscents = new int[rows];
        rowDescents = new int[rows];
        for (int i = 0; i < children.size() && i < rows * cols; i++) {
            ViewLayout cell = children.get(i);
            cell.measure(unspecified, unspecified);
            int r = i / cols;
            int c = i % cols;
            colWidths[c] = Math.max(colWidths[c], cell.getWidth());
            rowAscents[r] = Math.max(rowAscents[r], baselineOf(cell));
            rowDescents[r] = Math.max(rowDescents[r], cell.getHeight() - baselineOf(cell));
        }
        // Spacing appears before, between and after the columns. With widths 30 and 40 and spacing
        // 10, the width is 10*3 + 70 = 100.
        int width = spacing() * (cols + 1);
        for (int w : colWidths) width += w;
        int height = spacing() / 2 * (rows + 1);
        for (int r = 0; r < rows; r++) height += rowAscents[r] + rowDescents[r];
        // The baseline lies half the height plus getAxisHeight() below the top.
        baseline = height / 2 + getAxisHeight();
        setSize(width, height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = t + spacing() / 2;
        for (int row = 0; row < rows; row++) {
            int x = l + spacing();
            for (int c = 0; c < cols; c++) {
                int i = row * cols + c;
                if (i < children.size()) {
                    ViewLayout cell = children.get(i);
                    // Each cell is centred in its column. cy puts the cell's baseline on the row's
                    // largest ascent, so baselines across a row line up.
                    int cx = x + (colWidths[c] - cell.getWidth()) / 2;
                    int cy = y + rowAscents[row] - baselineOf(cell);
                    cell.layout(cx, cy, cx + cell.getWidth(), cy + cell.getHeight());
                }
                x += colWidths[c] + spacing();
            }
            y += rowAscents[row] + rowDescents[row] + spacing() / 2;
        }
    }
}
