/*
 * The contract between StatTouchListener, which only calls these methods, and the statistics
 * screen, which implements them; updateStatMode is how both the type items and Data reopen the
 * table.
 */
package calc.stat;

import calc.stat.data.RegressionType;

/**
 * What the statistics menu and its actions call on the statistics screen: the mode, the data
 * table and the evaluations.
 */
public interface StatView {

    void setMode(RegressionType mode);

    /**
     * Sets the mode and opens the data table shaped for it.
     */
    void updateStatMode(RegressionType mode);

    RegressionType getMode();

    void clearStat();

    void clearData();

    void evaluateSingle();

    void evaluateMulti();

    void evaluateNext();
}
