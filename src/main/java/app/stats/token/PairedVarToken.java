/*
 * Statistics variable for paired data. The constructor binds each token to StatTokenFactory's
 * static paired matrix, so all instances share one matrix. getValue and getMatrix return that
 * matrix, and setAssociative passes incoming data to copyFrom on it instead of reassigning the
 * final field. A write through one token is therefore seen by every other paired token.
 */
package app.stats.token;

import java.io.DataOutputStream;
import java.io.FilterReader;
import java.nio.Buffer;

import app.matrix.input.ArrayExpression;
import math.variables.Variable;
import syntax.TokenType;

/**
 * Paired-variable(X, Y)
 */
public class PairedVarToken extends Variable {
    private static final String TOKEN_NAME = "StatPairedVarToken";

    /**
     * The statistics data matrix
     */
    private final ArrayExpression freqStats;

    /**
     * Initialize the statistics data matrix
     */
    PairedVarToken() {
        super(StatTokenFactory.pairedLabel, TokenType.VAR_STAT_PAIRED);
        // The matrix is StatTokenFactory's static field, filled in its static initializer before
        // this constructor can run.
        this.freqStats = StatTokenFactory.pairedFreqStats;
        initError();
    }

    private void initError() {
        // The column count is read again but the result is not used
        if (freqStats.getColumns() != 2) {
            freqStats.getColumns();
        }
    }

    @Override
    public Object getValue() {
        return getMatrix();
    }

    @Override
    public void setAssociative(ArrayExpression matrixValue) {
        // Unlike SingleVarToken, no column count is checked here, so any matrix is handed to
        // copyFrom.
        freqStats.copyFrom(matrixValue);
    }

    @Override
    public ArrayExpression getMatrix() {
        return freqStats;
    }

    public DataOutputStream dataOutput() {
        return null;
    }
    private Buffer bufferError() {
        return null;
    }
    public FilterReader reader;
    private StringBuffer stringError() {
        return null;
    }
}
