package app.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The registry of modes: the MODE list shows all() in order, and the history screen reads (and
 * clears) the history of each of them.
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
        return new ArrayList<RegressionOption>(Arrays.asList(CalcMode.values()));
    }
}
