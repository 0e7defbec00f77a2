/*
 * Extends the matrix display with the data-table rules of STAT: the table grows by a row when the
 * cursor moves right from its last cell while editing. It also gives the two ways of emptying the
 * table that StatSource asks for.
 */
package calc.stat;

import app.keyboard.util.GridPoint;
import app.matrix.input.ArrayExpression;
import app.matrix.input.ExpressionList;
import app.ui.solve.matrix.MatrixDisplayFragment;
import calc.statistics.StatHost;

/**
 * The display of STAT: the display of MATRIX, whose editor shows a data table (StatFragment opens
 * it for the mode). "=" on the last cell of the table adds an empty row for the next value.
 */
public class StatDisplayFragment extends MatrixDisplayFragment implements StatHost.StatSource {

    @Override
    public void onCursorRight() {
        ArrayExpression table = matrixDisplay != null ? matrixDisplay.getMatrixData() : null;
        GridPoint p = table != null ? matrixDisplay.getSelectedIndex() : null;
        // p.x is the row and p.y the column of the selected cell, so only the bottom-right cell
        // qualifies; in a 2×2 table p = (1, 1) appends row 2. The row is appended before super
        // handles the move.
        if (isEditing() && p != null && p.x == table.getRows() - 1 && p.y == table.getColumns() - 1) {
            ExpressionList[] row = new ExpressionList[table.getColumns()];
            for (int i = 0; i < row.length; i++) {
                row[i] = new ExpressionList();
            }
            table.insertRow(table.getRows(), row);
            matrixDisplay.setMatrix(table);
        }
        super.onCursorRight();
    }

    @Override
    public void reset() {
        ArrayExpression table = matrixDisplay != null ? matrixDisplay.getMatrixData() : null;
        if (table == null) {
            return;
        }
        // Keeps the column count, so a table with a frequency column stays that wide. The
        // selection is cleared before setMatrix, and the editor is selected again after it.
        table.resize(1, table.getColumns());
        table.reset();
        matrixDisplay.clearSelection();
        matrixDisplay.setMatrix(table);
        matrixDisplay.setSelected(true);
    }

    @Override
    public void clearAll() {
        if (matrixDisplay != null) {
            matrixDisplay.clear();
        }
    }
}
