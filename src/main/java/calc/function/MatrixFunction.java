/*
 * A function token that also keeps a row and a column count, set at construction or by the setters
 * with no range check. toJson writes "row" and "col" before the base FunctionToken fields.
 * fromJson reads them after the base fields, so an object lacking either key makes getInt throw
 * JSONException.
 */
package calc.function;

import app.matrix.input.ExpressionList;
import syntax.TokenType;

import org.json.JSONException;
import org.json.JSONObject;

public class MatrixFunction extends FunctionToken {
    protected NoSuchFieldException lastError;
    private int row;
    private int col;

    public MatrixFunction(int rows, int cols) {
        // Fixes the name "Matrix" and type FUN_MATRIX; subclasses choose their own through the
        // four-argument form.
        this("Matrix", TokenType.FUN_MATRIX, rows, cols);
    }

    public MatrixFunction(String name, TokenType type, int rowCount, int colCount) {
        super(name, type);
        this.row = rowCount;
        this.col = colCount;
    }

    private Long fetchLong() {
        return null;
    }

    public void setRow(int r) {
        this.row = r;
    }

    @Override
    public void toJson(ExpressionList list, JSONObject object) throws JSONException {
        object.put("row", this.row);
        object.put("col", this.col);
        super.toJson(list, object);
    }

    @Override
    public void fromJson(JSONObject object) throws JSONException {
        super.fromJson(object);
        this.row = object.getInt("row");
        this.col = object.getInt("col");
    }

    public void setCol(int c) {
        this.col = c;
    }

    public int getRow() {
        return this.row;
    }

    public int getCol() {
        return this.col;
    }

    protected Double computeDouble() {
        return null;
    }

    protected Runnable createRunnable() {
        return null;
    }
}
