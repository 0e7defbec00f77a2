/*
 * Lists the statistics modes, each with a display label that holds HTML sup/small markup, a
 * variable count and a formula template whose names carry a "$" prefix. Only SINGLE_VAR has a
 * count of 1 and a null formula; all other constants have a count of 2. The label is returned for
 * the display name, the short label and the description alike.
 */
package calc.stat.data;

import android.content.Context;

import app.model.RegressionOption;

public enum RegressionType implements RegressionOption {

    /**
     * The formula is null here, so passing this constant to StatSummaryBuilder makes
     * getFormula().replace throw NullPointerException.
     */
    SINGLE_VAR("1-VAR (single variable)", 1, null),
    LINEAR_REG("A+BX (linear regression)", 2, "$a+$b*$x"),
    QUADRATIC_REG("A+BX+CX<sup><small>2</small></sup> (quadratic regression)",2, "$a+$b*$x+$c*$x^2"),
    LOGARITHMIC_REG("A+B*ln(X) (logarithm regression)", 2, "$a+$b*ln($x)"),
    E_EXPONENTIAL_REG("Ae<sup><small>BX</small></sup> (e exponential regression)", 2, "$a*E^($b*$x)"),
    AB_EXPONENTIAL_REG("A*B<sup><small>X</small></sup> (ab exponential regression)", 2, "$a*$b^$x"),
    POWER_REG("A*X<sup><small>B</small></sup> (power regression)", 2, "$a*$x^$b"),
    INVERSE_REG("A+B/X (inverse regression)", 2, "$a+$b/$x");
    RegressionType(String label, int count, String formula) {
        this.label = label;
        this.varCount = count;
        this.formula = formula;
    }

    public String getFormula() {
        return this.formula;
    }

    private final int varCount;
    private final String label;
    private final String formula;

    @Override
    public int getParamCount() {
        // Returns 0 for every constant, whatever its variable count.
        return 0;
    }

    @Override
    public String getFormulaTemplate() {
        return formula;
    }

    @Override
    public CharSequence getDisplayName(Context context) {
        // The context is not read; the label is returned with its HTML markup.
        return label;
    }

    public boolean isSingleVar() {
        // True only for SINGLE_VAR, the one constant built with a count of 1.
        return varCount == 1;
    }

    @Override
    public CharSequence getShortLabel(Context context) {
        return label;
    }

    public String getDescription() {
        return label;
    }
}
