package org.talrabex.storeless;

/**
 * Common type of the statistics in this package (StorelessStatistic and its helpers); declares nothing.
 */
public interface Statistic {
}
