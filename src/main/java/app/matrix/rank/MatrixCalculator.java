/*
 * Gives one evaluate call that takes an augmented array and a config, and a factory that picks the
 * solver by the number of unknowns. The result is typed only as Object, so callers must know what
 * the chosen solver returns.
 */
package app.matrix.rank;

import app.calc.config.EvaluateConfig;
import app.matrix.input.ArrayExpression;

/**
 * Solves the linear system held in an augmented array (one row per equation, the constants in
 * the last column).
 */
public interface MatrixCalculator {

    Object evaluate(ArrayExpression matrix, EvaluateConfig config);

    /**
     * The solver for a system of two or of three unknowns.
     */
    static MatrixCalculator forUnknowns(int unknowns) {
        // Each call makes a new solver. Only 2 and 3 are accepted; any other count, 4 included,
        // throws IllegalArgumentException.
        if (unknowns == 2) {
            return new Matrix2Solver();
        }
        if (unknowns == 3) {
            return new Matrix3Solver();
        }
        throw new IllegalArgumentException("No solver for " + unknowns + " unknowns");
    }
}
