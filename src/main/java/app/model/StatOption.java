/*
 * Adds getMode alongside the getKind it inherits from RegressionInput.
 */
package app.model;

/**
 * A system of simultaneous linear equations; its mode is the number of unknowns.
 */
public interface StatOption extends RegressionInput {

    int getMode();
}
