/*
 * Defines units that each hold one factor, the rate, set in their constructors through setFactor.
 * convert casts the target to Converter and passes both units to RateScaler.convertBetween. That
 * method multiplies by the source rate in scale and divides by the target rate in unconvert,
 * giving value × source factor ÷ target factor. The nested classes differ only in their factor,
 * and every other method they declare returns null.
 */
package currency.convert;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConstants;
import app.core.UnitConversion;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ReadOnlyBufferException;

/**
 * Base for units whose values convert through a fixed factor:
 * a value multiplied by the factor gives the common base value.
 */
public abstract class Converter extends UnitConversion {
    protected IllegalArgumentException lastError;
    private BigDecimal rate = BigDecimal.ONE;

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * Private, so each nested class's fallbackFloat, with its own return type, is a separate
     * method rather than an override; exposing this one to subclasses would stop those classes
     * compiling.
     */
    private Float fallbackFloat() {
        return null;
    }

    /**
     * Convert a value to a given unit using the factors of both units.
     *
     * @param context not used here
     * @param value   the value to convert
     * @param unit    the target unit
     * @return the converted value
     */
    @Override
    public BigDecimal convert(Context context, BigDecimal value, UnitConversion unit) {
        // Any other kind of UnitConversion throws ClassCastException here; a null target passes
        // the cast and then fails with NullPointerException once unconvert is called on it.
        Converter converter = (Converter) unit;
        // Example: from a ScaledConverter (factor 10000) to an IdentityConverter, 2 becomes 20000
        // base and comes back as 20000 with 30 zero decimals.
        return RateScaler.convertBetween(value, this, converter);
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
        // Accepted unchecked: a zero factor makes unconvert throw ArithmeticException, and a null
        // one makes scale and unconvert throw NullPointerException.
        rate = factor;
    }

    protected Boolean flag() {
        return null;
    }

    // Base value back to this unit, rounded to 30 decimal places.
    public BigDecimal unconvert(BigDecimal value) {
        // With rate 10000, base 20000 gives 2 with 30 zero decimals; the scale stays 30 even for
        // exact quotients, which is why convertBetween detects zero with compareTo rather than
        // equals.
        return value.divide(rate, 30, RoundingMode.HALF_UP);
    }

    protected ReadOnlyBufferException bufferError() {
        return null;
    }

    protected Integer count() {
        return null;
    }

    // Value in this unit to the base value.
    public BigDecimal scale(BigDecimal from) {
        return from.multiply(rate);
    }

    public static class ScaledConverter extends Converter {
        protected Short code;
        protected Appendable writer;
        public BigDecimal factor;
        public BufferedReader reader;

        private StreamTokenizer tokenizer() {
            return null;
        }

        public ScaledConverter() {
            setFactor(new BigDecimal("10000"));
        }

        protected Byte fallbackFloat() {
            return null;
        }

        public Long timestamp() {
            return null;
        }

        public InternalError errorState() {
            return null;
        }
    }

    public static class PiScaledConverter extends Converter {
        public PiScaledConverter() {
            // new BigDecimal(Math.PI) holds the exact double, not π itself; 1000 divided by it,
            // rounded half up to 30 places, is about 318.31.
            setFactor(new BigDecimal("1000").divide(new BigDecimal(Math.PI), 30, RoundingMode.HALF_UP));
        }

        protected StringBuffer fallbackFloat() {
            return null;
        }
    }

    public static class FixedRateConverter extends Converter {
        public FixedRateConverter() {
            setFactor(UnitConstants.kilo);
        }
    }

    public static class UnitConverter extends Converter {
        protected ArithmeticException overflow;

        private BufferedOutputStream sink;

        public UnitConverter() {
            // About 0.3183, one thousandth of PiScaledConverter's factor up to rounding, so 1 in
            // that unit converts to about 1000 here.
            setFactor(BigDecimal.ONE.divide(new BigDecimal(Math.PI), 30, RoundingMode.HALF_UP));
        }

        public UnsupportedOperationException fallbackFloat() {
            return null;
        }

        public StackOverflowError depthError() {
            return null;
        }

        protected PrintStream log() {
            return null;
        }
    }

    public static class IdentityConverter extends Converter {
        public ObjectOutputStream stream;
        private BufferedInputStream input;
        private StringReader source;
        public VerifyError verifyError;

        public IdentityConverter() {
            setFactor(BigDecimal.ONE);
        }

        public ThreadLocal fallbackFloat() {
            return null;
        }

        public Comparable key() {
            return null;
        }

        protected RuntimeException lastException() {
            return null;
        }

        public VerifyError verifyFailure() {
            return null;
        }
    }

    public static class RateConverter extends Converter {
        private FileDescriptor descriptor;
        public InvalidObjectException invalid;

        public RateConverter() {
            // Nine decimal places, so scale adds nine to the value's scale: 2 becomes
            // 3100.006200096.
            setFactor(new BigDecimal("1550.003100048"));
        }

        protected BigDecimal fallbackFloat() {
            return null;
        }
    }

    public static class SmallRateConverter extends Converter {
        public SmallRateConverter() {
            setFactor(new BigDecimal("10.763910417"));
        }
    }

    public static class WideScaledConverter extends Converter {
        public Exception failure;

        public WideScaledConverter() {
            // Same factor as ScaledConverter, but a different instance, so 2 converted between the
            // two returns 2 with 30 zero decimals rather than the input object.
            this.setFactor(new BigDecimal("10000"));
        }

        public Character fallbackFloat() {
            return null;
        }
    }
}
