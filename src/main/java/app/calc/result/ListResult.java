/*
 * Holds an ordered list of results in a list of its own, made at construction.
 */
package app.calc.result;

import java.util.ArrayList;
import java.util.List;

/**
 * Several results of one calculation, such as the points of a graph.
 */
public class ListResult extends BaseResult {

    private final List<CalcResult> items;

    public ListResult(List<CalcResult> items) {
        // Later changes to the caller's list don't reach this result, but getItems hands out this
        // inner list itself.
        this.items = new ArrayList<>(items);
    }

    public List<CalcResult> getItems() {
        return items;
    }
}
