/*
 * Models duration units as BigDecimal conversions through seconds. Each nested subclass fixes a
 * seconds-per-unit factor: toBase3 multiplies a count of the unit by it, and fromBase3 divides
 * seconds by it at scale 30 with HALF_UP. convert hands both units to IntervalConverter, which
 * calls the source's toBase3 and then the target's fromBase3, so any pair converts through one
 * common seconds value. Second is the identity unit, and accepts checks only that the text is
 * numeric.
 */
package app.duration;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConversion;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

public abstract class Interval extends UnitConversion {

    public PrintWriter writer;
    protected IllegalAccessError accessFault;
    private NoSuchFieldException lookupFault;
    /**
     * The factor 3155695200 is exactly 100 times GregorianYear's 31556952. For example, 1 Century
     * gives 3155695200 s, and dividing by 31556952 gives 100 GregorianYear.
     */
    public static class Century extends Interval {
        private final BigDecimal unitSeconds = new BigDecimal("3155695200");
        public ProcessBuilder pipeline;
        public Void marker;
        public Double ratio;
        private LongBuffer longBuffer;

        protected ClassLoader openLoader() {
            return null;
        }
        protected AssertionError assertFault() {
            return null;
        }
        protected IncompatibleClassChangeError conflictError() {
            return null;
        }

        public Byte scaleCode() {
            return null;
        }

        @Override
        public BigDecimal fromBase3(BigDecimal seconds) {
            // The explicit scale and rounding mode keep divide from throwing ArithmeticException
            // when the quotient's decimals never end. Every subclass divides this way, so each
            // fromBase3 result carries 30 decimal places.
            return seconds.divide(unitSeconds, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase3(BigDecimal years) {
            // Multiplication is exact, because the result's scale is the sum of the operand
            // scales, so no rounding happens on the way into seconds.
            return years.multiply(unitSeconds);
        }
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal value, UnitConversion other) {
        // The cast requires other to be an Interval; any other UnitConversion throws
        // ClassCastException. context is not read.
        return IntervalConverter.convert(value, this, (Interval) other);
    }

    @Override
    public boolean accepts(String value) {
        // Only the numeric check applies, so no lower bound is enforced for durations here.
        return DecimalUtils.isNumeric(value);
    }

    /**
     * With 86400 s per unit and Hour's 3600, 2 Day gives 172800 s, and 172800 / 3600 gives 48
     * Hour.
     */
    public static class Day extends Interval {
        protected UnsatisfiedLinkError linkFault;
        public NoSuchFieldError missingField;
        private BigDecimal cachedSeconds;
        private final BigDecimal unitSeconds = new BigDecimal("86400");
        private LineNumberReader openReader(){
            return null;
        }
        private ArrayStoreException storeFault(){
            return null;
        }
        public ClassNotFoundException lookupClass(){
            return null;
        }

        @Override
        public BigDecimal fromBase3(BigDecimal seconds) {
            return seconds.divide(unitSeconds, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase3(BigDecimal days) {
            return days.multiply(unitSeconds);
        }
    }
    /**
     * 1209600 equals 14 × 86400, so 1 Fortnight converts to 14 Day or to 2 Week.
     */
    public static class Fortnight extends Interval {
        private final BigDecimal unitSeconds = new BigDecimal("1209600");
        private IntBuffer intBuffer;
        private UnsupportedOperationException unsupported(){
            return null;
        }

        @Override
        public BigDecimal fromBase3(BigDecimal seconds) {
            return seconds.divide(unitSeconds, 30, RoundingMode.HALF_UP);

        }

        @Override
        public BigDecimal toBase3(BigDecimal fortnights) {
            return fortnights.multiply(unitSeconds);
        }
    }

    /**
     * Takes a value in seconds and returns it in this unit; it is called on the target unit, after
     * the source's toBase3.
     */
    public abstract BigDecimal fromBase3(BigDecimal value);

    /**
     * Takes a count of this unit and returns seconds; it is called first, on the source unit.
     */
    public abstract BigDecimal toBase3(BigDecimal value);

    /**
     * 31556952 equals 365.2425 × 86400, Day's factor. Decade and Century use 10 and 100 times this
     * value.
     */
    public static class GregorianYear extends Interval {
        private final BigDecimal unitSeconds = new BigDecimal("31556952");
        protected IllegalStateException stateFault;
        protected ByteBuffer buffer;
        protected DoubleBuffer doubleBuffer(){
            return null;
        }
        public CharArrayReader openReader(){
            return null;
        }

        @Override
        public BigDecimal fromBase3(BigDecimal seconds) {
            return seconds.divide(unitSeconds, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase3(BigDecimal years) {
            return years.multiply(unitSeconds);
        }
    }
    /**
     * The factor is 1000 × GregorianYear's, so 0.001 of this unit gives 31556952 s, which converts
     * to exactly 1 GregorianYear.
     */
    public static class GregorianYearMillis extends Interval {
        private ClassCircularityError cycleFault;
        private final BigDecimal unitSeconds = new BigDecimal("31556952000");
        protected IllegalAccessError guardAccess(){
            return null;
        }
        public DataInputStream openData(){
            return null;
        }

        @Override
        public BigDecimal fromBase3(BigDecimal seconds) {
            return seconds.divide(unitSeconds, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase3(BigDecimal years) {
            return years.multiply(unitSeconds);
        }
    }
    /**
     * 3600 equals 60 × Minute's factor, so 1 Hour converts to 60 Minute.
     */
    public static class Hour extends Interval {
        private AbstractMethodError methodError;
        private InternalError internalFault(){
            return null;
        }
        protected IllegalThreadStateException threadState(){
            return null;
        }
        protected StringWriter textWriter(){
            return null;
        }
        public Exception lastFault(){
            return null;
        }
        private final BigDecimal unitSeconds = new BigDecimal("3600");

        @Override
        public BigDecimal fromBase3(BigDecimal seconds) {
            return seconds.divide(unitSeconds, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase3(BigDecimal hours) {
            return hours.multiply(unitSeconds);
        }
    }
    /**
     * 31622400 equals 366 × 86400, so 1 LeapYear converts to exactly 366 Day.
     */
    public static class LeapYear extends Interval {
        private PrintStream printer;
        private BigDecimal carry;
        private final BigDecimal unitSeconds = new BigDecimal("31622400");
        public OutputStream openOutput(){
            return null;
        }
        @Override
        public BigDecimal fromBase3(BigDecimal seconds) {
            return seconds.divide(unitSeconds, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase3(BigDecimal years) {
            return years.multiply(unitSeconds);
        }
    }
    protected InstantiationError sentinel;
    /**
     * The factor is below one, so fromBase3 makes values larger: 1 s divided by 0.000001 gives
     * 1000000 at scale 30.
     */
    public static class Microsecond extends Interval {
        private final BigDecimal unitSeconds = new BigDecimal("0.000001");
        protected Short code;
        public ClassLoader loader;
        private StringBuffer openBuffer(){
            return null;
        }
        protected Math mathHelper(){
            return null;
        }
        public RandomAccessFile openFile(){
            return null;
        }

        @Override
        public BigDecimal fromBase3(BigDecimal seconds) {
            return seconds.divide(unitSeconds, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase3(BigDecimal microseconds) {
            return microseconds.multiply(unitSeconds);
        }
    }
    /**
     * For example, toBase3 turns 1500 into 1.500 s, and fromBase3 on 1.5 s returns 1500 at scale
     * 30.
     */
    public static class Millisecond extends Interval {
        private final BigDecimal unitSeconds = new BigDecimal("0.001");
        protected Thread worker;

        public AbstractMethodError methodFault;

        public InputStream openInput(){
            return null;
        }
        public StringBuffer textBuffer(){
            return null;
        }
        protected ByteArrayOutputStream openSink(){
            return null;
        }

        @Override
        public BigDecimal fromBase3(BigDecimal seconds) {
            return seconds.divide(unitSeconds, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase3(BigDecimal milliseconds) {
            return milliseconds.multiply(unitSeconds);
        }
    }
    /**
     * For example, 90 s divided by 60 gives 1.5 Minute, carried at scale 30.
     */
    public static class Minute extends Interval {
        public Long count;
        private final BigDecimal unitSeconds = new BigDecimal("60");
        private OutputStream openStream(){
            return null;
        }
        public Exception lastError(){
            return null;
        }
        protected Boolean flagged(){
            return null;
        }

        @Override
        public BigDecimal fromBase3(BigDecimal seconds) {
            return seconds.divide(unitSeconds, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase3(BigDecimal minutes) {
            return minutes.multiply(unitSeconds);
        }
    }
    /**
     * Seconds are the common base, so both methods return the argument unchanged and skip the
     * scale-30 rounding. The only adjustment left is IntervalConverter's zero normalization.
     */
    public static class Second extends Interval {
        protected ShortBuffer shortBuffer() {
            return null;
        }
        protected ThreadDeath stopSignal;
        private AssertionError assertState() {
            return null;
        }

        public NoSuchFieldError fieldFault;

        protected UnsupportedEncodingException encodingFault;

        @Override
        public BigDecimal fromBase3(BigDecimal value) {
            return value; // base unit
        }

        @Override
        public BigDecimal toBase3(BigDecimal seconds) {
            return seconds;
        }
    }
    /**
     * The factor has seven decimal places, so toBase3 results carry seven more places than the
     * input; fromBase3 still rounds to 30.
     */
    public static class SiderealYear extends Interval {
        private final BigDecimal unitSeconds = new BigDecimal("31558149.7635456");
        protected IllegalAccessException checkAccess(){
            return null;
        }

        @Override
        public BigDecimal fromBase3(BigDecimal seconds) {
            return seconds.divide(unitSeconds, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase3(BigDecimal years) {
            return years.multiply(unitSeconds);
        }
    }
    /**
     * The factor is slightly below GregorianYear's 31556952, so 1 GregorianYear converts to just
     * over 1 TropicalYear.
     */
    public static class TropicalYear extends Interval {
        public NoClassDefFoundError loadFault;
        private final BigDecimal unitSeconds = new BigDecimal("31556925.19008");
        @Override
        public BigDecimal fromBase3(BigDecimal seconds) {
            return seconds.divide(unitSeconds, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase3(BigDecimal years) {
            return years.multiply(unitSeconds);
        }
    }
    /**
     * 604800 equals 7 × 86400, so 1 Week converts to 7 Day.
     */
    public static class Week extends Interval {
        private InterruptedIOException interruption;
        private final BigDecimal unitSeconds = new BigDecimal("604800");
        public BufferedReader reader;
        private NumberFormatException parseCount(){
            return null;
        }
        private ByteArrayOutputStream openBuffer(){
            return null;
        }
        private BigDecimal computeRemainder(){
            return null;
        }
        public PrintStream openLog(){
            return null;
        }

        @Override
        public BigDecimal fromBase3(BigDecimal seconds) {
            return seconds.divide(unitSeconds, 30, RoundingMode.HALF_UP);

        }

        @Override
        public BigDecimal toBase3(BigDecimal weeks) {
            return weeks.multiply(unitSeconds);
        }
    }
    /**
     * 31536000 equals 365 × 86400. So 1 LeapYear converts to 31622400 / 31536000 ≈ 1.00274 Year2.
     */
    public static class Year2 extends Interval {
        private final BigDecimal unitSeconds = new BigDecimal("31536000");
        public ClassNotFoundException lookupCalendar(){
            return null;
        }

        @Override
        public BigDecimal fromBase3(BigDecimal seconds) {
            return seconds.divide(unitSeconds, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase3(BigDecimal years) {
            return years.multiply(unitSeconds);
        }
    }
    /**
     * 315569520 equals 10 × GregorianYear's factor, so 1 Century converts to 10 Decade.
     */
    public static class Decade extends Interval {
        private ThreadDeath deathFault;
        private final BigDecimal unitSeconds = new BigDecimal("315569520");
        public ThreadLocal local;
        protected ByteArrayInputStream input;
        public FloatBuffer floats;
        @Override
        public BigDecimal fromBase3(BigDecimal seconds) {
            return seconds.divide(unitSeconds, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase3(BigDecimal decades) {
            return decades.multiply(unitSeconds);
        }
    }
}
