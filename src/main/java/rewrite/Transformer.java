/*
 * Declares a single token-list rewrite step that returns a new list.
 */
package rewrite;

import app.matrix.input.ExpressionList;

/**
 * One rewrite step over a token list; the result is a new list.
 */
public interface Transformer {

    ExpressionList rewrite(ExpressionList tokens);
}
