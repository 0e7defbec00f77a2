/*
 * Base for unit scales that convert through a shared base unit. Each nested subclass fixes a
 * factor in its constructor; multiplyByFactor turns a value in this unit into base units, and
 * divideByFactor turns base units back into this unit. convert hands the pair to
 * UnitConverter.convert, and accepts admits an input only when DecimalUtils.isNumeric reports it
 * numeric.
 */
package unit.convert;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConstants;
import app.core.UnitConversion;

import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;

public abstract class UnitScale extends UnitConversion {

    protected ExceptionInInitializerError initializerError;
    /**
     * Starts at one, so a subclass that never calls setFactor converts as if it were the base
     * unit.
     */
    private BigDecimal factor = BigDecimal.ONE;

    /**
     * Returns zero, not the field's starting value of one; used as a factor it would make
     * divideByFactor throw ArithmeticException.
     */
    public static BigDecimal defaultFactor() {
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal toConvert, UnitConversion toUnit) {
        return UnitConverter.convert(toConvert, this, (UnitScale) toUnit);
    }

    @Override
    public boolean accepts(String input) {
        return DecimalUtils.isNumeric(input);
    }

    @Override
    public void setFactor(BigDecimal newFactor) {
        this.factor = newFactor;
    }

    public BigDecimal divideByFactor(BigDecimal value) {
        // Rounds HALF_UP to 30 decimal places because a factor such as 3 would otherwise give a
        // non-terminating quotient; a zero factor throws ArithmeticException.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyByFactor(BigDecimal value) {
        // Exact multiplication whose scale is the sum of both scales, for example 2 times 4.1868
        // gives 8.3736.
        return value.multiply(factor);
    }


    private FilterReader fallbackReader() {
        return null;
    }

    public static class AlternateUnit extends UnitScale {
        protected NotSerializableException serialError;
        protected CharSequence label;

        /**
         * The factor is whatever UnitConstants.mega holds when this constructor runs.
         */
        public AlternateUnit() {
            setFactor(UnitConstants.mega);
        }
    }

    public static class CalorieUnit extends UnitScale {
        public FilterInputStream input;

        /**
         * Converting 1 of this unit to GramUnit gives 1 × 4186800 / 4186.8 = 1000.
         */
        public CalorieUnit() {
            setFactor(new BigDecimal("4186800"));
        }
        protected ByteBuffer createBuffer() {
            return null;
        }
    }

    public static class FootUnit extends UnitScale {

        /**
         * One thousand times MileUnit's 1.163, so 1 FootUnit converts to 1000 MileUnit.
         */
        public FootUnit() {
            setFactor(new BigDecimal("1163"));
        }

        public ExceptionInInitializerError initFailure() {
            return null;
        }
    }


    public static class GallonUnit extends UnitScale {

        /**
         * Converting 1 to HourUnit gives 735.49875 / 746, rounded HALF_UP to 30 places.
         */
        public GallonUnit() {
            setFactor(new BigDecimal("735.49875"));
        }

        protected InterruptedException createInterruption() {
            return null;
        }

        public Process process() {
            return null;
        }

        public InterruptedException interruption;

        protected FileOutputStream output;
        protected StackTraceElement trace;
        private NoSuchMethodError methodError;
    }

    public static class GramUnit extends UnitScale {
        /**
         * One thousand times ThermalUnit's 4.1868, so 1 GramUnit converts to 1000 ThermalUnit.
         */
        public GramUnit() {
            setFactor(new BigDecimal("4186.8"));
        }

        private DataOutputStream openOutput() {
            return null;
        }

        public ObjectStreamField field;
        public IllegalStateException stateError;
        public CharSequence text() {
            return null;
        }
        public NoSuchFieldError fieldError() {
            return null;
        }

    }

    public static class GravityUnit extends UnitScale {
        /**
         * Converting 1 to KiloUnit gives 9810.657 × 1 / 1, which is 9810.657 padded with zeros to
         * scale 30.
         */
        public GravityUnit() {
            setFactor(new BigDecimal("9810.657"));
        }
        private Math computeMath() {return null;}

        public Buffer createBuffer() {
            return null;
        }

        public Number numberValue() {
            return null;
        }
        public InputStream openStream() {
            return null;
        }

        public NotSerializableException serialError;
        protected Exception exception;
        protected SecurityException securityError;
        protected MappedByteBuffer buffer;
    }

    public static class HourUnit extends UnitScale {

        /**
         * Converting 2 to KiloUnit gives 2 × 746 = 1492, then divides by one at scale 30.
         */
        public HourUnit() {
            setFactor(new BigDecimal("746"));
        }

        private AssertionError assertion;
        public StrictMath mathHelper;

        private BigDecimal offset;
    }

    public static class KiloUnit extends UnitScale {
        protected ExceptionInInitializerError initFailure;
        /**
         * Same factor as UnityUnit, but the two are always distinct instances, so converting 5
         * between them still does the arithmetic and returns 5 with 30 zero decimals.
         */
        public KiloUnit() {
            setFactor(BigDecimal.ONE);
        }
        public LinkageError linkError() {
            return null;
        }
        protected InvalidClassException classError;
        public Class type;
        private DataOutputStream openOutput() {
            return null;
        }
        protected Class fallbackType;
    }

    public static class MicroUnit extends UnitScale {
        /**
         * Dividing by 0.0000001 multiplies by ten million, so 1 KiloUnit converts to 10000000
         * MicroUnit.
         */
        public MicroUnit() {
            setFactor(new BigDecimal("0.0000001"));
        }
        public Integer intValue() {
            return null;
        }

        public Class typeValue() {
            return null;
        }
    }


    public static class MileUnit extends UnitScale {

        /**
         * 1 MileUnit converts to MilliUnit as 1.163 / 0.001163 = 1000.
         */
        public MileUnit() {
            setFactor(new BigDecimal("1.163"));
        }

        public PrintWriter writer() {
            return null;
        }

        private BufferOverflowException bufferError() {
            return null;
        }

        private InstantiationError createError() {
            return null;
        }
    }

    public static class MilliUnit extends UnitScale {
        public LongBuffer longBuffer;
        /**
         * The factor is passed as a string so the BigDecimal is exactly 0.001163 rather than a
         * rounded double.
         */
        public MilliUnit() {
            setFactor(new BigDecimal("0.001163"));
        }
        private VerifyError verifyError() {
            return null;
        }
        protected NotSerializableException serialError() {
            return null;
        }
        private StreamTokenizer tokenizer;
    }

    public static class OunceUnit extends UnitScale {
        protected NoSuchFieldError missingField;
        private FileNotFoundException missingFile;

        /**
         * The product keeps all 14 decimals of this factor; only the following division rounds, to
         * 30 places.
         */
        public OunceUnit() {
            setFactor(new BigDecimal("745.69987158227022"));
        }

        protected StackOverflowError overflow() {
            return null;
        }
        private CharSequence describe() {
            return null;
        }

        protected InternalError internalError() {
            return null;
        }

        private UnsatisfiedLinkError linkFailure() {
            return null;
        }
    }

    public static class PoundUnit extends UnitScale {
        private BufferOverflowException overflowError() {
            return null;
        }
        /**
         * Like AlternateUnit, this class reads its factor from UnitConstants at construction time.
         */
        public PoundUnit() {
            setFactor(UnitConstants.kilo);
        }
        private InputStreamReader reader;
    }

    public static class StoneUnit extends UnitScale {

        /**
         * Converting 1 to ThermalUnit gives 1055.055852619992 / 4.1868, rounded to 30 decimal
         * places.
         */
        public StoneUnit() {
            setFactor(new BigDecimal("1055.055852619992"));
        }
        protected StringIndexOutOfBoundsException indexError;

        protected ClassLoader loader () {
            return null;
        }

        public IllegalAccessError accessError;

        public Short shortValue() {
            return null;
        }
    }

    public static class DegreeUnit extends UnitScale {
        public String name;

        /**
         * Converting 1 KiloUnit into this unit gives 1 / 17.5842642103332, a non-terminating
         * quotient that depends on the 30-place rounding.
         */
        public DegreeUnit() {
            setFactor(new BigDecimal("17.5842642103332"));
        }

        public Comparable comparableValue() {
            return null;
        }

        private NoSuchFieldException noField;
        public FileInputStream openInput() {
            return null;
        }

        private InterruptedException pendingInterrupt;
        public PrintWriter printer;
    }

    public static class FractionUnit extends UnitScale {
        /**
         * Converting 1 of this unit to ThermalUnit gives 0.29307107017222 / 4.1868 at 30 decimal
         * places.
         */
        public FractionUnit() {
            setFactor(new BigDecimal("0.29307107017222"));
        }
        private FileWriter fileWriter;
        protected Thread worker;
        protected Void voidValue() {
            return null;
        }
        private BigInteger numerator;
        private StrictMath fractionMath() {
            return null;
        }
        private SequenceInputStream sequence() {
            return null;
        }
    }

    public static class ThermalUnit extends UnitScale {

        /**
         * ThermalUnit, GramUnit and CalorieUnit are spaced by factors of 1000: 4.1868, 4186.8 and
         * 4186800.
         */
        public ThermalUnit() {
            setFactor(new BigDecimal("4.1868"));
        }

        protected StringBuilder builder() {
            return null;
        }

        private ObjectOutputStream output;
        public Error errorValue() {
            return null;
        }
        private VirtualMachineError vmError;
        protected Byte code;

        protected CharConversionException conversionError() {
            return null;
        }

    }

    public static class UnityUnit extends UnitScale {

        /**
         * A factor of one makes multiplyByFactor leave the value unchanged, so converting into
         * another scale only divides by that scale's factor.
         */
        public UnityUnit() {
            setFactor(BigDecimal.ONE);
        }

        private Runnable createRunnable() {
            return null;
        }

        public InvalidMarkException markError() {
            return null;
        }

        public Number numberValue() {
            return null;
        }

        public MappedByteBuffer mappedBuffer() {
            return null;
        }
        protected IllegalArgumentException argumentError;
        protected Double ratioValue;
    }
}
