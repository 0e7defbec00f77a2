/*
 * Builds a grid of DisplayView cells from an ArrayExpression and keeps at most one cell selected.
 * setMatrix and setColumnTitles rebuild every view through buildCells, which re-marks the
 * remembered selection. select moves the highlight, scrolls the cell on screen and tells the
 * listener, while mark is the one place a cell's highlight and cursor change. The paused flag, set
 * by pauseMatrix and the onDisplay lifecycle methods, keeps cursors off until resumeMatrix. Until
 * setMatrix gives a non-null matrix there are no cells, and every select is ignored.
 */
package com.tool.calculator.casio.fx991.es.plus.view.matrix;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;

import app.calc.result.CalcResult;
import app.keyboard.editor.EditorView;
import app.keyboard.util.GridPoint;
import app.matrix.input.ArrayExpression;
import app.matrix.input.ExpressionList;
import math.api.ValueHolder;
import math.variables.Variable;
import widget.scroll.FullScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A matrix as a grid of DisplayView cells, with optional column titles above. One cell at a time
 * is selected: it shows its cursor, and the listener hears of it. GridPoint x is the row, y the
 * column.
 */
public class MatrixDisplayView extends LinearLayout {

    /**
     * Told when a cell is selected: by a touch (isTouch true) or by the code.
     */
    public interface OnEntryClickListener {
        /**
         * row and column index the matrix; data is the ArrayExpression entry at them, and view is
         * the cell showing it.
         */
        void onEntryClick(EditorView view, ExpressionList data, int row, int column, boolean isTouch);
    }

    /**
     * Background of the selected cell; mark swaps it with Color.TRANSPARENT.
     */
    private static final int SELECTED_COLOR = 0x3033B5E5;

    private ArrayExpression matrix;
    private DisplayView[][] cells;
    /**
     * Selected cell or null; kept across buildCells so a rebuilt grid re-marks it, and dropped by
     * setMatrix when the new matrix is too small to hold it.
     */
    private GridPoint selected;
    private OnEntryClickListener listener;
    private FullScroller scrollView;
    private ArrayList<CharSequence> columnTitles;
    /**
     * Applied to each new cell only when above 0, so the initial -1 leaves cells at DisplayView's
     * own size.
     */
    private float textSize = -1;
    /**
     * While true, mark and resumeMatrix's counterpart keep the selected cell's cursor hidden.
     */
    private boolean paused;

    public MatrixDisplayView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MatrixDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnEntryClickListener(OnEntryClickListener listener) {
        this.listener = listener;
    }

    public void setScrollView(FullScroller scrollView) {
        this.scrollView = scrollView;
    }

    public void setColumnTitles(ArrayList<CharSequence> titles) {
        this.columnTitles = titles;
        buildCells();
    }

    /**
     * A matrix or vector variable: shows the grid it holds, with the cell its selection names
     * selected (none when its selection is empty).
     */
    public void setMatrix(ValueHolder<?> variable) {
        Object value = variable.getValue();
        // Any value other than an ArrayExpression is ignored, leaving grid and selection as they
        // were.
        if (value instanceof ArrayExpression) {
            if (variable instanceof Variable) {
                // Only a Variable carries a selection, and only its first point is used; other
                // holders keep the current selection.
                List<GridPoint> selection = ((Variable) variable).getSelection();
                selected = selection.isEmpty() ? null : selection.get(0);
            }
            setMatrix((ArrayExpression) value);
        }
    }

    public void setMatrix(ArrayExpression arrayExpression) {
        this.matrix = arrayExpression;
        // A selection outside the new size is dropped before the rebuild: e.g. selected (2, 0)
        // with a 2x2 matrix has x 2 >= 2 rows, so nothing gets marked.
        if (selected != null && (matrix == null || selected.x >= matrix.getRows() || selected.y >= matrix.getColumns())) {
            selected = null;
        }
        buildCells();
    }

    public ArrayExpression getMatrixData() {
        return matrix;
    }

    /**
     * Discards every child view and recreates titles and cells from matrix, so views returned by
     * getEditor before a rebuild are no longer in this layout.
     */
    private void buildCells() {
        removeAllViews();
        // With a null matrix cells stays null, which the null checks in the other methods rely on.
        cells = null;
        if (matrix == null) return;
        if (columnTitles != null && !columnTitles.isEmpty()) {
            LinearLayout titles = new LinearLayout(getContext());
            for (CharSequence title : columnTitles) {
                TextView view = new TextView(getContext());
                view.setText(title);
                view.setGravity(Gravity.CENTER);
                // Every title and every cell gets width 0 with weight 1, so columns share the
                // width equally and, with as many titles as columns, each title sits over its
                // column.
                titles.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        int rows = matrix.getRows();
        int columns = matrix.getColumns();
        cells = new DisplayView[rows][columns];
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int c = 0; c < columns; c++) {
                final DisplayView cell = new DisplayView(getContext());
                // Copies of the loop indices for the click listener, which needs effectively final
                // values.
                final int cellRow = r;
                final int cellColumn = c;
                // Cursors start off; only mark turns one on, for the selected cell.
                cell.setCursorEnable(false);
                if (textSize > 0) cell.setTextSize(textSize);
                cell.bindModel(matrix.get(r, c));
                // 4 density-independent pixels in pixels, e.g. 8 px at density 2.0.
                int pad = (int) (4 * getResources().getDisplayMetrics().density);
                cell.setPadding(pad, pad, pad, pad);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A touch takes the same path as a selection by code, differing only in
                        // isTouch true.
                        select(cellRow, cellColumn, true);
                    }
                });
                cells[r][c] = cell;
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Restores only the highlight and cursor; unlike select it neither scrolls nor calls the
        // listener.
        if (selected != null) {
            mark(selected.x, selected.y, true);
        }
    }

    public EditorView getEditor(int row, int column) {
        // Null before any matrix is set; indices are not checked, so out-of-range ones throw.
        return cells == null ? null : cells[row][column];
    }

    public GridPoint getSelectedIndex() {
        return selected;
    }

    public void setSelected(int row, int column) {
        select(row, column, false);
    }

    /** true selects the first cell when none is selected; false clears the selection. */
    @Override
    public void setSelected(boolean select) {
        if (!select) {
            clearSelection();
        } else if (selected == null && cells != null && cells.length > 0 && cells[0].length > 0) {
            select(0, 0, false);
        }
    }

    private void select(int row, int column, boolean isTouch) {
        // Out-of-range indices return silently, which is how moving past the grid's edge leaves
        // the selection where it was.
        if (cells == null || row < 0 || column < 0 || row >= cells.length || column >= cells[row].length) {
            return;
        }
        // The old cell is unmarked first so only one cell is ever highlighted.
        if (selected != null) {
            mark(selected.x, selected.y, false);
        }
        selected = new GridPoint(row, column);
        DisplayView cell = mark(row, column, true);
        // Skipped before the cell's first layout, when its size is not yet known.
        if (cell.isLaidOut()) {
            cell.requestRectangleOnScreen(new Rect(0, 0, cell.getWidth(), cell.getHeight()));
        }
        if (listener != null) {
            // The entry passed is the one in matrix, the same object bound to the cell by
            // buildCells unless setValueAt replaced both.
            listener.onEntryClick(cell, matrix.get(row, column), row, column, isTouch);
        }
    }

    private DisplayView mark(int row, int column, boolean on) {
        DisplayView cell = cells[row][column];
        cell.setBackgroundColor(on ? SELECTED_COLOR : Color.TRANSPARENT);
        // A paused grid still highlights the cell but keeps its cursor hidden.
        cell.setCursorEnable(on && !paused);
        // The cursor goes to the end: index equal to the expression's size, e.g. 3 for a
        // three-symbol entry.
        if (on) cell.setCursorIndex(cell.getExpression().size());
        return cell;
    }

    public void clearSelection() {
        if (selected != null && cells != null) {
            mark(selected.x, selected.y, false);
        }
        // Nulled even when there are no cells, so a later buildCells marks nothing.
        selected = null;
    }

    public void deselectAll() {
        clearSelection();
    }

    /** Empties every cell. */
    public void clear() {
        if (matrix == null) return;
        matrix.reset();
        // Rebuilt so each cell binds the reset entries; the selection survives and is re-marked.
        buildCells();
    }

    /** Puts a result into a cell (and the matrix); editing leaves the cell's cursor on. */
    public void setValueAt(int row, int column, CalcResult result, boolean editing) {
        // Ignored before any matrix is set or for a null result; row and column are not range
        // checked.
        if (cells == null || result == null) return;
        ExpressionList value = result.getValue();
        // Model and cell change together, so getMatrixData and the grid stay in step without a
        // rebuild.
        matrix.set(row, column, value);
        cells[row][column].bindModel(value);
        // editing false turns the cursor off whatever the selection or paused state.
        cells[row][column].setCursorEnable(editing);
    }

    public void setCellTextSize(float size) {
        // Stored first so cells made by later rebuilds get the same size.
        textSize = size;
        if (cells == null) return;
        for (DisplayView[] row : cells) {
            for (DisplayView cell : row) {
                cell.setTextSize(size);
            }
        }
    }

    public void setEntryTextSize(float size) {
        setCellTextSize(size);
    }

    /** The selected cell moves up a row. */
    public void scrollInputUp() {
        // At row 0 the target is -1, which select ignores, so the selection stays; with nothing
        // selected the attached scroller moves instead.
        if (selected != null) select(selected.x - 1, selected.y, false);
        else if (scrollView != null) scrollView.scrollFully(View.FOCUS_UP, 0);
    }

    /** The selected cell moves down a row. */
    public void scrollInputDown() {
        // Past the last row select ignores the move; with nothing selected the scroller scrolls
        // down.
        if (selected != null) select(selected.x + 1, selected.y, false);
        else if (scrollView != null) scrollView.scrollFully(View.FOCUS_DOWN, 0);
    }

    /** The selected cell hides its cursor until resumeMatrix. */
    public void pauseMatrix() {
        paused = true;
        // Only the selected cell can have its cursor on, so only it is turned off.
        if (selected != null && cells != null) cells[selected.x][selected.y].setCursorEnable(false);
    }

    public void resumeMatrix() {
        paused = false;
        // Turns the cursor back on without touching the highlight.
        if (selected != null && cells != null) cells[selected.x][selected.y].setCursorEnable(true);
    }

    public void onDisplayPause() {
        pauseMatrix();
    }

    public void onDisplayResume() {
        resumeMatrix();
    }

    public void onDisplayStart() {
        resumeMatrix();
    }

    public void onDisplayStop() {
        pauseMatrix();
    }

    public void onDisplayDestroy() {
        pauseMatrix();
        // With the listener gone, no further onEntryClick calls are made, even for touches on
        // cells still on screen.
        listener = null;
    }
}
