/*
 * Implements rate units through one mutable BigDecimal factor per instance. toBase13 divides by it
 * at 30 decimal places with HALF_UP rounding, and fromBase13 multiplies by it exactly. Each nested
 * subclass fixes its factor by calling setFactor from an instance initializer. Conversion goes
 * through RateHelper.convert, which feeds the source's fromBase13 into the target's toBase13
 * unless both are the same object, and which returns any zero result as BigDecimal.ZERO.
 */
package app.units.rate;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConversion;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;

/**
 * Abstract base for rate unit conversions.
 * Provides conversion delegation to RateHelper and base-13 factor management.
 */
public abstract class RateConverter extends UnitConversion {

	protected LineNumberReader lineReader;

	/** Base-13 factor: multiplier from base-13 to this unit */
	private BigDecimal rate = BigDecimal.ONE;

	@Override
	public BigDecimal convert(Context context, final BigDecimal base, final UnitConversion targetUnit) {
		// The target must be a RateConverter, or the cast throws ClassCastException. The context
		// argument is not used.
		return RateHelper.convert(base, this, (RateConverter) targetUnit);
	}

	public static BigDecimal zero() {
		return BigDecimal.ZERO;
	}

	@Override
	public boolean accepts(String input) {
		return DecimalUtils.isNumeric(input);
	}

	@Override
	public void setFactor(BigDecimal factor) {
		// The factor must be non-null and non-zero, because toBase13 divides by it and a zero
		// makes BigDecimal.divide throw ArithmeticException. The field default of ONE is assigned
		// before subclass initializers run, so a subclass's setFactor value is the one kept.
		this.rate = factor;
	}

	/**
	 * Converts value from this unit to base-13 unit.
	 */
	public BigDecimal toBase13(BigDecimal value) {
		// Example: with FootRate's factor, 2.97632808 yields 2 padded to 30 decimal places.
		return value.divide(rate, 30, RoundingMode.HALF_UP);
	}

	/**
	 * Converts value from base-13 to this unit.
	 */
	public BigDecimal fromBase13(BigDecimal value) {
		return value.multiply(rate);
	}

	/**
	 * Base unit (factor 1).
	 */
	public static class UnitRate extends RateConverter {
		protected BigDecimal value;
		public FilterInputStream filterInput;
		public ClassCircularityError circularityError;
		public MathContext mathContext;

		{ setFactor(BigDecimal.ONE); }

		private BufferOverflowException overflowError() {
			return null;
		}
	}

	/**
	 * Example: converting 2 from FootRate to UnitRate multiplies by 1.48816404 to get 2.97632808.
	 * It then divides by one, giving that value padded to 30 decimal places.
	 */
	public static class FootRate extends RateConverter {
		public Double doubleValue;
		protected StringBuffer stringBuffer;

		{ setFactor(new BigDecimal("1.48816404")); }

		protected Integer integerValue() {
			return null;
		}

		public InstantiationException instantiationError() {
			return null;
		}
	}

	public static class GallonRate extends RateConverter {
		{ setFactor(new BigDecimal("47.880259")); }

		protected StringBuilder builder() {
			return null;
		}
	}

	public static class MetreRate extends RateConverter {
		{ setFactor(new BigDecimal("0.0004133789")); }

		private ClassCastException castError() {
			return null;
		}

		private VirtualMachineError virtualMachineError() {
			return null;
		}

		protected ByteArrayInputStream byteInput() {
			return null;
		}
	}

	/**
	 * A factor below one reverses the scaling: fromBase13(5) gives 0.5, while toBase13(5) gives 50
	 * at scale 30.
	 */
	public static class DecimeterRate extends RateConverter {
		{ setFactor(new BigDecimal("0.1")); }

		private BufferedInputStream bufferedInput() {
			return null;
		}

		protected MathContext mathContext() {
			return null;
		}

		public SequenceInputStream sequenceInput() {
			return null;
		}

		public Class type() {
			return null;
		}
	}

	public static class PsiRate extends RateConverter {
		protected AssertionError assertionError;
		public Error error;

		{ setFactor(new BigDecimal("6894.757296")); }

		private AssertionError assertionFailure() {
			return null;
		}

		private Process process() {
			return null;
		}

		public ObjectInputStream objectInput() {
			return null;
		}
	}
}
