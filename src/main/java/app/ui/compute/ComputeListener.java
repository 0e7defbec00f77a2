/*
 * Single-method callback with no arguments and no result.
 */
package app.ui.compute;

/**
 * Told to move on once the value asked for has been given.
 */
public interface ComputeListener {
    void advance();
}
