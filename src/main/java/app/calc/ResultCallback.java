/*
 * Generic over the result type; failures arrive as an Exception.
 */
package app.calc;

/**
 * Receives the outcome of a background computation: its result, or the exception that stopped
 * it.
 */
public interface ResultCallback<T> {

    void onResult(T result);

    void onError(Exception e);
}
