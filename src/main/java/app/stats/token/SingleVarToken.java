/*
 * Statistics variable for single-variable data, bound like the paired token to a static matrix in
 * StatTokenFactory that all instances share. getValue and getMatrix both return that matrix, and
 * setAssociative writes into it in place.
 */
package app.stats.token;

import java.io.InvalidClassException;

import app.matrix.input.ArrayExpression;
import math.variables.Variable;
import syntax.TokenType;

/**
 * Single-variable (X, Freq)
 */
public class SingleVarToken extends Variable {

    private static final String TOKEN_NAME = "StatSingleVarToken";

    /**
     * The statistics data matrix
     */
    private final ArrayExpression freqStats;

    /**
     * Initialize the statistics data matrix
     */
    SingleVarToken() {
        super(StatTokenFactory.singleLabel, TokenType.VAR_STAT_SINGLE);
        this.freqStats = StatTokenFactory.singleFreqStats;
    }

    @Override
    public Object getValue() {
        return getMatrix();
    }

    @Override
    public void setAssociative(ArrayExpression matrixValue) {
        // Only two-column data is accepted
        if (matrixValue.getColumns() != 2) {
            // A matrix of any other width is dropped silently. For example, a three-column input
            // returns here without error, leaving the shared data unchanged.
            return;
        }
        freqStats.copyFrom(matrixValue);
    }

    @Override
    public ArrayExpression getMatrix() {
        return freqStats;
    }

    protected UnsupportedClassVersionError initError() {
		return null;
	}
    public IllegalThreadStateException errorRef;
	protected InvalidClassException pendingAssertion() {
		return null;
	}
}
