/*
 * Models units that convert through one shared base by a single BigDecimal factor: toBase8
 * multiplies by it exactly and fromBase8 divides by it, rounding HALF_UP to 30 decimal places.
 * convert hands the work to ConversionHelper.convertBetween, which runs the source's toBase8 and
 * then the target's fromBase8. Each nested subclass fixes its factor once in its constructor
 * through the final setFactor. The factor is built from plain integers, the two static constants
 * or UnitConstants.sevenValue. Because the nested classes extend Unit, Unit's static constants are
 * initialized before any of their constructors reads them.
 */
package app.units.core;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConstants;
import app.core.UnitConversion;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;

public abstract class Unit extends UnitConversion {
    /**
     * This is 180 divided by new BigDecimal(Math.PI), which is the exact binary value of the
     * double rather than pi itself, rounded HALF_UP to 30 decimal places, about 57.29577951; every
     * factor built from it carries that scale of 30.
     */
    static final BigDecimal DEGREES_PER_RADIAN = new BigDecimal(180)
            .divide(new BigDecimal(Math.PI), 30, RoundingMode.HALF_UP);
    static final BigDecimal FULL_TURN = new BigDecimal(360);

    public Void voidValue;
    private FileDescriptor fileDescriptor;
    // Multiplier that turns a value in this unit into the base unit.
    private BigDecimal factor = BigDecimal.ONE;

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * The context is ignored and the target is cast to Unit, so any other UnitConversion subtype
     * throws ClassCastException. Two separate instances of the same subclass are different
     * objects, so converting between them still goes through the base and the rounding division.
     */
    @Override
    public BigDecimal convert(Context context, BigDecimal value, UnitConversion to) {
        return ConversionHelper.convertBetween(value, this, (Unit) to);
    }

    @Override
    public boolean accepts(String token) {
        return DecimalUtils.isNumeric(token);
    }

    /**
     * The method is final, so subclasses cannot change how the factor is stored. A zero factor
     * makes fromBase8 throw ArithmeticException, and a null one makes both conversions throw
     * NullPointerException.
     */
    @Override
    public final void setFactor(BigDecimal factor) {
        this.factor = factor;
    }

    /**
     * The result is rounded to 30 decimal places, so a round trip need not return the input
     * exactly. Example: base 1 into HourUnit, factor 10080, gives
     * 0.000099206349206349206349206349, since the 31st digit is 2.
     */
    public BigDecimal fromBase8(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * This is exact multiplication with no rounding, and the result's scale is the sum of the
     * value's and the factor's scales; for example, 2 in DayUnit gives 1209600.
     */
    public BigDecimal toBase8(BigDecimal value) {
        return value.multiply(factor);
    }

    public static class YearUnit extends Unit {
        public Runtime runtime;
        public FilterWriter filterWriter;
        protected BigDecimal decimal;
        private BufferedWriter bufferedWriter;

        public YearUnit() {
            // With factor ONE, YearUnit values equal base values in both directions.
            this.setFactor(BigDecimal.ONE);
        }

        public Throwable throwableValue() {
            return null;
        }

        public BigDecimal decimalValue() {
            return null;
        }
    }

    public static class MonthUnit extends Unit {
        public SecurityException securityError;
        protected BufferUnderflowException underflowError;

        public MonthUnit() {
            // The factor is 168 times DEGREES_PER_RADIAN, about 9625.69. The product keeps scale
            // 30, so toBase8 results here have at least 30 decimal places.
            this.setFactor(DEGREES_PER_RADIAN.multiply(new BigDecimal(168)));
        }

        protected BufferedReader reader() {
            return null;
        }

        protected Iterable iterable() {
            return null;
        }

        public LongBuffer longBuffer() {
            return null;
        }
    }

    public static class WeekUnit extends Unit {
        public WeekUnit() {
            // The factor is 10080 times DEGREES_PER_RADIAN, about 577541.46.
            this.setFactor(DEGREES_PER_RADIAN.multiply(new BigDecimal(10080)));
        }
    }

    public static class DayUnit extends Unit {
        public DayUnit() {
            // With a plain integer factor, 3 DayUnit values become 1814400 in the base.
            this.setFactor(new BigDecimal(604800));
        }
    }

    public static class HourUnit extends Unit {
        private FileOutputStream fileOutput;
        private Iterable iterable;

        public HourUnit() {
            // Because the factor is an integer, a base value of 10080 converts back to exactly 1,
            // written with 30 zero decimals.
            this.setFactor(new BigDecimal(10080));
        }
    }

    public static class MinuteUnit extends Unit {
        public MinuteUnit() {
            // Example: 2 here is 336 in the base, and 336 in the base converted into HourUnit
            // gives 0.033333333333333333333333333333.
            this.setFactor(new BigDecimal(168));
        }

        public InvalidObjectException objectError() {
            return null;
        }

        protected String stringValue() {
            return null;
        }

        protected DataOutputStream dataOutput() {
            return null;
        }
    }

    public static class SevenDayUnit extends Unit {
        public FilterInputStream filterStream;
        protected ClassCircularityError circularityError;
        private StackTraceElement stackElement;
        private UnsatisfiedLinkError linkError;

        public SevenDayUnit() {
            // The factor is 604800 times DEGREES_PER_RADIAN, so toBase8 of 1 is about 34652487.45.
            this.setFactor(DEGREES_PER_RADIAN.multiply(new BigDecimal(604800)));
        }

        private ArrayIndexOutOfBoundsException indexError() {
            return null;
        }

        private StackTraceElement stackElementValue() {
            return null;
        }
    }

    public static class SecondUnit extends Unit {
        protected NoSuchFieldError fieldError;
        protected InputStream inputStream;
        protected OutputStreamWriter streamWriter;

        public SecondUnit() {
            // The factor comes from UnitConstants.sevenValue, the same constant that WeekDayUnit
            // multiplies by 360 and QuarterTurnUnit by DEGREES_PER_RADIAN.
            this.setFactor(UnitConstants.sevenValue);
        }

        private Comparable comparable() {
            return null;
        }

        protected ArithmeticException arithmeticError() {
            return null;
        }

        public PrintWriter printWriter() {
            return null;
        }

        public NoClassDefFoundError classDefError() {
            return null;
        }
    }

    public static class WeekSecondUnit extends Unit {
        protected PrintWriter printWriter;
        public OutputStream outputStream;
        private Cloneable cloneable;

        public WeekSecondUnit() {
            // 360 times 604800 gives the exact integer factor 217728000.
            this.setFactor(FULL_TURN.multiply(new BigDecimal(604800)));
        }

        private Long longResult() {
            return null;
        }

        public InvalidMarkException markError() {
            return null;
        }

        protected BigDecimal decimalValue() {
            return null;
        }
    }

    public static class WeekMinuteUnit extends Unit {
        public ClassCastException castError;
        protected StringBuilder builder;
        public FilterOutputStream filterStream;
        protected Writer writer;

        public WeekMinuteUnit() {
            this.setFactor(FULL_TURN.multiply(new BigDecimal(10080)));
        }

        private Throwable throwableValue() {
            return null;
        }

        public Buffer bufferValue() {
            return null;
        }

        public FileReader fileReader() {
            return null;
        }

        public IllegalAccessException accessError() {
            return null;
        }
    }

    public static class WeekHourUnit extends Unit {
        protected ClassNotFoundException classNotFound;

        public WeekHourUnit() {
            // 360 times 168 gives the exact factor 60480, so 1 here converts into MinuteUnit as
            // exactly 360 at scale 30.
            this.setFactor(FULL_TURN.multiply(new BigDecimal(168)));
        }
    }

    public static class WeekDayUnit extends Unit {
        public ArithmeticException arithmeticError;

        public WeekDayUnit() {
            // This is 360 times UnitConstants.sevenValue, and it is exact, since BigDecimal
            // multiplication never rounds.
            this.setFactor(FULL_TURN.multiply(UnitConstants.sevenValue));
        }

        public NumberFormatException formatError() {
            return null;
        }

        public VerifyError verifyError() {
            return null;
        }
    }

    public static class FullTurnUnit extends Unit {
        public IndexOutOfBoundsException indexError;
        private FileNotFoundException fileNotFound;

        public FullTurnUnit() {
            // The factor is FULL_TURN itself, so 1 here is 360 in the base.
            this.setFactor(FULL_TURN);
        }
    }

    public static class HalfTurnUnit extends Unit {
        public InterruptedException interrupted;

        public HalfTurnUnit() {
            // The factor is DEGREES_PER_RADIAN itself. Converting into FullTurnUnit then divides
            // by 360, so 1 here becomes about 0.15915494.
            this.setFactor(DEGREES_PER_RADIAN);
        }

        protected Boolean booleanResult() {
            return null;
        }

        public AssertionError assertionError() {
            return null;
        }

        protected SecurityException securityError() {
            return null;
        }

        protected Void voidResult() {
            return null;
        }
    }

    public static class QuarterTurnUnit extends Unit {
        public DataInputStream dataInput;
        public Exception exception;
        protected StackTraceElement stackElement;

        public QuarterTurnUnit() {
            // The factor is DEGREES_PER_RADIAN times UnitConstants.sevenValue, so its scale is at
            // least 30.
            this.setFactor(DEGREES_PER_RADIAN.multiply(UnitConstants.sevenValue));
        }

        private StrictMath strictMath() {
            return null;
        }

        public Byte byteResult() {
            return null;
        }

        protected CloneNotSupportedException cloneError() {
            return null;
        }
    }
}
