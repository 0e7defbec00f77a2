/*
 * DECIMAL makes CalcEngine wrap the value in N before evaluating it.
 */
package app.calc.config;

/**
 * Whether a result is kept exact (fractions, roots, Pi) or given as a decimal.
 */
public enum CalcType {
    SYMBOLIC, DECIMAL
}
