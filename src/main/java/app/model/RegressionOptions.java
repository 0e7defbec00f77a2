/*
 * all() walks CalcMode in declaration order and copies each mode into the list. In place of EQN it
 * puts that mode's concrete equation options, so EQN itself never appears. The constants only
 * re-expose the enum members under the RegressionOption type. Each call builds a new list with new
 * option objects.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import app.core.model.InequalityMode;
import app.core.model.MatrixMode;
import app.core.model.SimpleMode;

/**
 * The registry of modes: the MODE list shows all() in order, and the history screen reads (and
 * clears) the history of each of them. EQN is listed as its equations: the systems of 2 to 4
 * unknowns, the polynomials of degree 2 to 4, and per degree the inequalities in the order the
 * list's row buttons take them (&gt;, &lt;, &ge;, &le;).
 */
public final class RegressionOptions {

    public static final RegressionOption COMPUTE = CalcMode.COMPUTE;
    public static final RegressionOption COMPLEX = CalcMode.COMPLEX;
    public static final RegressionOption BASE_N = CalcMode.BASE_N;
    public static final RegressionOption EQN = CalcMode.EQN;
    public static final RegressionOption MATRIX = CalcMode.MATRIX;
    public static final RegressionOption VECTOR = CalcMode.VECTOR;
    public static final RegressionOption STAT = CalcMode.STAT;
    public static final RegressionOption TABLE = CalcMode.TABLE;
    public static final RegressionOption UNIT_CONVERTER = CalcMode.UNIT_CONVERTER;

    private RegressionOptions() {
    }

    public static List<RegressionOption> all() {
        // Insertion order is the order the list is shown in.
        List<RegressionOption> options = new ArrayList<RegressionOption>();
        for (CalcMode mode : CalcMode.values()) {
            if (mode != CalcMode.EQN) {
                options.add(mode);
                continue;
            }
            // The expansion gives 3 systems + 3 polynomials + 3×4 inequalities = 18 entries, so
            // with the 8 other modes all() returns 26 options.
            for (int unknowns = 2; unknowns <= 4; unknowns++) {
                options.add(new MatrixMode(unknowns));
            }
            for (int degree = 2; degree <= 4; degree++) {
                options.add(new SimpleMode(degree));
            }
            for (int degree = 2; degree <= 4; degree++) {
                options.add(new InequalityMode(degree, InequalityMode.GREATER));
                options.add(new InequalityMode(degree, InequalityMode.LESS));
                options.add(new InequalityMode(degree, InequalityMode.GREATER_EQUAL));
                options.add(new InequalityMode(degree, InequalityMode.LESS_EQUAL));
            }
        }
        return options;
    }
}
