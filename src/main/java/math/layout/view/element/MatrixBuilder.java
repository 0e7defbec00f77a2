/*
 * Turns a matrix or vector into a GridLayout inside drawn square brackets. A ValueHolder with no
 * name and an ArrayExpression value fills the grid from that array's cells and consumes only its
 * own symbol. Any other ValueHolder becomes a plain element. Otherwise the groups after the head
 * are rows; a row made of one term-group run splits into cells, and any other row becomes a single
 * cell. Short rows are padded with empty containers so the grid's row-major indexing stays
 * aligned.
 */
package math.layout.view.element;

import app.core.layout.LayoutContainer;
import app.core.layout.ViewLayout;
import app.matrix.input.ArrayExpression;
import app.text2.TextStyle;
import calc.function.MatrixFunction;
import grammar.symbol.Symbol;
import math.layout.ElementFactory;
import math.layout.MathListBuilder;
import math.api.ValueHolder;
import syntax.TokenType;

import java.util.ArrayList;
import java.util.List;

/**
 * Matrices and vectors in square brackets. A matrix or vector template is the head, then one int
 * group holding a term group per row, each holding a term group per cell (as FunctionFactory
 * builds it). A matrix or vector variable without a name shows its own cells.
 */
public class MatrixBuilder {

    public static int build(TextStyle style, List<? extends Symbol> list, ArrayList<ViewLayout> children,
                            Symbol symbol, int i) {
        if (symbol instanceof ValueHolder) {
            // A matrix or vector variable holds its grid as its value.
            Object value = ((ValueHolder<?>) symbol).getValue();
            ArrayExpression matrix = value instanceof ArrayExpression ? (ArrayExpression) value : null;
            String name = ((ValueHolder<?>) symbol).getName();
            // A named variable, or one whose value is not an ArrayExpression, shows as one element
            // rather than its cells.
            if ((name != null && !name.isEmpty()) || matrix == null) {
                children.add(ElementFactory.createElement(style, symbol));
                // Returns i, so only the variable's own symbol is consumed.
                return i;
            }
            GridLayout grid = new GridLayout(style, matrix.getRows(), matrix.getColumns());
            for (int r = 0; r < matrix.getRows(); r++) {
                for (int c = 0; c < matrix.getColumns(); c++) {
                    LayoutContainer cell = new LayoutContainer(style);
                    // Each cell's own symbol list is converted separately into its own container.
                    cell.addChildren(MathListBuilder.convert(style, matrix.get(r, c)));
                    grid.addChild(cell);
                }
            }
            children.add(bracketed(style, symbol, grid));
            return i;
        }

        // The outer group holds the rows; each row group holds its cells.
        Args rows = Args.read(list, i + 1, Integer.MAX_VALUE);
        List<List<LayoutContainer>> cells = new ArrayList<>();
        int columns = 0;
        for (int[] row : rows.ranges) {
            List<LayoutContainer> rowCells = new ArrayList<>();
            // rowArgs exists only when the row is non-empty and opens with a group symbol. Reading
            // inside it has no limit on the cell count.
            Args rowArgs = row[0] < row[1] && Args.isOpen(list.get(row[0]))
                    ? Args.read(list, row[0], Integer.MAX_VALUE) : null;
            // The row is split into cells only when its groups end exactly at row[1] - 1 and the
            // row opens with B_TERM_OPEN. Otherwise the whole range from row[0] to row[1] becomes
            // one cell.
            if (rowArgs != null && rowArgs.end == row[1] - 1 && list.get(row[0]).getType() == TokenType.B_TERM_OPEN) {
                for (int c = 0; c < rowArgs.count(); c++) {
                    rowCells.add(rowArgs.row(style, list, c));
                }
            } else {
                rowCells.add(Args.row(style, list, row[0], row[1]));
            }
            // The column count is the longest row's length.
            columns = Math.max(columns, rowCells.size());
            cells.add(rowCells);
        }
        // For a one-row vector, getCol can widen the grid. With getCol 3 and one cell read, two
        // empty cells follow.
        if (symbol instanceof MatrixFunction && symbol.getType() == TokenType.FUN_VECTOR && cells.size() == 1) {
            // A vector is one row.
            columns = Math.max(columns, ((MatrixFunction) symbol).getCol());
        }
        // The grid always has at least one row and one column, even when no cells were read; it
        // then has no children, which onLayout tolerates.
        GridLayout grid = new GridLayout(style, Math.max(1, cells.size()), Math.max(1, columns));
        for (List<LayoutContainer> rowCells : cells) {
            for (int c = 0; c < columns; c++) {
                // Empty containers pad shorter rows, so cell c of row r stays at child index
                // r*columns + c.
                grid.addChild(c < rowCells.size() ? rowCells.get(c) : new LayoutContainer(style));
            }
        }
        children.add(bracketed(style, symbol, grid));
        return rows.end;
    }

    private static LayoutContainer bracketed(TextStyle style, Symbol symbol, GridLayout grid) {
        return Args.hbox(style, Args.marker(style, symbol),
                ElementFactory.createLeftBracket(style, null), grid,
                ElementFactory.createRightBracket(style, null));
    }
}
