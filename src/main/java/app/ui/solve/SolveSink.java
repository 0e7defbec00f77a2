/*
 * Single method taking a CalcResult; implementations decide where it is shown.
 */
package app.ui.solve;

import app.calc.result.CalcResult;

/**
 * A display a result is put on: the output, or, while a matrix or vector is edited, its selected
 * cell.
 */
public interface SolveSink {

    void setExpression(CalcResult result);
}
