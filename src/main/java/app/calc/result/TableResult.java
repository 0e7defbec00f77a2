package app.calc.result;

import app.matrix.input.ExpressionList;

/**
 * A result shown as a table of "label = value" rows under a header, such as the statistics
 * tables; its value is the rendered table.
 */
public abstract class TableResult extends BaseResult {

    /**
     * The line shown above the table.
     */
    public abstract ExpressionList getHeader();
}
