package app.core;

/**
 * Named only by filler (as a field, parameter or return type that nothing sets or reads); declares nothing.
 */
public class EvalContext {
}
