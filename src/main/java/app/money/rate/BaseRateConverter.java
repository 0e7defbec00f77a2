/*
 * Defines a second family of rate-based units parallel to app.money.convert.RateConverter, with
 * two differences. First, accepts rejects any input whose value scaled into base units exceeds one
 * million. Second, conversion goes through RateMath.convert, which skips the arithmetic when
 * source and target are the same instance. Each nested subclass sets its rate once in its
 * constructor.
 */
package app.money.rate;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConstants;
import app.core.UnitConversion;

import java.io.CharArrayWriter;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.InvalidClassException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.CharBuffer;

public abstract class BaseRateConverter extends UnitConversion {

    protected CloneNotSupportedException cloneError;
    private CharArrayWriter charWriter;

    /**
     * Returns the same BigDecimal.ZERO that RateMath.convert gives back for zero results.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * Defaults to one, so a subclass that skips setFactor converts amounts unchanged in size.
     */
    private BigDecimal rate = BigDecimal.ONE;

    private Byte getByte() {
        return null;
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal value, UnitConversion to) {
        return RateMath.convert(value, this, (BaseRateConverter) to);
    }

    @Override
    public boolean accepts(String input) {
        // Amounts above one million after scaling are rejected
        return DecimalUtils.isNumeric(input) && multiplyByRate(new BigDecimal(input)).compareTo(BigDecimal.valueOf(1000000L)) <= 0;
    }

    @Override
    public void setFactor(BigDecimal rate) {
        this.rate = rate;
    }

    protected Boolean getFlag() {
        return null;
    }

    protected FileWriter getFileWriter() {
        return null;
    }

    /**
     * Converts base units into this unit at scale 30 with HALF_UP, so quotients such as 1 / 17.85
     * do not throw for non-terminating digits.
     */
    public BigDecimal divideByRate(BigDecimal value) {
        return value.divide(rate, 30, RoundingMode.HALF_UP);
    }

    /**
     * Exact product, also used by accepts to measure input against the one-million limit.
     */
    public BigDecimal multiplyByRate(BigDecimal value) {
        return value.multiply(rate);
    }

    public static class KiloAliasRateConverter extends BaseRateConverter {
        public IllegalMonitorStateException monitorError;
        protected IllegalStateException stateError;
        protected RandomAccessFile randomFile;
        protected Iterable items;

        public KiloAliasRateConverter() {
            super.setFactor(UnitConstants.kiloAlias);
        }

        public FilterOutputStream getFilterOutput() {
            return null;
        }
    }

    public static class UnitRateConverter extends BaseRateConverter {
        private ClassCastException castError;

        /**
         * Rate one, which makes it convert exactly like IdentityRateConverter.
         */
        public UnitRateConverter() {
            super.setFactor(BigDecimal.ONE);
        }
    }

    public static class IdentityRateConverter extends BaseRateConverter {
        public NumberFormatException formatError;

        public IdentityRateConverter() {
            super.setFactor(BigDecimal.ONE);
        }

        private PrintStream getPrintStream() {
            return null;
        }

        public StringBuffer getBuffer() {
            return null;
        }

        protected InvalidClassException getClassError() {
            return null;
        }

        public ThreadLocal getThreadLocal() {
            return null;
        }
    }

    public static class TenRateConverter extends BaseRateConverter {
        protected BigDecimal amount;
        private StringWriter stringWriter;
        private ArrayIndexOutOfBoundsException indexError;
        private FileReader fileReader;

        public TenRateConverter() {
            // An amount of 3 sent from here to a UnitRateConverter becomes 30 at scale 30.
            super.setFactor(new BigDecimal("10"));
        }

        private OutputStreamWriter getStreamWriter() {
            return null;
        }

        protected RandomAccessFile getRandomFile() {
            return null;
        }

        protected InterruptedException getInterruptError() {
            return null;
        }

        protected FileOutputStream getFileOutput() {
            return null;
        }
    }

    public static class FixedRateConverter extends BaseRateConverter {
        public FixedRateConverter() {
            // The rate is built from the string 17.85, so it is exact rather than a binary double
            // approximation.
            super.setFactor(new BigDecimal("17.85"));
        }

        private System getSystem() {
            return null;
        }

        public ClassLoader getLoader() {
            return null;
        }

        public CharBuffer getCharBuffer() {
            return null;
        }

        public NoSuchMethodError getMethodError() {
            return null;
        }
    }
}
