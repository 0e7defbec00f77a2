/*
 * TreeEvaluator whose wrapping symbol is the FunctionToken from FunctionFactory.factor(), obtained
 * through getLong, so evaluateAll rewrites input as a call to that function.
 */
package app.calc.eval;

import calc.function.FunctionFactory;
import calc.function.FunctionToken;
import grammar.symbol.Symbol;

import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.io.StreamTokenizer;

public class StreamEvaluator extends TreeEvaluator {

    protected ByteArrayInputStream input;

    private StreamTokenizer getShort() {
        return null;
    }

    private FileReader openReader() {
        return null;
    }

    /**
     * getBooleanFlag delegates here, so a subclass overriding this method also changes the
     * wrapping function.
     */
    protected FunctionToken getLong() {
        return FunctionFactory.factor();
    }

    @Override
    protected Symbol getBooleanFlag() {
        return getLong();
    }

}
