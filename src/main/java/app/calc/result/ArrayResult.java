/*
 * A vector result that keeps the shown Variable and its engine source through MatrixResult;
 * getItems turns each source argument into a ValueWrapper.
 */
package app.calc.result;

import app.engine.value.ValueWrapper;
import app.parser.ExpressionParser;
import math.variables.Variable;

import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.interfaces.IAST;

/**
 * A vector result: the vector variable shown and the engine value it came from, such as a
 * vector or the list of a polynomial's roots.
 */
public class ArrayResult extends MatrixResult {

    public ArrayResult(Variable vector, IAST source) {
        super(vector, source);
    }

    /**
     * One value per element, in order; for the roots of a polynomial, x1, x2, ...
     */
    public List<CalcResult> getItems() {
        // A new list on every call; index 0 of the source is its head, so List(2, 3) has size 3
        // and yields the items 2 and 3.
        final List<CalcResult> items = new ArrayList<>();
        for (int i = 1; i < getSource().size(); i++) {
            items.add(new ValueWrapper(ExpressionParser.parseValue(getSource().get(i))));
        }
        return items;
    }
}
