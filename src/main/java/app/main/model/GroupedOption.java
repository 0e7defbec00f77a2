/*
 * A regression option that also carries a group number, so the MODE list can place the options of
 * one group in the same row.
 */
package app.main.model;

import app.model.RegressionOption;

/**
 * An option the MODE list shows in one row with its neighbours of the same group (the four
 * comparisons of one inequality: greater, less, greater-or-equal, less-or-equal, in that order).
 */
public interface GroupedOption extends RegressionOption {

    int getGroup();
}
