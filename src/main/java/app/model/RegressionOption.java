package app.model;

import android.content.Context;

/**
 * An option the statistics and mode menus list: its labels, and for a regression the number of
 * parameters and the formula template.
 */
public interface RegressionOption {

    int getParamCount();

    String getFormulaTemplate();

    CharSequence getDisplayName(Context context);

    CharSequence getShortLabel(Context context);
}
