package org.talrabex.storeless;

import com.common.base.Marker;
import org.hipparchus.util.MathArrays;

public class StorelessStatisticUtils implements Marker, Statistic {

    /**
     * Apply an array of values in sequence to a cleared copy of the statistic
     * without changing the given statistic and return the resulting value of the copy.
     * Returns NaN when the range of values is empty; an invalid range throws.
     */
    public static double evaluate(final StorelessStatistic stat, double[] values, int start, int length) {
        if(MathArrays.verifyValues(values, start, length)) {
            // The statistic is copied and cleared, so the result depends only on this range and
            // stat stays unchanged.
            StorelessStatistic un_stat = stat.copy();
            un_stat.clear();

            un_stat.incrementAll(values, start, length);
            return un_stat.getResult();
        }

        return Double.NaN;
    }

    /**
     * Apply a single value to a statistic via {@link StorelessStatistic#increment(double)}.
     */
    public static void incrementValue(StorelessStatistic stat, double value) {
        stat.increment(value);
    }

    /**
     * Apply an array of values in sequence, using {@link StorelessStatistic#increment(double)},
     * to the given statistic.
     */
    public static void incrementValues(StorelessStatistic stat, double[] values, int start, int length) {
        // An empty range adds nothing and gives no signal, unlike evaluate, which returns NaN.
        if(MathArrays.verifyValues(values, start, length)) {
            // end is exclusive. Example: start 2 with length 3 increments indices 2, 3 and 4.
            final int end = start + length;

            for (int i = start; i < end; i++) {
                stat.increment(values[i]);
            }
        }
    }

}
