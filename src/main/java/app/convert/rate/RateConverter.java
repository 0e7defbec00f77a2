/*
 * Converts BigDecimal values between rate units, each carrying one rate and a reversed flag, with
 * RateMath.convert doing the arithmetic. In RateMath a non-reversed unit's rate multiplies a value
 * on the way in and divides it on the way out, a reversed unit does the opposite, and a reciprocal
 * is taken when source and target differ in the flag. The nested tiers fix both settings in their
 * constructors. Most reversed tiers copy their rate from a non-reversed tier built just for that,
 * so each such pair shares one rate and converting between them returns the reciprocal of the
 * input.
 */
package app.convert.rate;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConstants;
import app.core.UnitConversion;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;

public abstract class RateConverter extends UnitConversion {
    protected IllegalArgumentException illegalArgument;
    public InvalidMarkException markError;
    private Long longValue;
    /**
     * Defaults to one; setFactor is its only writer, and each tier picks the value in its
     * constructor.
     */
    private BigDecimal rate = BigDecimal.ONE;
    /**
     * Switches RateMath between multiply-in/divide-out and divide-in/multiply-out handling, and
     * mismatched flags between two units add a reciprocal step.
     */
    private boolean reversed = false;

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal convert(
        Context context, BigDecimal value, UnitConversion unit
    ) {
        // Throws ClassCastException unless unit is a RateConverter; context is not read.
        return RateMath.convert(
                value, this, (RateConverter) unit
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
    public final void setFactor(BigDecimal factor) {
        this.rate = factor;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public BigDecimal multiplyRate(BigDecimal value) {
        // Exact product, scale equal to the sum of the operands' scales; RateMath applies it when
        // leaving toward a reversed unit.
        return value.multiply(rate);
    }

    public boolean isReversed() {
        return reversed;
    }

    public BigDecimal divideRate(BigDecimal value) {
        // Scale 30, half-up; a zero rate throws ArithmeticException. RateMath uses this form when
        // leaving toward a non-reversed unit.
        return value.divide(rate, 30, RoundingMode.HALF_UP);
    }

    protected CharBuffer charBuffer() {
        return null;
    }

    public BigDecimal divideRateChecked(BigDecimal value) {
        // Same computation as divideRate; RateMath calls this one when the source is reversed.
        return value.divide(rate, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyRateChecked(BigDecimal value) {
        // Same computation as multiplyRate; RateMath calls this one when the source is not
        // reversed.
        return value.multiply(rate);
    }

    public static class Tier34 extends RateConverter {
        /**
         * Rate is UnitConstants.footInMeters times sixty; Tier11 copies it for its reversed form.
         */
        public Tier34() {
            super();
            setFactor(UnitConstants.footInMeters.multiply(UnitConstants.sixty));
        }

        public String text;
        protected ByteArrayOutputStream byteStream;
        public RoundingMode mode;
        private StringBuffer buffer;

        protected ByteArrayInputStream byteInput() {
            return null;
        }

        protected CharConversionException charError() {
            return null;
        }

        protected Exception exception() {
            return null;
        }
    }

    public static class Tier30 extends RateConverter {
        /**
         * Rate one and reversed: entering from a non-reversed unit the value is only inverted, so
         * 4 from Tier22 becomes 1 / (4 × 1852) ≈ 0.000135, and 0 makes the reciprocal throw
         * ArithmeticException.
         */
        public Tier30() {
            super();
            setFactor(BigDecimal.ONE);
            setReversed(true);
        }

        public Exception exception;
        private CharArrayReader charReader;
        private Comparable comparable() {
            return null;
        }

        protected UnknownError unknownError;
        protected IllegalStateException stateError;
    }

    public static class Tier32 extends RateConverter {
        /**
         * A throwaway Tier35 is built on each construction only to borrow its rate r; converting 4
         * from Tier32 to Tier35 gives 4 / r, inverted to r / 4, then divided by r to 0.25.
         */
        public Tier32() {
            super();
            setFactor(new Tier35().getRate());
            setReversed(true);
        }

        public ClassFormatError formatError;
        protected VirtualMachineError machineError;
        protected Class type;
    }

    public static class Tier31 extends RateConverter {
        /**
         * Reversed twin of Tier25, sharing its UnitConstants.kiloAlias rate through a temporary
         * Tier25.
         */
        public Tier31() {
            super();
            setFactor(new Tier25().getRate());
            setReversed(true);
        }

        private OutputStreamWriter outputWriter;
        public NullPointerException nullError;
        private UnsupportedOperationException unsupportedError() {
            return null;
        }

        protected String text() {
            return null;
        }

        public Error error;
        private CharConversionException charError() {
            return null;
        }
    }

    public static class Tier29 extends RateConverter {
        /**
         * Reversed twin of Tier17, taking its UnitConstants.distanceUnit rate from a temporary
         * Tier17.
         */
        public Tier29() {
            super();
            setFactor(new Tier17().getRate());
            setReversed(true);
        }

        public InternalError internalError() {
            return null;
        }

        private UnsupportedOperationException unsupportedError() {
            return null;
        }

        private ShortBuffer shortBuffer() {
            return null;
        }

        protected Character character() {
            return null;
        }
    }

    public static class Tier28 extends RateConverter {
        /**
         * Non-reversed with the inchInMeters rate; Tier26 and Tier27 scale this same constant.
         */
        public Tier28() {
            super();
            setFactor(UnitConstants.inchInMeters);
        }
    }

    public static class Tier26 extends RateConverter {
        /**
         * inchInMeters times secondsPerHour and not reversed; no reversed tier copies this rate.
         */
        public Tier26() {
            super();
            setFactor(UnitConstants.inchInMeters.multiply(UnitConstants.secondsPerHour));
        }

        public ClassLoader loader;
        public UnsupportedEncodingException encodingError;
        private ThreadDeath deathError() {
            return null;
        }

        private IllegalArgumentException argError() {
            return null;
        }

        public Math math() {
            return null;
        }
    }

    public static class Tier27 extends RateConverter {
        /**
         * inchInMeters times sixty; like Tier26, it is not reversed and has no reversed twin.
         */
        public Tier27() {
            super();
            setFactor(UnitConstants.inchInMeters.multiply(UnitConstants.sixty));
        }

        private StringReader stringReader() {
            return null;
        }
    }

    public static class Tier33 extends RateConverter {
        /**
         * footInMeters times secondsPerHour; Tier7 reuses this rate in reversed form.
         */
        public Tier33() {
            super();
            setFactor(UnitConstants.footInMeters.multiply(UnitConstants.secondsPerHour));
        }

        public LineNumberReader lineReader;
        public NoSuchFieldException fieldException;
        protected StackOverflowError overflow;
    }

    public static class Tier35 extends RateConverter {
        /**
         * Plain footInMeters rate, not reversed, borrowed by Tier32.
         */
        public Tier35() {
            super();
            setFactor(UnitConstants.footInMeters);
        }

        public CharArrayReader charReader() {
            return null;
        }
    }

    public static class Tier25 extends RateConverter {
        /**
         * kiloAlias rate, borrowed by Tier31; Tier23 and Tier24 multiply the same constant.
         */
        public Tier25() {
            super();
            setFactor(UnitConstants.kiloAlias);
        }

        private VirtualMachineError machineError() {
            return null;
        }

        private Integer integerValue;
        protected IllegalStateException stateError;
        protected NotActiveException notActive() {
            return null;
        }

        public CharSequence charSequence() {
            return null;
        }
    }

    public static class Tier23 extends RateConverter {
        /**
         * kiloAlias times secondsPerHour, not reversed; Tier6 copies this rate.
         */
        public Tier23() {
            super();
            setFactor(UnitConstants.kiloAlias.multiply(UnitConstants.secondsPerHour));
        }

        public InterruptedException interruptedError() {
            return null;
        }
    }

    public static class Tier22 extends RateConverter {
        /**
         * Literal rate 1852: 1 Tier22 into Tier21 gives 1852 / 1079252848800, while 1 Tier21 into
         * Tier22 gives about 582749918.3585.
         */
        public Tier22() {
            super();
            setFactor(new BigDecimal("1852"));
        }

        public FileOutputStream fileOutput() {
            return null;
        }

        protected BufferUnderflowException underflowError;
        public InvalidClassException classError() {
            return null;
        }

        public Thread thread;
        private Iterable iterable;
    }

    public static class Tier24 extends RateConverter {
        public Tier24() {
            super();
            setFactor(UnitConstants.kiloAlias.multiply(UnitConstants.sixty));
        }

        public StringReader stringReader() {
            return null;
        }

        public FileDescriptor fileDescriptor() {
            return null;
        }

        public IllegalAccessError illegalAccess;
        public Number number;
        protected ObjectStreamException streamError() {
            return null;
        }

        protected Cloneable cloneable;
        private UnsupportedOperationException unsupportedError;
        public Character character() {
            return null;
        }
    }

    /**
     * No constructor, so the defaults stand, rate one and not reversed, and this tier adds no
     * scaling of its own to a conversion.
     */
    public static class Tier20 extends RateConverter {
        private InstantiationException instantiationError() {
            return null;
        }

        public SequenceInputStream sequence;
        public InputStreamReader streamReader;
        protected Cloneable cloneable;
    }

    public static class Tier21 extends RateConverter {
        /**
         * Literal rate 1079252848800, not reversed; conversions toward it still keep 30 decimal
         * places after the division.
         */
        public Tier21() {
            super();
            setFactor(new BigDecimal("1079252848800"));
        }

        private FileDescriptor descriptor;
        protected ObjectInputStream input;
        public ReadOnlyBufferException readOnlyError() {
            return null;
        }

        protected Process process() {
            return null;
        }

        public NumberFormatException formatError;
    }

    public static class Tier1 extends RateConverter {
        /**
         * secondsPerHour times 1482, built from a string literal so the product stays exact.
         */
        public Tier1() {
            super();
            setFactor(UnitConstants.secondsPerHour.multiply(new BigDecimal("1482")));
        }

        public ClassFormatError formatError;
        public SecurityException securityError;
        public FileWriter fileWriter;
        private Float floatValue;
    }

    public static class Tier2 extends RateConverter {
        /**
         * secondsPerHour times 5960, not reversed.
         */
        public Tier2() {
            super();
            setFactor(UnitConstants.secondsPerHour.multiply(new BigDecimal("5960")));
        }

        public LineNumberReader lineReader;
    }

    public static class Tier3 extends RateConverter {
        /**
         * secondsPerHour times 340.29; the literal's two decimals add to the product's scale.
         */
        public Tier3() {
            super();
            setFactor(UnitConstants.secondsPerHour.multiply(new BigDecimal("340.29")));
        }

        protected Process process() {
            return null;
        }
    }

    public static class Tier4 extends RateConverter {
        /**
         * Reversed copy of Tier15's distanceUnit-times-secondsPerHour rate.
         */
        public Tier4() {
            super();
            setFactor(new Tier15().getRate());
            setReversed(true);
        }

        public IllegalArgumentException argumentError;
    }

    public static class Tier5 extends RateConverter {
        /**
         * Reversed copy of Tier18's secondsPerHour rate s; from Tier18, 4 becomes 4 × s, then 1 /
         * (4 × s), then times s, giving 0.25.
         */
        public Tier5() {
            super();
            setFactor(new Tier18().getRate());
            setReversed(true);
        }

        protected ObjectInputStream objectInput;
        private ByteOrder byteOrder;

        protected Runnable runnable() {
            return null;
        }

        public BigInteger bigValue() {
            return null;
        }
    }

    public static class Tier6 extends RateConverter {
        /**
         * Reversed copy of Tier23's kiloAlias-times-secondsPerHour rate.
         */
        public Tier6() {
            super();
            setFactor(new Tier23().getRate());
            setReversed(true);
        }

        private NoSuchFieldException fieldException;

        private IOException ioError() {
            return null;
        }

        private SecurityException securityError() {
            return null;
        }

        protected BufferedInputStream bufferedInput() {
            return null;
        }
    }

    public static class Tier7 extends RateConverter {
        /**
         * Reversed copy of Tier33's footInMeters-times-secondsPerHour rate.
         */
        public Tier7() {
            super();
            setFactor(new Tier33().getRate());
            setReversed(true);
        }

        protected InputStreamReader streamReader;
        private Double doubleValue;

        private StringBuilder builder() {
            return null;
        }

        protected Byte byteValue() {
            return null;
        }
    }

    public static class Tier8 extends RateConverter {
        /**
         * Reversed copy of Tier16's distanceUnit-times-sixty rate.
         */
        public Tier8() {
            super();
            setFactor(new Tier16().getRate());
            setReversed(true);
        }

        public AbstractMethodError abstractError;
        public FilterWriter filterWriter;
        protected IllegalMonitorStateException monitorError;
        protected NegativeArraySizeException sizeError;

        protected Number number() {
            return null;
        }
    }

    public static class Tier9 extends RateConverter {
        /**
         * Reversed copy of Tier19's sixty rate.
         */
        public Tier9() {
            super();
            setFactor(new Tier19().getRate());
            setReversed(true);
        }

        public InstantiationError instantiationError() {
            return null;
        }
    }

    public static class Tier10 extends RateConverter {
        /**
         * Reversed copy of Tier24's kiloAlias-times-sixty rate.
         */
        public Tier10() {
            super();
            setFactor(new Tier24().getRate());
            setReversed(true);
        }

        protected BufferedOutputStream bufferedOutput;
        private InputStreamReader streamReader;
        private BigInteger bigValue;
    }

    public static class Tier11 extends RateConverter {
        /**
         * Reversed copy of Tier34's footInMeters-times-sixty rate.
         */
        public Tier11() {
            super();
            setFactor(new Tier34().getRate());
            setReversed(true);
        }

        public RuntimeException runtimeError;
        public LineNumberReader lineReader;
        private ObjectOutputStream objectOutput;

        private IllegalThreadStateException threadStateError() {
            return null;
        }

        private ReadOnlyBufferException readOnlyError() {
            return null;
        }

        protected AssertionError assertionError() {
            return null;
        }
    }

    public static class Tier12 extends RateConverter {
        /**
         * spanUnit times secondsPerHour, not reversed; no reversed tier copies any of the spanUnit
         * rates.
         */
        public Tier12() {
            super();
            setFactor(UnitConstants.spanUnit.multiply(UnitConstants.secondsPerHour));
        }

        public StringWriter writer;
        public InvalidObjectException objectError;
        public BigInteger bigValue;
        private InputStreamReader streamReader;

        private CharBuffer chars() {
            return null;
        }

        protected BufferedInputStream bufferedInput() {
            return null;
        }
    }

    public static class Tier13 extends RateConverter {
        /**
         * spanUnit times sixty, not reversed.
         */
        public Tier13() {
            super();
            setFactor(UnitConstants.spanUnit.multiply(UnitConstants.sixty));
        }
    }

    public static class Tier14 extends RateConverter {
        /**
         * Plain spanUnit rate, not reversed.
         */
        public Tier14() {
            super();
            setFactor(UnitConstants.spanUnit);
        }

        public DoubleBuffer doubleBuffer;
        private ArrayIndexOutOfBoundsException indexError;

        protected FileWriter fileWriter() {
            return null;
        }

        public System system() {
            return null;
        }

        protected InvalidObjectException objectError() {
            return null;
        }
    }

    public static class Tier15 extends RateConverter {
        /**
         * distanceUnit times secondsPerHour; Tier4 copies it in reversed form.
         */
        public Tier15() {
            super();
            setFactor(UnitConstants.distanceUnit.multiply(UnitConstants.secondsPerHour));
        }

        protected IllegalAccessError accessError;
        private InvalidClassException classError;
        private LongBuffer longBuffer;
        private RandomAccessFile randomFile;

        private ByteArrayOutputStream byteOutput() {
            return null;
        }

        private BigInteger bigValue() {
            return null;
        }
    }

    public static class Tier16 extends RateConverter {
        /**
         * distanceUnit times sixty; Tier8 copies it in reversed form.
         */
        public Tier16() {
            super();
            setFactor(UnitConstants.distanceUnit.multiply(UnitConstants.sixty));
        }

        protected MappedByteBuffer mappedBuffer;
        protected ClassFormatError formatError;
        private BufferedWriter bufferedWriter;
        private Long longValue;

        private RandomAccessFile randomFile() {
            return null;
        }

        protected Runtime runtime() {
            return null;
        }

        protected NoSuchMethodException methodError() {
            return null;
        }
    }

    public static class Tier17 extends RateConverter {
        /**
         * Plain distanceUnit rate; Tier29 copies it in reversed form.
         */
        public Tier17() {
            super();
            setFactor(UnitConstants.distanceUnit);
        }

        public Cloneable cloneable;
        protected BigInteger bigValue;
        protected UnsupportedClassVersionError versionError;
        protected IncompatibleClassChangeError changeError;

        private Throwable throwable() {
            return null;
        }

        public Void voidValue() {
            return null;
        }
    }

    public static class Tier18 extends RateConverter {
        /**
         * Plain secondsPerHour rate; Tier5 copies it in reversed form.
         */
        public Tier18() {
            super();
            setFactor(UnitConstants.secondsPerHour);
        }

        protected ArrayStoreException storeError;
        protected OutputStream outputStream;
        protected Boolean flag;

        protected LineNumberReader lineReader() {
            return null;
        }

        protected NoSuchMethodError methodError() {
            return null;
        }
    }

    public static class Tier19 extends RateConverter {
        /**
         * Plain sixty rate; Tier9 copies it in reversed form.
         */
        public Tier19() {
            super();
            setFactor(UnitConstants.sixty);
        }

        public CloneNotSupportedException cloneError;
        protected StringWriter writer;
        public Double doubleValue;
        private ThreadDeath deathError;

        protected AssertionError assertionError() {
            return null;
        }

        public ReadOnlyBufferException readOnlyError() {
            return null;
        }
    }

    public static class Tier36 extends RateConverter {
        /**
         * lengthUnit times secondsPerHour, not reversed; none of the lengthUnit rates has a
         * reversed twin.
         */
        public Tier36() {
            super();
            setFactor(UnitConstants.lengthUnit.multiply(UnitConstants.secondsPerHour));
        }

        protected ThreadLocal threadLocal;
        protected OutputStreamWriter outputWriter;
        private ObjectInputStream objectInput;

        protected StackOverflowError overflowError() {
            return null;
        }

        protected ByteArrayInputStream byteInput() {
            return null;
        }

        public String text() {
            return null;
        }
    }

    public static class Tier37 extends RateConverter {
        /**
         * lengthUnit times sixty, not reversed.
         */
        public Tier37() {
            super();
            setFactor(UnitConstants.lengthUnit.multiply(UnitConstants.sixty));
        }

        public UnsupportedEncodingException encodingError() {
            return null;
        }
    }

    public static class Tier38 extends RateConverter {
        /**
         * Plain lengthUnit rate, not reversed.
         */
        public Tier38() {
            super();
            setFactor(UnitConstants.lengthUnit);
        }

        public IncompatibleClassChangeError changeError;
        protected NoSuchMethodError methodError;
        private StringBuffer buffer;

        protected StringWriter writer() {
            return null;
        }

        protected UnknownError unknownError() {
            return null;
        }

        public ProcessBuilder processBuilder() {
            return null;
        }
    }

}
