/*
 * Base of the graph entries: the expression is fixed at construction, while the colour can be set
 * later, for example when a shown entry first gets one.
 */
package app.graph.model;

/**
 * One entry of a graph document: an expression in engine text and its colour (ARGB), or null
 * while no colour is chosen.
 */
public abstract class GraphEntry {

    private final String expression;
    private Integer color;

    protected GraphEntry(String expression, Integer color) {
        this.expression = expression;
        this.color = color;
    }

    public String getExpression() {
        return expression;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }
}
