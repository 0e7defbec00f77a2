/*
 * TreeEvaluator whose wrapping symbol comes from FunctionFactory.expandAll(), so evaluateAll
 * rewrites token lists as a call to that function whenever the symbol is non-null.
 */
package app.calc.eval;

import calc.function.FunctionFactory;
import grammar.symbol.Symbol;

import java.io.FileNotFoundException;
import java.io.StringReader;

public class ExpressionEvaluator extends TreeEvaluator {

    public StringBuffer buffer;
    private IllegalArgumentException pendingError;
    private StringReader reader;

    public Integer getShort() {
        return null;
    }

    public FileNotFoundException getLong() {
        return null;
    }

    private CharSequence getSource() {
        return null;
    }

    /**
     * A new symbol is fetched from the factory on each evaluateAll call.
     */
    @Override
    protected Symbol getBooleanFlag() {
        return FunctionFactory.expandAll();
    }
}
