/*
 * One generic method writes into a target of type T and reports success.
 */
package app.serial;

/**
 * Writes an expression into a stored form; false when it cannot be written.
 */
public interface ExpressionSerializer<T> {

    boolean write(T target);
}
