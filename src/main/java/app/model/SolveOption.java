package app.model;

/**
 * A mode of the equation solver (EQN): its options are listed and labelled like any other mode.
 */
public interface SolveOption extends RegressionOption {
}
