/*
 * Four abstract members supply the labels and the regression parameters. The three defaults derive
 * the name from getDisplayName, give an empty description and give no document. An implementer
 * therefore overrides only what differs.
 */
package app.model;

import android.content.Context;

/**
 * An option the statistics and mode menus list: its labels, and for a regression the number of
 * parameters and the formula template. Every calculator mode is one (CalcMode); history is kept
 * per option.
 */
public interface RegressionOption {

    int getParamCount();

    String getFormulaTemplate();

    CharSequence getDisplayName(Context context);

    CharSequence getShortLabel(Context context);

    /** The name the MODE list and the history rows show. */
    default CharSequence getName(Context context) {
        return getDisplayName(context);
    }

    /** The MODE list's second line; empty hides it. */
    default CharSequence getDescription(Context context) {
        return "";
    }

    /** The document the MODE list's info button opens; 0 means none. */
    default int getDocumentId() {
        return 0;
    }
}
