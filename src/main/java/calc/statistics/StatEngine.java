/*
 * Turns the STAT data tables into the numbers of the statistics screens. Each public method reads
 * a table through read, which evaluates every used cell with the symbolic engine into double
 * arrays of x, y and frequency. It then computes a list of doubles with the Hipparchus classes and
 * passes it through results. results rejects any non-finite value and formats the rest as numeric
 * results for one of the table builders. The engine keeps no state; the singleton only shares one
 * instance.
 */
package calc.statistics;

import app.calc.config.EvaluateConfig;
import app.calc.eval.CalcEngine;
import app.calc.result.CalcResult;
import app.calc.result.NumericResult;
import app.format.FormatTokenizer;
import app.matrix.input.ArrayExpression;
import app.matrix.input.ExpressionList;
import app.parse.WrappedParserError;
import app.parse.error.StreamParseError;
import app.parser.ExpressionParser;
import app.stats.token.StatTokenFactory;
import calc.token.NumberToken;
import calc.stat.data.RegressionType;
import calc.stat.data.StatDetailBuilder;
import calc.stat.data.StatSummaryBuilder;
import calc.stat.data.StatTableBuilder;

import org.hipparchus.exception.MathRuntimeException;
import org.hipparchus.stat.descriptive.moment.Mean;
import org.hipparchus.stat.descriptive.moment.Variance;
import org.hipparchus.stat.descriptive.rank.Max;
import org.hipparchus.stat.descriptive.rank.Min;
import org.hipparchus.stat.descriptive.summary.Sum;
import org.hipparchus.stat.regression.GLSMultipleLinearRegression;
import org.hipparchus.stat.regression.SimpleRegression;
import org.matheclipse.core.eval.exception.ArgumentTypeException;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.parser.client.math.MathException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The STAT mode calculations over the data tables of {@link StatTokenFactory}: the single-variable
 * table (x[, freq]) and the paired table (x, y[, freq]); the frequency column is there when the
 * table has the extra column. Rows with all value cells empty are left out, an empty frequency
 * counts 1. Descriptive statistics and the least-squares fits come from Hipparchus (hipparchus-stat
 * 3.0, on the class path through matheclipse-core).
 */
public class StatEngine {

    private static StatEngine instance;

    private StatEngine() {
    }

    /**
     * The instance is created lazily under the class lock, so concurrent first calls still get the
     * same instance.
     */
    public static synchronized StatEngine instance() {
        if (instance == null) {
            instance = new StatEngine();
        }
        return instance;
    }

    /**
     * The table of the config's mode, headed by the input: for 1-VAR the single-variable table
     * (mean, sums, deviations, n, min, quartiles, median, max), for a regression type its
     * coefficients A, B[, C] and r.
     */
    public CalcResult evaluate(ExpressionList inputs, EvaluateConfig config) {
        final RegressionType mode = config.getVariableMode();
        if (mode.isSingleVar()) {
            // Single-variable data is read unpaired, so data.y stays all zeros and is never used
            // on this path.
            final Data data = read(StatTokenFactory.createSingleToken().getMatrix(), false, config);
            return new StatTableBuilder(inputs, results(inputs, singleVar(data.x, data.freq), config));
        }
        final Data data = read(StatTokenFactory.createPairedToken().getMatrix(), true, config);
        return new StatSummaryBuilder(inputs, results(inputs, regression(mode, data), config), mode);
    }

    /**
     * The paired-variable table of sums, means, deviations and extremes of x and y.
     */
    public CalcResult evaluateDetail(ExpressionList inputs, EvaluateConfig config) {
        // Products and powers are built per row and then summed with the row's frequency as the
        // weight, so a row with frequency 3 adds its xy three times.
        final Data data = read(StatTokenFactory.createPairedToken().getMatrix(), true, config);
        final double[] x = data.x;
        final double[] y = data.y;
        final double[] w = data.freq;
        final double[] xy = new double[x.length];
        final double[] x3 = new double[x.length];
        final double[] x2y = new double[x.length];
        final double[] x4 = new double[x.length];
        for (int i = 0; i < x.length; i++) {
            xy[i] = x[i] * y[i];
            x3[i] = x[i] * x[i] * x[i];
            x2y[i] = x[i] * x[i] * y[i];
            x4[i] = x3[i] * x[i];
        }
        final List<Double> values = new ArrayList<>();
        values.addAll(moments(x, w));
        // y's eighth moment, the count n, is dropped because it equals x's, both coming from the
        // same rows. The list therefore holds x's eight values, y's first seven, then Σxy, Σx³,
        // Σx²y, Σx⁴, min x, max x, min y and max y, in the order StatDetailBuilder receives them.
        values.addAll(moments(y, w).subList(0, 7));
        values.addAll(Arrays.asList(sum(xy, w), sum(x3, w), sum(x2y, w), sum(x4, w),
                new Min().evaluate(x), new Max().evaluate(x), new Min().evaluate(y), new Max().evaluate(y)));
        return new StatDetailBuilder(inputs, results(inputs, values, config));
    }

    /**
     * Mean, Σv, Σv², σ², σ, s², s and n of weighted values.
     */
    private static List<Double> moments(double[] v, double[] w) {
        final double[] squares = new double[v.length];
        for (int i = 0; i < v.length; i++) {
            squares[i] = v[i] * v[i];
        }
        // With weights, Hipparchus counts each value as repeated by its weight. For v = {2, 4} and
        // w = {1, 3}, the mean is 14 / 4 = 3.5. The squared deviations sum to 2.25 + 3·0.25 = 3,
        // so σ² = 3 / 4 = 0.75, and s² divides the same 3 by n − 1 = 3, giving 1.
        final double population = new Variance(false).evaluate(v, w);
        final double sample = new Variance(true).evaluate(v, w);
        // The last value, Σw, is the count n. The list is returned mutable so that singleVar can
        // append to it.
        return new ArrayList<>(Arrays.asList(new Mean().evaluate(v, w), sum(v, w), sum(squares, w),
                population, Math.sqrt(population), sample, Math.sqrt(sample), new Sum().evaluate(w)));
    }

    private static List<Double> singleVar(double[] x, double[] w) {
        final List<Double> values = moments(x, w);
        // Order statistics over the data with each value repeated freq times: Q1 and Q3 are the
        // medians of the lower and upper half, the middle value left out of both when n is odd.
        final Integer[] order = new Integer[x.length];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        // Indices are sorted rather than values, so each sorted value keeps its own frequency in
        // counts.
        Arrays.sort(order, (a, b) -> Double.compare(x[a], x[b]));
        final double[] sorted = new double[x.length];
        final long[] counts = new long[x.length];
        for (int i = 0; i < order.length; i++) {
            sorted[i] = x[order[i]];
            // read keeps only whole, positive frequencies, so this cast loses nothing.
            counts[i] = (long) w[order[i]];
        }
        final long n = (long) new Sum().evaluate(w);
        // half is the size of each half, and the middle position is left out of both when n is
        // odd. Trace x = {3, 1, 2}, w = {1, 2, 1}: sorted is {1, 2, 3}, counts is {2, 1, 1}, n = 4
        // and half = 2. So Q1 is the median of positions 0–1 = 1, the median of 0–3 is 1.5, and
        // Q3, over positions 2–3, is 2.5. With n = 1, half becomes 1 and all three are the single
        // value.
        final long half = Math.max(1, n / 2);
        values.addAll(Arrays.asList(new Min().evaluate(x),
                median(sorted, counts, 0, half),
                median(sorted, counts, 0, n),
                median(sorted, counts, n - half, n),
                new Max().evaluate(x)));
        return values;
    }

    /**
     * Median of the positions from (inclusive) to to (exclusive) of the sorted data.
     */
    private static double median(double[] sorted, long[] counts, long from, long to) {
        // An odd length takes the middle position; an even length averages the two middle ones, so
        // from 0 to 4 it averages positions 1 and 2.
        final long length = to - from;
        final double upper = at(sorted, counts, from + length / 2);
        return length % 2 == 1 ? upper : (at(sorted, counts, from + length / 2 - 1) + upper) / 2;
    }

    private static double at(double[] sorted, long[] counts, long position) {
        // Skips whole runs of equal values: position 2 with counts {2, 1, 1} passes the first run
        // (2 − 2 = 0) and lands on sorted[1]. position must be below the total of counts.
        int i = 0;
        while (position >= counts[i]) {
            position -= counts[i++];
        }
        return sorted[i];
    }

    /**
     * A, B[, C] and r of the mode's model: a least-squares fit, linear in its coefficients after
     * taking logs where the model is a product; r is the correlation of that linear fit (for the
     * quadratic model the root of its R²).
     */
    private static List<Double> regression(RegressionType mode, Data data) {
        final int n = data.x.length;
        final double[] t = new double[n];
        final double[] u = new double[n];
        for (int i = 0; i < n; i++) {
            final double x = data.x[i];
            final double y = data.y[i];
            // Each case maps the model onto a straight line u = a + b·t. Logarithmic is y = A +
            // B·ln x; both exponential models take ln y; power takes ln x and ln y; inverse uses
            // 1/x. Linear and quadratic keep x and y as they are.
            switch (mode) {
                case LOGARITHMIC_REG:
                    t[i] = Math.log(x);
                    u[i] = y;
                    break;
                case E_EXPONENTIAL_REG:
                case AB_EXPONENTIAL_REG:
                    t[i] = x;
                    u[i] = Math.log(y);
                    break;
                case POWER_REG:
                    t[i] = Math.log(x);
                    u[i] = Math.log(y);
                    break;
                case INVERSE_REG:
                    t[i] = 1 / x;
                    u[i] = y;
                    break;
                default:
                    t[i] = x;
                    u[i] = y;
            }
        }
        final double[] coefficients;
        final double r;
        // The quadratic model cannot be turned into one line, so it gets its own fit, and its r
        // comes back as the fourth entry.
        if (mode == RegressionType.QUADRATIC_REG) {
            coefficients = quadratic(t, u, data.freq);
            r = coefficients[3];
        } else {
            // Each row counts freq times
            final SimpleRegression fit = new SimpleRegression();
            for (int i = 0; i < n; i++) {
                // freq holds whole numbers from read, so the inner loop adds each point exactly
                // freq times. For example, the points (1, 2) and (2, 4) give intercept 0, slope 2
                // and r = 1.
                for (long k = 0; k < data.freq[i]; k++) {
                    fit.addData(t[i], u[i]);
                }
            }
            coefficients = new double[]{fit.getIntercept(), fit.getSlope()};
            r = fit.getR();
        }
        final List<Double> values = new ArrayList<>();
        // This undoes the logs. For y = A·e^(Bx) and for y = A·x^B, the intercept is ln A and the
        // slope is B, so only A is exponentiated. For y = A·B^x, the slope is ln B and is
        // exponentiated as well.
        switch (mode) {
            case E_EXPONENTIAL_REG:
            case POWER_REG:
                values.addAll(Arrays.asList(Math.exp(coefficients[0]), coefficients[1]));
                break;
            case AB_EXPONENTIAL_REG:
                values.addAll(Arrays.asList(Math.exp(coefficients[0]), Math.exp(coefficients[1])));
                break;
            case QUADRATIC_REG:
                values.addAll(Arrays.asList(coefficients[0], coefficients[1], coefficients[2]));
                break;
            default:
                values.addAll(Arrays.asList(coefficients[0], coefficients[1]));
        }
        values.add(r);
        return values;
    }

    /**
     * A, B, C of the weighted least-squares parabola and the root of its R².
     */
    private static double[] quadratic(double[] x, double[] y, double[] freq) {
        final int n = x.length;
        // Only x and x² are columns, because GLSMultipleLinearRegression adds the intercept
        // itself. The estimate is therefore {constant, x coefficient, x² coefficient}, returned in
        // that order.
        final double[][] design = new double[n][];
        // A frequency of 2 gives a variance of 0.5, so that row weighs as much as two equal rows
        // would.
        final double[][] covariance = new double[n][n];
        for (int i = 0; i < n; i++) {
            design[i] = new double[]{x[i], x[i] * x[i]};
            // Weighted least squares: observation i has variance 1/freq
            covariance[i][i] = 1 / freq[i];
        }
        final double[] coefficients;
        final double[] residuals;
        try {
            final GLSMultipleLinearRegression fit = new GLSMultipleLinearRegression();
            fit.newSampleData(y, design, covariance);
            coefficients = fit.estimateRegressionParameters();
            residuals = fit.estimateResiduals();
        } catch (MathRuntimeException e) {
            // Any Hipparchus failure of the fit is rethrown as the parser's math error, so the
            // caller sees a single error type.
            throw new WrappedParserError(new MathException(e.getMessage()));
        }
        // R² is computed here with the same weights: 1 − weighted residual squares / weighted
        // total squares around the weighted mean. If every y is equal, the total is 0 and the
        // result is not a number, which results then reports as the math error.
        final double mean = new Mean().evaluate(y, freq);
        double residualSquares = 0;
        double totalSquares = 0;
        for (int i = 0; i < n; i++) {
            residualSquares += freq[i] * residuals[i] * residuals[i];
            totalSquares += freq[i] * (y[i] - mean) * (y[i] - mean);
        }
        return new double[]{coefficients[0], coefficients[1], coefficients[2],
                Math.sqrt(1 - residualSquares / totalSquares)};
    }

    private static double sum(double[] v, double[] w) {
        return new Sum().evaluate(v, w);
    }

    /**
     * Each value as a decimal result, written as the display writes numbers (the config's number
     * format); a value that is not a finite number is a math error.
     */
    private static List<CalcResult> results(ExpressionList inputs, List<Double> values, EvaluateConfig config) {
        final List<CalcResult> results = new ArrayList<>();
        for (double value : values) {
            // A NaN or an infinity from any step stops the whole table rather than showing part of
            // it. One example is the log of a zero or negative value in a transformed model.
            if (Double.isNaN(value) || Double.isInfinite(value)) {
                throw new WrappedParserError(new MathException("Statistics undefined for this data"));
            }
            results.add(new NumericResult(inputs, FormatTokenizer.formatResult(new ExpressionList(new NumberToken(value)), config)));
        }
        return results;
    }

    /**
     * The used rows of a data table as numbers. No row with data is the input-empty error.
     */
    private static Data read(ArrayExpression table, boolean paired, EvaluateConfig config) {
        // Column 0 is x and, in the paired table, column 1 is y; any further column is the
        // frequency, read at index valueColumns.
        final int valueColumns = paired ? 2 : 1;
        final boolean frequency = table.getColumns() > valueColumns;
        final List<double[]> rows = new ArrayList<>();
        for (int i = 0; i < table.getRows(); i++) {
            final ExpressionList[] cells = table.getRow(i);
            boolean empty = true;
            for (int j = 0; j < valueColumns; j++) {
                // A row is skipped only when every value cell is empty, so a row holding just a
                // frequency is skipped too.
                empty &= cells[j].isEmpty();
            }
            if (empty) {
                continue;
            }
            final double[] row = new double[3];
            for (int j = 0; j < valueColumns; j++) {
                row[j] = valueOf(cells[j], config);
            }
            // A missing frequency column or an empty frequency cell counts as 1; row[1] stays 0
            // for unpaired data.
            row[2] = frequency && !cells[valueColumns].isEmpty() ? valueOf(cells[valueColumns], config) : 1;
            // A frequency counts the row that many times, so it is a whole number; 0 leaves the
            // row out.
            if (row[2] < 0 || row[2] != Math.rint(row[2])) {
                throw new WrappedParserError(new MathException("Frequency must be a whole number: " + row[2]));
            }
            if (row[2] > 0) {
                rows.add(row);
            }
        }
        if (rows.isEmpty()) {
            // When no row is used, this raises the input-empty error. Data is built only after all
            // rows have passed, so it never has size 0.
            throw new StreamParseError();
        }
        final Data data = new Data(rows.size());
        for (int i = 0; i < rows.size(); i++) {
            data.x[i] = rows.get(i)[0];
            data.y[i] = rows.get(i)[1];
            data.freq[i] = rows.get(i)[2];
        }
        return data;
    }

    private static double valueOf(ExpressionList cell, EvaluateConfig config) {
        final CalcEngine engine = CalcEngine.getInstance();
        // Each cell goes through the full expression path: it is written as an expression string
        // with the config, parsed, and forced to a numeric value with F.N. A cell may therefore
        // hold any expression the parser accepts, not only a plain number.
        final IExpr value = engine.evaluate(F.N(engine.parse(ExpressionParser.toExpressionString(cell, config))));
        try {
            return value.evalf();
        } catch (ArgumentTypeException e) {
            throw new WrappedParserError(new MathException("Not a real number: " + value));
        }
    }

    /**
     * Three parallel arrays indexed by used row; y is filled only from paired tables.
     */
    private static final class Data {
        final double[] x;
        final double[] y;
        final double[] freq;

        Data(int size) {
            x = new double[size];
            y = new double[size];
            freq = new double[size];
        }
    }
}
