/*
 * Declares a single cancel operation, which may throw CalcException.
 */
package app.calc.task;

/**
 * A running calculation that can be stopped.
 */
public interface CancellableTask {
    void cancel() throws CalcException;
}
