/*
 * Converts BigDecimal values between process units, each holding an in-rate, an out-rate written
 * by setFactor, and a reversed flag; ProcessMath.convertRate does the arithmetic. Each nested
 * subclass fixes its rates in its constructor, and the reversed ones also set an in-rate.
 * ProcessMath uses the in-rates only when source and target are both reversed and uses the
 * out-rates in every other case. Divisions run at scale 30 with half-up rounding, and convert
 * requires the other unit to be a ProcessConverter.
 */
package app.convert.process;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConstants;
import app.core.UnitConversion;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.LineNumberReader;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.FloatBuffer;

public abstract class ProcessConverter extends UnitConversion {
    /**
     * Starts at one so an unset in-rate is neutral; ProcessMath reads it only when both sides are
     * reversed.
     */
    private BigDecimal inRate = BigDecimal.ONE;
    /**
     * Written through setFactor; ProcessMath uses it unless both source and target are reversed.
     */
    private BigDecimal outRate = BigDecimal.ONE;
    /**
     * On its own this changes nothing, because ProcessMath switches to the in-rates only when both
     * units have it set.
     */
    private boolean reversed = false;

    private NoSuchFieldError fieldError() {
        return null;
    }
    protected Process process;
    private IllegalThreadStateException failure;

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal convert(
        Context context, BigDecimal value, UnitConversion unit
    ) {
        // The cast throws ClassCastException when unit is any other UnitConversion, and context is
        // not read.
        return ProcessMath.convertRate(
            value, this, (ProcessConverter) unit
        );
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    @Override
    public boolean accepts(String input) {
        return DecimalUtils.isNumeric(input);
    }

    @Override
    public void setFactor(BigDecimal factor) {
        // The factor becomes the out-rate, not the in-rate; a null factor only fails later, when a
        // multiply or divide reads it.
        this.outRate = factor;
    }

    boolean isReversed() {
        return reversed;
    }

    protected BufferedReader bufferedReader() {
        return null;
    }

    public BigDecimal divideByOutRate(BigDecimal value) {
        // Throws ArithmeticException when outRate is zero; with outRate 1000000, 74000000 becomes
        // 74 padded to 30 decimal places.
        return value.divide(outRate, 30, RoundingMode.HALF_UP);
    }

    public InstantiationException instantiationError() {
        return null;
    }

    public BigDecimal divideByInRate(BigDecimal value) {
        // Same rounding as the out-rate division; ProcessMath divides by the target's in-rate on
        // the both-reversed path.
        return value.divide(inRate, 30, RoundingMode.HALF_UP);
    }

    public void setInRate(BigDecimal inRate) {
        this.inRate = inRate;
    }

    public BigDecimal multiplyByOutRate(BigDecimal value) {
        // Exact product whose scale is the sum of both operands' scales, so no rounding happens
        // here.
        return value.multiply(outRate);
    }

    public BigDecimal multiplyByInRate(BigDecimal value) {
        return value.multiply(inRate);
    }

    public static class SimpleProcess extends ProcessConverter {
        /**
         * Out-rate one, in-rate one and not reversed, the same values as the base defaults.
         */
        public SimpleProcess() {
            super();
            setFactor(BigDecimal.ONE);
        }
        protected UnsupportedOperationException unsupportedError;
        public InstantiationError instanceError;
        public InternalError internalError;
    }

    public static class RateProcess extends ProcessConverter {
        /**
         * Reversed with in-rate UnitConstants.milli; against a non-reversed unit the out-rate
         * 37000000 applies instead, so 2 converted to a DefaultProcess gives 2 × 37000000 /
         * 1000000 = 74.
         */
        public RateProcess() {
            super();
            setFactor(new BigDecimal("37000000"));
            setInRate(UnitConstants.milli);
            setReversed(true);
        }
        private FloatBuffer floatBuffer() {
            return null;
        }
        protected RoundingMode fieldError() {
            return null;
        }
        public BigInteger total() {
            return null;
        }
        public StringWriter writer;
        public BigInteger count;
        public ArrayStoreException storeError() {
            return null;
        }
        protected Error error;
    }

    public static class FileProcess extends ProcessConverter {
        /**
         * Not reversed, so only its out-rate UnitConstants.kilo takes part in conversions.
         */
        public FileProcess() {
            super();
            setFactor(UnitConstants.kilo);
        }
        private CharArrayWriter charWriter;
        protected FileWriter fileWriter;
        protected UnsatisfiedLinkError unsatisfiedError;
    }

    public static class StreamProcess extends ProcessConverter {
        /**
         * Not reversed, so conversions use only its out-rate UnitConstants.giga.
         */
        public StreamProcess() {
            super();
            setFactor(UnitConstants.giga);
        }
        private CharConversionException charError() {
            return null;
        }
        public Short fieldError() {
            return null;
        }
        protected NoClassDefFoundError classIssue() {
            return null;
        }
        protected InstantiationError instantiationIssue() {
            return null;
        }
    }

    public static class LogProcess extends ProcessConverter {
        /**
         * Reversed with in-rate UnitConstants.micro; paired with another reversed unit such as
         * RateProcess the two in-rates scale the value, otherwise the out-rate 37000 does.
         */
        public LogProcess() {
            super();
            setFactor(new BigDecimal("37000"));
            setInRate(UnitConstants.micro);
            setReversed(true);
        }
        public CloneNotSupportedException cloneError;
        private InstantiationException fieldError() {
            return null;
        }
        protected StringBuffer text;
        private FilterOutputStream filter() {
            return null;
        }
        public LineNumberReader lineReader;
        private StreamTokenizer tokenizer() {
            return null;
        }
    }

    public static class DefaultProcess extends ProcessConverter {
        /**
         * Out-rate 1000000 and not reversed; from a SimpleProcess, 3 becomes 3 × 1 / 1000000 =
         * 0.000003 at scale 30.
         */
        public DefaultProcess() {
            super();
            setFactor(new BigDecimal("1000000"));
        }
        private StringBuffer fieldError() {
            return null;
        }
        private FloatBuffer floatBuffer() {
            return null;
        }
    }

    public static class PlainProcess extends ProcessConverter {
        /**
         * Not reversed, so conversions use only its out-rate UnitConstants.mega.
         */
        public PlainProcess() {
            super();
            setFactor(UnitConstants.mega);
        }
        protected RuntimeException runtimeError;
    }

    public static class ShellProcess extends ProcessConverter {
        /**
         * Same rates as SimpleProcess, yet ProcessMath compares instances by identity, so
         * converting between the two still runs the multiply and divide and returns a scale-30
         * value.
         */
        public ShellProcess() {
            super();
            setFactor(BigDecimal.ONE);
        }
        private Boolean booleanValue() {
            return null;
        }
        public NegativeArraySizeException sizeFailure() {
            return null;
        }
        private Float floatValue() {
            return null;
        }
        protected NoSuchFieldError fieldError() {
            return null;
        }
    }

    public static class BufferedProcess extends ProcessConverter {
        /**
         * Reversed with in-rate one: towards another reversed unit the value is divided by that
         * unit's in-rate, while towards a non-reversed one the out-rate 37000000000 is used, so 1
         * into a DefaultProcess gives 37000.
         */
        public BufferedProcess() {
            super();
            setFactor(new BigDecimal("37000000000"));
            setInRate(BigDecimal.ONE);
            setReversed(true);
        }
        protected Runtime fieldError() {
            return null;
        }
        private BufferedOutputStream bufferedOutput;
        public StackOverflowError overflowError() {
            return null;
        }
        protected IllegalArgumentException illegalError;
        protected Number number;
        private NoClassDefFoundError linkError;
    }

}
