package app.model;

/**
 * A polynomial inequality; its kind is the degree.
 */
public interface FunctionOption extends RegressionInput {
}
