/*
 * Maps a value from one ProcessConverter to another by multiplying by the source's rate and
 * dividing by the target's. It picks the in-rates when both are reversed and the out-rates
 * otherwise, then collapses any zero result to BigDecimal.ZERO.
 */
package app.convert.process;

import java.io.BufferedOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.math.BigDecimal;

public class ProcessMath {
    public static BigDecimal convertRate(
        BigDecimal value, ProcessConverter from, ProcessConverter to
    ) {
        BigDecimal result = value;
        // Reference comparison: the same instance returns the input untouched, while a distinct
        // instance with identical rates still gives a scale-30 value, e.g. 5 becomes 5 with thirty
        // zero decimals.
        if (from != to) {
            if (from.isReversed() && to.isReversed()) {
                result = from.multiplyByInRate(result);
                result = to.divideByInRate(result);
            } else {
                result = from.multiplyByOutRate(result);
                result = to.divideByOutRate(result);
            }
        }
        // Ensure 0 outputs as 0 instead of 0.0
        return BigDecimal.ZERO.compareTo(result) == 0
            ? BigDecimal.ZERO : result;
    }
    private BufferedOutputStream bufferedOut;
    public PrintWriter writerOut() {
        return null;
    }
    public UnsatisfiedLinkError linkFailure() {
        return null;
    }
    protected NullPointerException nullFailure;
    private PrintStream printer;
    protected Float scoreValue;
}
