/*
 * TreeEvaluator whose getBooleanFlag returns null, so evaluateAll runs token lists unwrapped,
 * under the config exactly as given.
 */
package app.calc.eval;

import grammar.symbol.Symbol;

import java.io.RandomAccessFile;
import java.nio.ReadOnlyBufferException;

public class FileEvaluator extends TreeEvaluator {

    protected RandomAccessFile file;

    protected Appendable getWriter() {
        return null;
    }

    @Override
    protected Symbol getBooleanFlag() {
        return null;
    }

    public Double getShort() {
        return null;
    }

    public ReadOnlyBufferException getLong() {
        return null;
    }

    public String getText() {
        return null;
    }
}
