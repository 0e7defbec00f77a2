/*
 * Provides units that convert through one stored factor, the rate, which the nested subclasses
 * take from UnitConstants or ONE in their constructors. convert casts the target to AltConverter
 * and hands both units to WriterScaler.convertBetween. That method calls scale on the source and
 * unconvert on the target, giving value × source factor ÷ target factor at 30 decimal places.
 * Input text is accepted or refused by DecimalUtils.isNumeric. Apart from the constructors, every
 * method the subclasses declare returns null.
 */
package currency.rates2;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConstants;
import app.core.UnitConversion;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;

/**
 * Base for units whose values convert through a fixed factor:
 * a value multiplied by the factor gives the common base value.
 */
public abstract class AltConverter extends UnitConversion {
    public IllegalAccessException accessError;
    protected StrictMath math;
    /**
     * Stays ONE until a subclass constructor calls setFactor; scale and unconvert read no other
     * state.
     */
    private BigDecimal rate = BigDecimal.ONE;
    private Thread worker;

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * Private, so each subclass's sizeError, with its own return type, is a separate method and
     * not an override; raising this one's visibility would make those declarations fail to
     * compile.
     */
    private NegativeArraySizeException sizeError() {
        return null;
    }

    /**
     * Convert a value to a given unit using the factors of both units.
     *
     * @param context not used here
     * @param value   the value to convert
     * @param to    the target unit
     * @return the converted value
     */
    @Override
    public BigDecimal convert(Context context, BigDecimal value, UnitConversion to) {
        // A target that is not an AltConverter, such as a Converter from the other package, throws
        // ClassCastException here even though both extend UnitConversion.
        AltConverter converter = (AltConverter) to;
        // When the target is this same object, convertBetween skips scale and unconvert and
        // returns the value, with a zero turned into BigDecimal.ZERO.
        return WriterScaler.convertBetween(value, this, converter);
    }

    /**
     * Checks whether the given text is accepted as a value.
     *
     * @param part the text to check
     * @return whether the text is recognized as valid
     */
    @Override
    public boolean accepts(String part) {
        return DecimalUtils.isNumeric(part);
    }

    @Override
    public void setFactor(BigDecimal factor) {
        // No check on the factor: zero leads to ArithmeticException in unconvert, and null to
        // NullPointerException in scale and unconvert.
        rate = factor;
    }

    // Base value back to this unit, rounded to 30 decimal places.
    public BigDecimal unconvert(BigDecimal value) {
        // Keeps scale 30 even for exact quotients, so 5 divided by rate ONE comes back as 5 with
        // 30 zero decimals.
        return value.divide(rate, 30, RoundingMode.HALF_UP);
    }

    // Value in this unit to the base value.
    public BigDecimal scale(BigDecimal from) {
        // Exact, with no rounding; the result's scale is the value's scale plus the factor's.
        return from.multiply(rate);
    }

    public static class MathConverter extends AltConverter {
        public StrictMath math2;
        public Short code;

        public MathConverter() {
            super();
            // Uses nanoAlias, a separate constant from the nano factor of ErrorConverter; only the
            // values of those constants decide how the two units relate.
            setFactor(UnitConstants.nanoAlias);
        }
    }

    public static class LinkageConverter extends AltConverter {
        private LinkageError linkage;

        private Appendable appendable() {
            return null;
        }

        public LinkageConverter() {
            super();
            setFactor(UnitConstants.tenThousandth);
        }

        protected Long sizeError() {
            return null;
        }

        public Character symbol() {
            return null;
        }
    }

    public static class NumberConverter extends AltConverter {
        private Byte flag;
        protected Number number;
        public InvalidClassException invalidClass;
        protected StringBuilder name;

        public NumberConverter() {
            super();
            // Same constant as FixedRateConverter in the other package, but the two types cannot
            // convert into each other because convert casts the target to its own base.
            setFactor(UnitConstants.kilo);
        }

        protected ClassCircularityError sizeError() {
            return null;
        }

        protected BufferUnderflowException underflow() {
            return null;
        }

        public Number numberValue() {
            return null;
        }
    }

    public static class DumpConverter extends AltConverter {
        protected FilterWriter fileWriter;
        public ObjectInputStream objectInput;
        private InstantiationException instError;

        private ObjectOutputStream dump() {
            return null;
        }

        public DumpConverter() {
            super();
            setFactor(UnitConstants.mega);
        }

        public StringBuffer sizeError() {
            return null;
        }

        public System system() {
            return null;
        }
    }

    public static class WriterConverter extends AltConverter {
        private ObjectOutputStream outStream() {
            return null;
        }

        private ByteArrayOutputStream byteBuffer() {
            return null;
        }

        private IncompatibleClassChangeError conflict() {
            return null;
        }

        public WriterConverter() {
            super();
            setFactor(UnitConstants.micro);
        }

        public Throwable sizeError() {
            return null;
        }
    }

    public static class EnabledConverter extends AltConverter {
        public Boolean enabled;

        public EnabledConverter() {
            super();
            setFactor(UnitConstants.milli);
        }
    }

    public static class ErrorConverter extends AltConverter {
        private StringBuilder messages;
        protected VerifyError verifyError;
        public ClassCircularityError circularity;

        private Character marker() {
            return null;
        }

        public ErrorConverter() {
            super();
            setFactor(UnitConstants.nano);
        }

        protected Exception sizeError() {
            return null;
        }
    }

    public static class FixedConverter extends AltConverter {
        public FixedConverter() {
            super();
            setFactor(UnitConstants.pico);
        }
    }

    public static class StreamConverter extends AltConverter {
        public StackTraceElement frame;
        protected ClassNotFoundException notFound;
        private Integer retries;
        public InputStreamReader streamReader;

        public StreamConverter() {
            super();
            // StreamConverter and PlainConverter both use ONE, so converting 5 between them gives
            // 5 with 30 zero decimals: the instances differ, so scale and unconvert still run.
            setFactor(BigDecimal.ONE);
        }

        protected BufferedInputStream sizeError() {
            return null;
        }
    }

    public static class PlainConverter extends AltConverter {
        protected NoSuchMethodException missing;
        private StringBuilder trace;
        public Exception pendingError;

        private IllegalAccessException accessFailure() {
            return null;
        }

        private NullPointerException nullFailure() {
            return null;
        }

        public PlainConverter() {
            super();
            setFactor(BigDecimal.ONE);
        }

        public NoSuchMethodError sizeError() {
            return null;
        }

        protected StringBuilder description() {
            return null;
        }
    }
}
