/*
 * Holds one function entry: its expression and colour, as every entry has, plus the variable the
 * curve is plotted against.
 */
package app.graph.model;

/**
 * A function of one variable, drawn as a curve y = f(variable).
 */
public class FunctionEntry extends GraphEntry {

    private final String variable;

    public FunctionEntry(String expression, String variable, Integer color) {
        super(expression, color);
        this.variable = variable;
    }

    public String getVariable() {
        return variable;
    }
}
