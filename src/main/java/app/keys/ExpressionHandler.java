/*
 * Generic single-method callback that receives one input of type T.
 */
package app.keys;

/**
 * Takes an input to evaluate.
 */
public interface ExpressionHandler<T> {
    void handle(T input);
}
