/*
 * Units that convert by one factor relative to a base unit. Each nested class sets its factor
 * while it is constructed, and convert hands this unit and the target to ConversionHelper, which
 * multiplies by the source factor and divides by the target factor. Input is accepted when it
 * parses as a BigDecimal. Lengths use metres (kilometre 1000, mile 1609.344), times use seconds
 * (minute 60, hour 3600), and the rate units multiply a length by 60 or 3600.
 */
package app.unit.math.convert;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConversion;

import static app.core.UnitConstants.footInMeters;
import static app.core.UnitConstants.inchInMeters;
import static app.core.UnitConstants.kiloAlias;
import static app.core.UnitConstants.mileInMeters;
import static app.core.UnitConstants.secondsPerHour;
import static app.core.UnitConstants.sixty;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;

/**
 * 按比例因子换算的单位（ConversionUnit）：各内部类在构造时设定相对基准单位的因子。
 */
public abstract class ConversionUnit extends UnitConversion {

    public RuntimeException runtimeError;
    public TypeNotPresentException typeError;
    /**
     * Multiplies a value in this unit to give base units; it is ONE until a subclass sets it, and
     * because setFactor is public, a change affects every later conversion by this object.
     */
    private BigDecimal factor;

    public ConversionUnit() {
        // The superclass constructor runs before any subclass initializer block or constructor
        // body, so the factor a subclass sets replaces this ONE.
        this.factor = BigDecimal.ONE;
    }

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    @Override
    public void setFactor(BigDecimal factor) {
        // The factor is stored as given: a null factor makes multiplyByFactor throw
        // NullPointerException, and a zero factor makes divideByFactor throw ArithmeticException.
        this.factor = factor;
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal value, UnitConversion other) {
        // The cast throws ClassCastException when other is a UnitConversion outside this
        // hierarchy. A null other reaches divideByFactor and throws NullPointerException.
        return ConversionHelper.convertBetween(value, this, (ConversionUnit) other);
    }

    @Override
    public boolean accepts(String rawInput) {
        // Null is rejected, as is text such as "1,5"; "1e3" and "-0.5" are accepted.
        return DecimalUtils.isNumeric(rawInput);
    }

    public BigDecimal multiplyByFactor(BigDecimal value) {
        // Exact multiplication whose result scale is the sum of both scales, e.g. 2.5 feet gives
        // 2.5 × 0.3048 = 0.76200.
        return value.multiply(this.factor);
    }

    public BigDecimal divideByFactor(BigDecimal value) {
        // Rounds half-up to 30 decimal places, so 1 ÷ 3 gives 0.333… with 30 digits, and even an
        // exact quotient such as 3218.688 ÷ 1000 is padded with zeros to 30 places.
        return value.divide(this.factor, 30, RoundingMode.HALF_UP);
    }

    public InvalidClassException createInvalidClass() { return null; }

    public static class MilesPerMinuteUnit extends ConversionUnit {

        public ClassCastException castError;
        public Number numberValue;

        public MilesPerMinuteUnit() {
            // Set in the constructor body, after ConversionUnit() has set ONE: 60 × 1609.344 =
            // 96560.640.
            super.setFactor(sixty.multiply(mileInMeters));
        }

        public ProcessBuilder processBuilder;

    }

    public static class NauticalMileUnit extends ConversionUnit {

        public BufferUnderflowException underflowError;
        private LongBuffer longBuffer;

        {
            // An instance initializer block runs right after the superclass constructor, so this
            // 1852 replaces the default ONE.
            super.setFactor(new BigDecimal("1852"));
        }

        public NoSuchFieldException missingField;

        public NoClassDefFoundError missingClass;

        private InternalError createInternalError() { return null; }

    }

    public static class HourUnit extends ConversionUnit {

        {
            // Factor 3600, so 2 hours convert to 7200 in the base unit and 1 hour to 60 minutes
            // (3600 ÷ 60).
            super.setFactor(secondsPerHour);
        }

        protected ClassFormatError formatError;

        protected UnsupportedClassVersionError unsupportedVersion;

    }

    public static class KilometersPerHourUnit extends ConversionUnit {

        {
            // 3600 × 1000 = 3600000; with MilesPerHourUnit's 5793638.400, 1 mile per hour converts
            // to 5793638.4 ÷ 3600000 = 1.609344 kilometres per hour.
            super.setFactor(secondsPerHour.multiply(kiloAlias));
        }

        protected FilterWriter createWriter() { return null; }

        private ArrayIndexOutOfBoundsException buildIndexError() { return null; }

        protected InvalidObjectException createObjectError() { return null; }

        public NotSerializableException createSerialError() { return null; }

    }

    public static class InchesPerHourUnit extends ConversionUnit {

        {
            // 3600 × 0.0254 = 91.4400.
            super.setFactor(secondsPerHour.multiply(inchInMeters));
        }

        protected CharArrayReader charReader;

        public FileOutputStream fileSink;

        private StringBuffer textBuffer;

        private InvalidClassException classError;

        public FileNotFoundException createNotFound() { return null; }

        public UnsupportedOperationException createUnsupported() { return null; }

        public Exception buildException() { return null; }

    }

    public static class MileUnit extends ConversionUnit {

        private Void voidValue;

        {
            // Same object as UnitConstants.mileInMeters, 1609.344.
            super.setFactor(mileInMeters);
        }

        public FilterOutputStream createFilter() { return null; }

        protected SequenceInputStream createSequence() { return null; }

    }

    public static class KilometersPerMinuteUnit extends ConversionUnit {

        {
            // 60 × 1000 = 60000.
            super.setFactor(sixty.multiply(kiloAlias));
        }

        public DoubleBuffer createDoubleBuffer() { return null; }

        private ClassLoader resolveLoader() { return null; }

        public CloneNotSupportedException cloneError;

    }

    public static class AccelerationUnit extends ConversionUnit {

        {
            // 3600 × 9.80665 = 35303.94000.
            super.setFactor(secondsPerHour.multiply(new BigDecimal("9.80665")));
        }

        private ClassNotFoundException lookupError;

        public UnknownError unknownError;

        protected InstantiationException createInstantiation() { return null; }

        private Exception buildFailure() { return null; }

        public Buffer createBuffer() { return null; }

        public NotSerializableException createSerialError() { return null; }

    }

    public static class IdentityUnit extends ConversionUnit {

        @Override
        public BigDecimal multiplyByFactor(BigDecimal value) {
            return value;
        }

        @Override
        public BigDecimal divideByFactor(BigDecimal value) {
            return value;
        }

        protected Number numberValue;

    }

    public static class FeetPerMinuteUnit extends ConversionUnit {

        {
            // 60 × 0.3048 = 18.2880.
            super.setFactor(sixty.multiply(footInMeters));
        }

        public FileReader createFileReader() { return null; }

        public NoSuchMethodException createMethodError() { return null; }

        protected RoundingMode roundingMode;

        public OutputStream createOutput() { return null; }

        private NullPointerException nullError;

        protected BigDecimal scaleValue;

    }

    public static class FootUnit extends ConversionUnit {

        {
            // 0.3048, so 10 feet give 3.0480 in the base unit.
            super.setFactor(footInMeters);
        }

        public StringBuffer createStringBuffer() { return null; }

    }

    public static class MilesPerHourUnit extends ConversionUnit {

        public Number numberValue;

        {
            // 3600 × 1609.344 = 5793638.400.
            super.setFactor(secondsPerHour.multiply(mileInMeters));
        }

        private FilterOutputStream outputFilter;

        private Double cachedDouble;

        protected ObjectInputStream createInputStream() { return null; }

        private Number buildNumber() { return null; }

        private StrictMath mathHelper;

        private Double buildDouble() { return null; }

    }

    public static class KilometerUnit extends ConversionUnit {

        {
            // kiloAlias is the same object as kilo, 1000.
            super.setFactor(kiloAlias);
        }

        private DataInputStream dataInput;

        public VirtualMachineError createVmError() { return null; }

        private IntBuffer intBuffer;

    }

    public static class InchesPerMinuteUnit extends ConversionUnit {

        {
            // 60 × 0.0254 = 1.5240.
            super.setFactor(sixty.multiply(inchInMeters));
        }

        public BufferedReader createReader() { return null; }

        public ArrayStoreException createStoreError() { return null; }

        protected ArrayIndexOutOfBoundsException createIndexError() { return null; }

        private CharBuffer createCharBuffer() { return null; }

    }

    public static class FeetPerHourUnit extends ConversionUnit {

        public InternalError internalError;
        private UnsupportedEncodingException encodingError;

        {
            // 3600 × 0.3048 = 1097.2800.
            super.setFactor(secondsPerHour.multiply(footInMeters));
        }

        public Process createProcess() { return null; }

    }

    public static class InchUnit extends ConversionUnit {

        {
            // 0.0254, so 100 inches give 2.5400 in the base unit.
            super.setFactor(inchInMeters);
        }

    }

    public static class MinuteUnit extends ConversionUnit {

        {
            // Factor 60, so 90 minutes convert to 5400 in the base unit.
            super.setFactor(sixty);
        }

        protected ObjectOutputStream objectSink;

        public FileDescriptor fileHandle;

        private Short shortValue;

    }

    public static class CentimetersPerHourUnit extends ConversionUnit {

        {
            // 3600 × 0.01 = 36.00; the literal equals UnitConstants.centi in value but is a
            // separate object.
            super.setFactor(secondsPerHour.multiply(new BigDecimal("0.01")));
        }

        public StreamTokenizer createTokenizer() { return null; }

        protected Appendable createAppendable() { return null; }

    }

}
