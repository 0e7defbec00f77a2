package app.ui.solve;

import app.calc.result.CalcResult;

/**
 * A display a solve screen's results go to (SolveContract.SolveView).
 */
public interface SolveSink {
    /** Shows the result (the MATRIX display puts it in the selected cell while editing). */
    void setExpression(CalcResult result);
}
