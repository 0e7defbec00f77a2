package app.table;

import java.util.ArrayList;

/**
 * The functions of one graph, in order.
 */
public class RowList extends ArrayList<Row> {
}
