/*
 * Holds a two-dimensional grid of expression lists that callers read and edit cell by cell. Some
 * operations replace the whole grid array (resize, clear, insertRow, copyFrom, shareFrom), while
 * others change cells or their contents in place (set, fill, reset); which kind runs decides
 * whether a view holding an old row or cell sees the change. Rows are separate arrays, so the grid
 * can be ragged.
 */
package app.matrix.input;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * A rows x columns grid of ExpressionList cells: the value of a matrix or vector variable and
 * the content of the matrix editors. New cells are empty lists.
 */
public class ArrayExpression implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Not final, because several operations swap in a new grid; getRow and getElement hand out the
     * live arrays and lists, not copies.
     */
    private ExpressionList[][] cells;

    public ArrayExpression(final int rows, final int columns) {
        cells = emptyCells(rows, columns);
    }

    /**
     * Takes the given grid. With copy set, each row array and cell list is copied, so later
     * changes to the given grid do not show here; otherwise the grid is held as given.
     */
    public ArrayExpression(final ExpressionList[][] cells, final boolean copy) {
        // Copying calls copy() on each cell, so every cell of the given grid must be non-null;
        // rows may differ in length and each keeps its own length.
        if (copy) {
            this.cells = new ExpressionList[cells.length][];
            for (int i = 0; i < cells.length; i++) {
                this.cells[i] = new ExpressionList[cells[i].length];
                for (int j = 0; j < cells[i].length; j++) {
                    this.cells[i][j] = cells[i][j].copy();
                }
            }
        } else {
            this.cells = cells;
        }
    }

    private static ExpressionList[][] emptyCells(final int rows, final int columns) {
        final ExpressionList[][] grid = new ExpressionList[rows][columns];
        for (final ExpressionList[] row : grid) {
            for (int j = 0; j < columns; j++) row[j] = new ExpressionList();
        }
        return grid;
    }

    public ExpressionList[] getRow(final int row) {
        return cells[row];
    }

    /** The number of rows. */
    public int getLength() {
        return cells.length;
    }

    public int getRows() {
        return cells.length;
    }

    public int getColumns() {
        // Columns are read from row 0 only, so a grid with zero rows reports 0 columns and ragged
        // rows are not reflected.
        return cells.length == 0 ? 0 : cells[0].length;
    }

    /** {rows, columns}. */
    public int[] getDimensions() {
        return new int[]{getRows(), getColumns()};
    }

    /** [rows, columns] as a value that compares with equals. */
    public List<Integer> getDimension() {
        // Arrays.asList(2, 3).equals(Arrays.asList(2, 3)) is true, whereas two int[] holding the
        // same dimensions are equal only if they are the same array.
        return Arrays.asList(getRows(), getColumns());
    }

    public ExpressionList getElement(final int row, final int column) {
        return cells[row][column];
    }

    public ExpressionList get(final int row, final int column) {
        return getElement(row, column);
    }

    public void setElement(final int row, final int column, final ExpressionList value) {
        cells[row][column] = value;
    }

    public void set(final int row, final int column, final ExpressionList value) {
        setElement(row, column, value);
    }

    /** Changes the size, keeping the cells that lie inside both the old and the new size. */
    public void resize(final int rows, final int columns) {
        final ExpressionList[][] grid = emptyCells(rows, columns);
        // Example: resizing 3x3 to 2x4 keeps rows 0 and 1 with their first three cells, fills
        // column 3 with fresh empty lists and drops row 2; the kept cells are the same list
        // objects, not copies.
        for (int i = 0; i < Math.min(rows, cells.length); i++) {
            System.arraycopy(cells[i], 0, grid[i], 0, Math.min(columns, cells[i].length));
        }
        cells = grid;
    }

    /** Puts a fresh empty list in every cell. */
    public void clear() {
        // New list objects replace the old ones, so views still holding an old cell keep its
        // content; reset empties cells in place instead. The width comes from row 0.
        cells = emptyCells(getRows(), getColumns());
    }

    /** Empties every cell list in place, so views holding a cell see it empty. */
    public void reset() {
        for (final ExpressionList[] row : cells) {
            for (final ExpressionList cell : row) cell.clear();
        }
    }

    /** Sets every cell to a copy of the given list. */
    public void fill(final ExpressionList value) {
        for (final ExpressionList[] row : cells) {
            // Each cell gets its own copy, so a later edit to one cell does not change the others.
            for (int j = 0; j < row.length; j++) row[j] = value.copy();
        }
    }

    /** Inserts a row before the given index; index getRows() appends it. */
    public void insertRow(final int index, final ExpressionList[] row) {
        // Example: rows [a, b] with insertRow(1, r) become [a, r, b]. The array r is held as
        // given, so its length sets that row's width, and an index outside 0..getRows() throws
        // from arraycopy.
        final ExpressionList[][] grid = new ExpressionList[cells.length + 1][];
        System.arraycopy(cells, 0, grid, 0, index);
        grid[index] = row;
        System.arraycopy(cells, index, grid, index + 1, cells.length - index);
        cells = grid;
    }

    /** Takes the other's size and a copy of each of its cells. */
    public void copyFrom(final ArrayExpression other) {
        final ExpressionList[][] grid = new ExpressionList[other.cells.length][];
        for (int i = 0; i < grid.length; i++) {
            grid[i] = new ExpressionList[other.cells[i].length];
            for (int j = 0; j < grid[i].length; j++) grid[i][j] = other.cells[i][j].copy();
        }
        cells = grid;
    }

    /** Holds the other's cells themselves, so changes to a cell show in both. */
    public void shareFrom(final ArrayExpression other) {
        // Both objects then share one grid until either side replaces its grid through resize,
        // clear, insertRow or copyFrom, after which they no longer share.
        cells = other.cells;
    }
}
