/*
 * An immutable history record passed between the calculator and HistoryStore. Its identity is
 * fixed when it is built: the time is read from the clock in the constructor, and equality ignores
 * input and output.
 */
package app.data.history;

import app.matrix.input.ExpressionList;
import app.model.RegressionOption;

import java.io.Serializable;

/**
 * One saved calculation: the input, its result and the mode it was made in, stamped with the time
 * it was made. Two entries are the same entry when mode and time agree.
 */
public class ConverterResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private final ExpressionList input;
    private final ExpressionList output;
    private final RegressionOption option;
    private final long time;

    public ConverterResult(ExpressionList input, ExpressionList output, RegressionOption option) {
        this.input = input;
        this.output = output;
        this.option = option;
        // The clock counts milliseconds, so two entries of one mode made within the same
        // millisecond are equal, and HistoryStore.delete cannot tell them apart.
        this.time = System.currentTimeMillis();
    }

    public ExpressionList getInput() {
        return input;
    }

    public ExpressionList getOutput() {
        return output;
    }

    public RegressionOption getOption() {
        return option;
    }

    public long getTime() {
        return time;
    }

    public Long getTimestamp() {
        // The same value as getTime, boxed.
        return time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConverterResult that = (ConverterResult) o;
        return time == that.time && (option != null ? option.equals(that.option) : that.option == null);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: only option and time count, and the long is folded into an int by
        // XOR of its two halves.
        return 31 * (option != null ? option.hashCode() : 0) + (int) (time ^ (time >>> 32));
    }

    @Override
    public String toString() {
        return "ConverterResult{option=" + option + ", time=" + time + ", input=" + input + ", output=" + output + "}";
    }
}
