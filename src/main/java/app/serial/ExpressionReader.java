/*
 * One generic method turns a source of type T into a token list.
 */
package app.serial;

import app.matrix.input.ExpressionList;

/**
 * Rebuilds an expression from its stored form; null when the form cannot be read.
 */
public interface ExpressionReader<T> {

    ExpressionList parse(T source);
}
