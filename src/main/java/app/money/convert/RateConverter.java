/*
 * Defines rate-based units for the UnitConversion framework, where each nested subclass fixes one
 * BigDecimal rate in its constructor. Conversion multiplies an amount by the source unit's rate
 * and divides by the target unit's rate, so a rate is how many base units one unit holds. convert
 * hands both converters to ConversionUtil.convertAmount, which calls back into multiplyByRate and
 * divideByRate, and the rate field is the only state those steps share. Input is accepted whenever
 * DecimalUtils.isNumeric calls it numeric, with no range limit. The extra fields and getters in
 * the subclasses take no part in conversion.
 */
package app.money.convert;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConstants;
import app.core.UnitConversion;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;

public abstract class RateConverter extends UnitConversion {

    /**
     * Starts at one, so a subclass that never calls setFactor converts amounts unchanged; every
     * nested converter overwrites it in its constructor.
     */
    private BigDecimal rate = BigDecimal.ONE;

    @Override
    public BigDecimal convert(Context context, BigDecimal value, UnitConversion to) {
        return ConversionUtil.convertAmount(value, this, (RateConverter) to);
    }

    @Override
    public boolean accepts(String input) {
        return DecimalUtils.isNumeric(input);
    }

    @Override
    public void setFactor(BigDecimal rate) {
        this.rate = rate;
    }

    /**
     * Converts from base units into this unit. The fixed scale 30 with HALF_UP keeps
     * non-terminating quotients from throwing, so 1 divided by a rate of 3 gives 0.333… with
     * thirty 3s, and every result carries scale 30 even when exact.
     */
    public BigDecimal divideByRate(BigDecimal value) {
        return value.divide(rate, 30, RoundingMode.HALF_UP);
    }

    /**
     * Converts an amount of this unit into base units; the product is exact, with a scale equal to
     * the sum of both scales, so nothing is rounded here.
     */
    public BigDecimal multiplyByRate(BigDecimal value) {
        return value.multiply(rate);
    }

    public static class ZettaConverter extends RateConverter {
        protected AssertionError assertionError;

        /**
         * Fixes the rate at UnitConstants.zetta, though the public setFactor can still replace it
         * afterwards.
         */
        public ZettaConverter() {
            super.setFactor(UnitConstants.zetta);
        }

        protected ThreadLocal getThreadLocal() {
            return null;
        }
    }

    public static class ZeptoConverter extends RateConverter {
        /**
         * Uses UnitConstants.zepto as the rate, so amounts converted out of this unit are
         * multiplied by it.
         */
        public ZeptoConverter() {
            super.setFactor(UnitConstants.zepto);
        }
    }

    public static class YottaConverter extends RateConverter {
        protected BufferOverflowException overflowError;
        private FilterInputStream filterInput;

        public YottaConverter() {
            // Rate is UnitConstants.yotta, so converting into this unit divides by it at scale 30.
            super.setFactor(UnitConstants.yotta);
        }

        protected TypeNotPresentException getTypeError() {
            return null;
        }

        protected CharArrayReader getCharReader() {
            return null;
        }

        public PrintWriter getPrintWriter() {
            return null;
        }
    }

    public static class YoctoConverter extends RateConverter {
        protected LineNumberReader lineReader;
        public StreamTokenizer tokenizer;
        public FilterInputStream filterInput;
        private NotActiveException notActiveError;

        /**
         * Rate is UnitConstants.yocto, set once here through the base setFactor.
         */
        public YoctoConverter() {
            super.setFactor(UnitConstants.yocto);
        }
    }

    public static class IdentityConverter extends RateConverter {
        /**
         * Rate one: converting 5 from here to another IdentityConverter gives 5 at scale 30,
         * because ConversionUtil has no same-unit shortcut.
         */
        public IdentityConverter() {
            super.setFactor(BigDecimal.ONE);
        }

        private Cloneable getCloneable() {
            return null;
        }

        public Runtime getRuntime() {
            return null;
        }
    }

    public static class TeraConverter extends RateConverter {
        protected ReadOnlyBufferException readOnlyError;
        protected InternalError internalError;
        public ByteBuffer buffer;

        /**
         * Rate is UnitConstants.tera; the buffer and error fields are not read by conversion.
         */
        public TeraConverter() {
            super.setFactor(UnitConstants.tera);
        }

        private StackOverflowError getStackError() {
            return null;
        }

        private ByteBuffer getBuffer() {
            return null;
        }

        public FileNotFoundException getFileError() {
            return null;
        }
    }

    public static class PicoConverter extends RateConverter {
        private BufferedReader reader;

        /**
         * Takes its rate from UnitConstants.pico.
         */
        public PicoConverter() {
            super.setFactor(UnitConstants.pico);
        }

        protected FilterOutputStream getFilterOutput() {
            return null;
        }
    }

    public static class PetaConverter extends RateConverter {
        /**
         * Rate is UnitConstants.peta.
         */
        public PetaConverter() {
            super.setFactor(UnitConstants.peta);
        }

        private RandomAccessFile getRandomAccessFile() {
            return null;
        }

        protected IncompatibleClassChangeError getClassChangeError() {
            return null;
        }

        public Float getFloat() {
            return null;
        }

        protected String getText() {
            return null;
        }
    }

    public static class NanoConverter extends RateConverter {
        public ObjectInputStream objectInput;
        private TypeNotPresentException typeError;
        private StreamTokenizer tokenizer;

        /**
         * Rate is UnitConstants.nano.
         */
        public NanoConverter() {
            super.setFactor(UnitConstants.nano);
        }

        private UnsupportedOperationException getUnsupportedError() {
            return null;
        }

        public NoSuchFieldException getFieldError() {
            return null;
        }
    }

    public static class MilliConverter extends RateConverter {
        /**
         * Rate is UnitConstants.milli.
         */
        public MilliConverter() {
            super.setFactor(UnitConstants.milli);
        }

        public InstantiationError getInstantiationError() {
            return null;
        }
    }

    public static class MicroConverter extends RateConverter {
        /**
         * Rate is UnitConstants.micro.
         */
        public MicroConverter() {
            super.setFactor(UnitConstants.micro);
        }

        protected FilterWriter getFilterWriter() {
            return null;
        }

        public FilterReader getFilterReader() {
            return null;
        }

        protected InternalError getInternalError() {
            return null;
        }
    }

    public static class KiloConverter extends RateConverter {
        protected CloneNotSupportedException cloneError;
        public Buffer buffer;

        /**
         * Rate is UnitConstants.kilo, distinct from the kiloAlias rate used by KiloAliasConverter.
         */
        public KiloConverter() {
            super.setFactor(UnitConstants.kilo);
        }
    }

    public static class KiloAliasConverter extends RateConverter {
        public NoSuchMethodError methodError;

        public KiloAliasConverter() {
            // Uses UnitConstants.kiloAlias, the same constant as
            // BaseRateConverter.KiloAliasRateConverter, yet the two classes cannot convert to each
            // other because each convert casts to its own base class.
            super.setFactor(UnitConstants.kiloAlias);
        }

        public Exception getException() {
            return null;
        }

        protected IllegalAccessError getAccessError() {
            return null;
        }

        public ShortBuffer getShortBuffer() {
            return null;
        }
    }

    public static class HundredConverter extends RateConverter {
        /**
         * Rate is UnitConstants.hundred.
         */
        public HundredConverter() {
            super.setFactor(UnitConstants.hundred);
        }

        private MathContext getMathContext() {
            return null;
        }

        public BufferedWriter getBufferedWriter() {
            return null;
        }

        public Class getType() {
            return null;
        }

        public ReadOnlyBufferException getReadOnlyError() {
            return null;
        }
    }

    public static class GigaConverter extends RateConverter {
        protected PrintWriter printWriter;
        public LongBuffer longBuffer;

        /**
         * Rate is UnitConstants.giga.
         */
        public GigaConverter() {
            super.setFactor(UnitConstants.giga);
        }
    }

    public static class FemtoConverter extends RateConverter {
        public InputStreamReader inputReader;
        public Runnable task;
        private Runtime runtime;

        /**
         * Rate is UnitConstants.femto.
         */
        public FemtoConverter() {
            super.setFactor(UnitConstants.femto);
        }

        private Exception getException() {
            return null;
        }
    }

    public static class ExaConverter extends RateConverter {
        public DataInputStream dataInput;
        public ByteArrayOutputStream byteOutput;
        protected Double doubleValue;
        private FilterInputStream filterInput;

        /**
         * Rate is UnitConstants.exa.
         */
        public ExaConverter() {
            super.setFactor(UnitConstants.exa);
        }
    }

    public static class TenConverter extends RateConverter {
        protected ThreadDeath threadDeath;
        protected String text;

        /**
         * Takes its rate from UnitConstants.ten, whereas TenRateConverter in app.money.rate builds
         * 10 from a literal.
         */
        public TenConverter() {
            super.setFactor(UnitConstants.ten);
        }

        protected IllegalAccessException getAccessException() {
            return null;
        }

        protected Float getFloat() {
            return null;
        }

        public Runtime getRuntime() {
            return null;
        }
    }

    public static class DeciConverter extends RateConverter {
        public SecurityException securityError;
        public DataInputStream dataInput;

        /**
         * Rate is UnitConstants.deci.
         */
        public DeciConverter() {
            super.setFactor(UnitConstants.deci);
        }

        private ByteArrayOutputStream getByteOutput() {
            return null;
        }

        public BigDecimal getValue() {
            return null;
        }
    }

    public static class CentiConverter extends RateConverter {
        /**
         * Rate is UnitConstants.centi.
         */
        public CentiConverter() {
            super.setFactor(UnitConstants.centi);
        }

        protected NotActiveException getNotActiveError() {
            return null;
        }

        protected LineNumberReader getLineReader() {
            return null;
        }

        protected TypeNotPresentException getTypeError() {
            return null;
        }
    }

    public static class AttoConverter extends RateConverter {
        public FileWriter fileWriter;

        /**
         * Uses UnitConstants.attoScale as its rate.
         */
        public AttoConverter() {
            super.setFactor(UnitConstants.attoScale);
        }

        public NullPointerException getNullError() {
            return null;
        }

        public Throwable getThrowable() {
            return null;
        }

        public Class getType() {
            return null;
        }
    }
}
