package org.talrabex.storeless;

import com.common.base.Marker;

/**
 * Consumes values without storing them.
 */
public interface StorelessStatistic extends Marker, Statistic {

    /**
     * Gets result of statistics.
     */
    double getResult();

    /**
     * Gets the number of values that have been consumed.
     */
    long getN();

    /**
     * Consumes a single value to update the internal state.
     */
    void increment(final double d);

    /**
     * Consumes an array of values in sequence.
     */
    void incrementAll(final double[] values, final int start, final int length);

    /**
     * Clears the statistic.
     */
    void clear();

    /**
     * Return a copy of this instance.
     */
    StorelessStatistic copy();

}
