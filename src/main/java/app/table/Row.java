/*
 * Immutable pair of strings fixed at construction; the getters return them unchanged, and neither
 * string is checked for null.
 */
package app.table;

/**
 * One function to draw: the engine text of y in x, and the text shown for it.
 */
public class Row {

    private final String expression;
    private final String label;

    public Row(String expression, String label) {
        this.expression = expression;
        this.label = label;
    }

    public String getExpression() {
        return expression;
    }

    public String getLabel() {
        return label;
    }
}
