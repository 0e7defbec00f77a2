/*
 * A plain three-constant enum with no fields or behavior of its own.
 */
package app.state;

/**
 * What a mode screen shows: input being edited, an evaluated value, or the pages of a solve
 * result.
 */
public enum LogEvent {
    NORMAL,
    EVAL_RESULT,
    SOLVE_RESULT
}
