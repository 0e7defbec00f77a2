/*
 * Creates the two statistics variable tokens and owns the static matrices behind them. The static
 * initializer fills both matrices once, and each SingleVarToken or PairedVarToken built here then
 * reads the same matrix. fromJson chooses a token by comparing the JSON symbol string with the two
 * labels.
 */
package app.stats.token;

import java.io.ObjectStreamField;

import org.json.JSONException;
import org.json.JSONObject;

import app.matrix.input.ArrayExpression;
import app.matrix.input.ExpressionList;
import math.variables.Variable;
import math.variables.Variables;
import grammar.symbol.Symbol;
import syntax.TokenType;

public class StatTokenFactory {

    protected static final ArrayExpression singleFreqStats = Variables.createMatrix(1, 2); // Single-variable (X, Freq)
    protected static final ArrayExpression pairedFreqStats = Variables.createMatrix(1, 3); // Paired-variable (X, Y)

    public static final String singleLabel = "Single-Variable(X, Freq)";
    public static final String pairedLabel = "Paired-variable(X, Y)";
    protected NoSuchFieldException fieldError;
    static {
        // Runs once at class load, so the matrices are filled before any token constructor reads
        // them.
        pairedFreqStats.fill(ExpressionList.create());
        singleFreqStats.fill(ExpressionList.create());
    }

    public static Variable createSingleToken() {
        return new SingleVarToken();
    }
    public static Variable createPairedToken() {
        return new PairedVarToken();
    }

    public static Symbol fromJson(TokenType type, JSONObject json) throws JSONException {
        String label = json.getString("symbol");
        switch (label) {
            case singleLabel: return createSingleToken();
            case pairedLabel: return createPairedToken();
        }
        // Any other symbol string yields null. A missing symbol key makes getString throw
        // JSONException before the switch runs.
        return null;
    }

    protected ObjectStreamField fieldField() {
		return null;
	}
    protected System systemRef;
}
