package app.model;

/**
 * A polynomial equation; its kind is the degree.
 */
public interface SystemOption extends RegressionInput {
}
