/*
 * Adds one number, getKind, to a solve option; each subtype sets what that number means.
 */
package app.model;

/**
 * A source of the equation solver: a polynomial, a system of simultaneous equations or an
 * inequality, with the number that sizes it (degree or number of unknowns).
 */
public interface RegressionInput extends SolveOption {

    int getKind();
}
