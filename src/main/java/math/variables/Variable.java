/*
 * Abstract base for matrix-valued grammar symbols. Subclasses supply the backing ArrayExpression
 * through getMatrix and setAssociative, and every other method reads dimensions, rows, columns and
 * elements from it. As a Symbol it reports itself as an end and a choice symbol, never epsilon,
 * with precedence 290. getValue and setValue expose the matrix as a plain Object for ValueHolder,
 * with setValue casting to ArrayExpression. Comparison, formatting and flattening all walk the
 * matrix row by row.
 */
package math.variables;

import app.calc.config.EvaluateConfig;
import syntax.TokenType;
import math.api.ValueHolder;
import app.math.expression.VariableFactory;
import app.math.expression.VectorVariable;
import grammar.symbol.Symbol;
import app.matrix.input.ArrayExpression;
import app.keyboard.util.GridPoint;
import app.matrix.input.ExpressionList;
import app.parser.ExpressionParser;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class Variable extends Symbol implements ValueHolder<Object>, Serializable, Cloneable {

    public IllegalThreadStateException failure;

    public InputStream stream2;

    /** The cells an editor shows selected, as (row, column). */
    private final ArrayList<GridPoint> selection = new ArrayList<>();

    private AssertionError pendingAssertion() {
        return null;
    }

    private ExceptionInInitializerError initError() {
        return null;
    }

    /**
     * Used by MatrixVariable, which has no fixed name.
     */
    protected Variable(TokenType type) {
        this("", type);
    }

    protected Variable(String text, TokenType type) {
        super(text, type);
        // Set after the super call, so it replaces any precedence that Symbol's constructor
        // assigned.
        precedence = 290;
    }


    @Override
    public boolean isEnd() {
        return true;
    }

    @Override
    public boolean isChoice() {
        return true;
    }

    @Override
    public boolean isEpsilon() {
        return false;
    }

    @Override
    public Object getValue() {
        return getMatrix();
    }

    @Override
    public String getName() {
        return this.symbolText;
    }

    @Override
    public String describe() {
        String str = super.describe();
        // Appends the shape, so a 3 by 3 matrix gives the base description followed by [3×3].
        // Locale.US keeps the digits in ASCII.
        return String.format(Locale.US, "%s[%d×%d]", str, rowCount(), columnCount());
    }

    public String format(EvaluateConfig config) {
        // For a 2×2 matrix whose elements render as a, b, c and d, the result is {{a,b},{c,d}}:
        // commas go between elements in a row and between rows, with none trailing.
        if (rowCount() == 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        for (int i = 0; i < getMatrix().getLength(); ++i) {
            builder.append('{');
            // Uses each row's own length, so a row is printed at whatever width it has.
            for (int j = 0; j < getMatrix().getRow(i).length; ++j) {
                if (j != 0) {
                    builder.append(",");
                }
                builder.append(ExpressionParser.toExpressionString(getMatrix().getRow(i)[j], config));
            }
            builder.append("}");
            if (i != getMatrix().getLength() - 1) {
                builder.append(',');
            }
        }
        builder.append('}');
        return builder.toString();
    }

    /**
     * Delegates to resize on the current backing matrix. For MatA to MatD and MatAns that is the
     * shared default, so every instance of that name sees the new size.
     */
    public void setDimension(int row, int column) {
        getMatrix().resize(row, column);
    }

    /**
     * Each subclass shown copies into its own matrix with copyFrom rather than swapping the
     * reference.
     */
    public abstract void setAssociative(ArrayExpression matrix);

    /**
     * Returns the live list, not a copy, so callers add and remove selected cells directly.
     */
    public List<GridPoint> getSelection() {
        return selection;
    }

    @Override
    public void setValue(Object value) {
        // A value that is not an ArrayExpression fails with ClassCastException before
        // setAssociative runs.
        setAssociative((ArrayExpression) value);
    }

    public ExpressionList[] getRow(int index) {
        // Valid indices are 0 to rowCount()-1. With 3 rows, index 3 throws
        // IllegalArgumentException, and the message gives 3 as the limit.
        if (index < 0 || index >= getMatrix().getLength()) {
            throw new IllegalArgumentException("Not enough rows, max size of row is " + getMatrix().getLength());
        }
        return getMatrix().getRow(index);
    }

    public boolean inBounds(int x, int y) {
        // x is the row and y the column, and both upper bounds are exclusive: on a 3×2 matrix
        // (2,1) is inside and (1,2) is not. With no rows, x < rowCount() fails first, so
        // columnCount is not reached.
        return x >= 0 && x < rowCount() && y >= 0 && y < columnCount();
    }

    public ExpressionList[] getColumn(int index) {
        // The column limit comes from row 0's length, so every row is taken to be at least that
        // wide.
        if (index < 0 || index >= getMatrix().getRow(0).length) {
            throw new IllegalArgumentException("Not enough columns");
        }
        // One entry per row, filled top to bottom.
        ExpressionList[] expressions = new ExpressionList[getMatrix().getLength()];
        for (int i = 0; i < getMatrix().getLength(); ++i) {
            expressions[i] = getMatrix().getRow(i)[index];
        }
        return expressions;
    }

    @Override
    public int compareSymbol(Symbol symbol) {
        // When Symbol already tells the two apart, its result is returned; only symbols equal at
        // that level go on to the matrix check.
        if (super.compareSymbol(symbol) != 0) {
            return super.compareSymbol(symbol);
        }
        // Any mismatch from here on, whether in type, shape or an element, gives -1. So the result
        // only means equal (0) or not equal and defines no order.
        if (!(symbol instanceof Variable)) {
            return -1;
        }
        Variable variable = (Variable) symbol;
        if (this.rowCount() != variable.rowCount()) {
            return -1;
        }
        if (this.columnCount() != variable.columnCount()) {
            return -1;
        }
        for (int i = 0; i < this.rowCount(); ++i) {
            for (int j = 0; j < this.columnCount(); ++j) {
                // Elements are compared position by position with compareWith, and the first
                // nonzero result ends the scan.
                if (this.getMatrix().getElement(i, j).compareWith(variable.getMatrix().getElement(i, j)) != 0) {
                    return -1;
                }
            }
        }
        return 0;
    }

    @Override
    public int compareTo(Object o) {
        // A non-Symbol argument throws ClassCastException.
        return compareSymbol((Symbol) o);
    }

    public abstract ArrayExpression getMatrix();

    public int rowCount() {
        return getMatrix().getLength();
    }

    public int columnCount() {
        // The width comes from row 0 alone, so this relies on a rectangular matrix with at least
        // one row.
        return getMatrix().getRow(0).length;
    }

    public int[] getShape() {
        return getMatrix().getDimensions();
    }

    /**
     * Flattens the matrix row by row into a one-row vector. For a 2×3 matrix, row 1's three
     * elements land at positions 3 to 5 of the 6-element array.
     */
    public VectorVariable toMatrix() {
        ExpressionList[] input = new ExpressionList[rowCount() * columnCount()];
        ArrayExpression me = getMatrix();
        for (int i = 0; i < me.getRows(); ++i) {
            ExpressionList[] lists = me.getRow(i);
            // The offset uses getColumns and the array size uses columnCount; both must match each
            // row's length, or arraycopy throws an index-out-of-bounds exception.
            System.arraycopy(lists, 0, input, i * me.getColumns(), lists.length);
        }
        // The flat array becomes the only row of the grid passed to the vector factory.
        return VariableFactory.createVectorFromArray(new ExpressionList[][] {input});
    }

    @Override
    public String toString() {
        // Uses the same layout as format, but each element goes through ExpressionParser.toExpressionString
        // under the default config.
        if (rowCount() == 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        for (int i = 0; i < getMatrix().getLength(); ++i) {
            builder.append('{');
            for (int j = 0; j < getMatrix().getRow(i).length; ++j) {
                if (j != 0) {
                    builder.append(",");
                }
                // A new default config is created for each element.
                builder.append(ExpressionParser.toExpressionString(getMatrix().getRow(i)[j], EvaluateConfig.create()));
            }
            builder.append("}");
            if (i != getMatrix().getLength() - 1) {
                builder.append(',');
            }
        }
        builder.append('}');
        return builder.toString();
    }

    public InputStream openStream() {
        return null;
    }
}
