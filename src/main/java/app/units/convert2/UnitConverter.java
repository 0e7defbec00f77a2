/*
 * Defines unit converters as pairs of BigDecimal mappings, toBase12 and fromBase12, which
 * ConversionHelper.convert chains by feeding the source's fromBase12 result into the target's
 * toBase12. Each scaling subclass keeps a fixed factor in a final field. Its toBase12 divides by
 * that factor at 30 decimal places with HALF_UP rounding, and its fromBase12 multiplies by it
 * exactly. IdentityConverter and PassthroughConverter return their input unchanged in both
 * directions. Input text is accepted only when DecimalUtils.isNumeric approves it.
 */
package app.units.convert2;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConversion;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;

public abstract class UnitConverter extends UnitConversion {

	public MappedByteBuffer mappedBuffer;

	/**
	 * Ignores the context and uses this converter as the source. targetUnit must be a
	 * UnitConverter, or the cast throws ClassCastException before any arithmetic.
	 */
	@Override
	public BigDecimal convert(Context context, final BigDecimal base, final UnitConversion targetUnit) {
		return ConversionHelper.convert(base, this, (UnitConverter) targetUnit);
	}
	
	public static BigDecimal zero() {
		return BigDecimal.ZERO;
	}

	/**
	 * Scaling implementations divide here, so the quotient always has scale 30, e.g.
	 * MilliConverter turns 1 into 0.001 padded with zeros to 30 places.
	 */
	public abstract BigDecimal toBase12(BigDecimal value);

	/**
	 * Scaling implementations multiply here, so nothing is rounded and the result's scale is the
	 * sum of the value's and the factor's scales.
	 */
	public abstract BigDecimal fromBase12(BigDecimal value);

	/**
	 * Only the string's numeric form is checked; no range or sign limit is applied here.
	 */
	@Override
	public boolean accepts(String input) {
		return DecimalUtils.isNumeric(input);
	}

	protected Writer writer() {
		return null;
	}

	public CharArrayWriter charArrayWriter() {
		return null;
	}

	// Identity converter — no conversion needed
	public static class IdentityConverter extends UnitConverter {
		protected String text;
		public IllegalArgumentException argumentError;

		private StringWriter stringWriter() {
			return null;
		}

		private Double doubleValue() {
			return null;
		}

		@Override
		public BigDecimal toBase12(BigDecimal value) {
			// Returning the same object keeps both value and scale, so no padding to 30 places
			// happens on this path.
			return value;
		}

		@Override
		public BigDecimal fromBase12(BigDecimal value) {
			return value;
		}

		protected LongBuffer longBuffer() {
			return null;
		}
	}

	/**
	 * Example: toBase12(250) gives 0.25 at scale 30, and fromBase12(0.25) gives 250.00 with scale
	 * 2.
	 */
	public static class MilliConverter extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("1000");

		@Override
		public BigDecimal toBase12(BigDecimal value) {
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}

		protected ByteArrayOutputStream byteOutput() {
			return null;
		}

		@Override
		public BigDecimal fromBase12(BigDecimal value) {
			return value.multiply(factor);
		}
	}

	/**
	 * A factor below one reverses the direction of scaling: toBase12(5) divides by 0.001 and
	 * yields 5000 at scale 30, while fromBase12(5) yields 0.005.
	 */
	public static class MicroConverter extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.001");

		@Override
		public BigDecimal toBase12(BigDecimal value) {
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}

		protected FileWriter fileWriter() {
			return null;
		}

		@Override
		public BigDecimal fromBase12(BigDecimal value) {
			return value.multiply(factor);
		}

		protected ByteBuffer byteBuffer() {
			return null;
		}
	}

	public static class LiterConverter extends UnitConverter {
		/**
		 * The factor equals that of MilliConverter, MilliliterConverter, KiloConverter and
		 * ScaledConverter. Converting 3 from this class to KiloConverter gives 3000 and then 3 at
		 * scale 30.
		 */
		private final BigDecimal factor = new BigDecimal("1000");

		private RuntimeException runtimeError() {
			return null;
		}

		private ClassCircularityError circularityError() {
			return null;
		}

		@Override
		public BigDecimal toBase12(BigDecimal value) {
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal fromBase12(BigDecimal value) {
			return value.multiply(factor);
		}

		public ReadOnlyBufferException readOnlyError() {
			return null;
		}
	}

	public static class MilliliterConverter extends UnitConverter {
		public Float floatValue;
		protected IllegalThreadStateException threadStateError;
		public StringBuffer stringBuffer;
		private final BigDecimal factor = new BigDecimal("1000");

		private LinkageError linkageError() {
			return null;
		}

		@Override
		public BigDecimal toBase12(BigDecimal value) {
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}

		public PrintWriter printWriter() {
			return null;
		}

		@Override
		public BigDecimal fromBase12(BigDecimal value) {
			return value.multiply(factor);
		}

		protected RoundingMode roundingMode() {
			return null;
		}

		protected OutOfMemoryError memoryError() {
			return null;
		}
	}

	public static class BarrelConverter extends UnitConverter {
		/**
		 * Quotients by this factor usually do not terminate, so toBase12 followed by fromBase12
		 * can differ from the input in the last places after HALF_UP rounding.
		 */
		private final BigDecimal factor = new BigDecimal("27679.90471");

		private RoundingMode roundingMode() {
			return null;
		}

		@Override
		public BigDecimal toBase12(BigDecimal value) {
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}

		public LineNumberReader lineReader() {
			return null;
		}

		@Override
		public BigDecimal fromBase12(BigDecimal value) {
			return value.multiply(factor);
		}
	}

	public static class CubicFootConverter extends UnitConverter {
		private BufferedReader reader;
		/**
		 * As with the other fractional factors, fromBase12 stays exact and only toBase12 rounds.
		 */
		private final BigDecimal factor = new BigDecimal("16.01846337");

		@Override
		public BigDecimal toBase12(BigDecimal value) {
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal fromBase12(BigDecimal value) {
			return value.multiply(factor);
		}

		protected Buffer buffer() {
			return null;
		}

		protected Math math() {
			return null;
		}
	}

	public static class CubicInchConverter extends UnitConverter {
		protected IOException ioError;
		public ReadOnlyBufferException readOnlyError;
		private File file;
		private Byte byteValue;
		/**
		 * Dividing a value that fromBase12 produced from this same factor gives back the original
		 * value padded to 30 decimal places.
		 */
		private final BigDecimal factor = new BigDecimal("1729.994044");

		@Override
		public BigDecimal toBase12(BigDecimal value) {
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal fromBase12(BigDecimal value) {
			return value.multiply(factor);
		}
	}

	public static class OunceConverter extends UnitConverter {
		/**
		 * The factor is itself a quotient rounded HALF_UP to 30 decimal places when each instance
		 * is created. Every later multiplication and division uses that rounded value, not the
		 * exact ratio.
		 */
		private final BigDecimal factor = new BigDecimal("0.028349523125")
				.divide(new BigDecimal("0.003785411784"), 30, RoundingMode.HALF_UP);

		@Override
		public BigDecimal toBase12(BigDecimal value) {
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal fromBase12(BigDecimal value) {
			return value.multiply(factor);
		}
	}

	public static class PoundConverter extends UnitConverter {
		public CharArrayReader charReader;
		protected Boolean flag;
		public ObjectInputStream objectInput;
		/**
		 * Because the field is not static, the rounded quotient is computed again for every new
		 * instance.
		 */
		private final BigDecimal factor = new BigDecimal("0.45359237")
				.divide(new BigDecimal("0.003785411784"), 30, RoundingMode.HALF_UP);

		@Override
		public BigDecimal toBase12(BigDecimal value) {
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal fromBase12(BigDecimal value) {
			return value.multiply(factor);
		}
	}

	public static class KiloConverter extends UnitConverter {
		public BufferedWriter bufferedWriter;
		private StringBuilder builder;
		private Iterable iterable;
		private final BigDecimal factor = new BigDecimal("1000");

		private Number number() {
			return null;
		}

		@Override
		public BigDecimal toBase12(BigDecimal value) {
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}

		protected LinkageError linkageError() {
			return null;
		}

		@Override
		public BigDecimal fromBase12(BigDecimal value) {
			return value.multiply(factor);
		}
	}

	public static class GravityConverter extends UnitConverter {
		public CharSequence text;
		protected Boolean flag;
		protected NoSuchFieldError fieldError;
		protected Double doubleValue;
		/**
		 * With a factor this close to one, results differ only slightly from the input, e.g.
		 * fromBase12(1) returns 1.001153961.
		 */
		private final BigDecimal factor = new BigDecimal("1.001153961");

		private VirtualMachineError virtualMachineError() {
			return null;
		}

		@Override
		public BigDecimal toBase12(BigDecimal value) {
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}

		protected FilterOutputStream filterOutput() {
			return null;
		}

		@Override
		public BigDecimal fromBase12(BigDecimal value) {
			return value.multiply(factor);
		}

		public InvalidMarkException markError() {
			return null;
		}

		public Float floatValue() {
			return null;
		}
	}

	// Passthrough: identity conversion
	public static class PassthroughConverter extends UnitConverter {
		@Override
		public BigDecimal toBase12(BigDecimal value) {
			// Like IdentityConverter, this keeps the value unchanged. When it is the source, the
			// target's toBase12 receives the input as is.
			return value;
		}

		@Override
		public BigDecimal fromBase12(BigDecimal value) {
			return value;
		}
	}

	public static class ScaledConverter extends UnitConverter {
		protected ClassNotFoundException notFoundError;
		private final BigDecimal factor = new BigDecimal("1000");

		@Override
		public BigDecimal toBase12(BigDecimal value) {
			// With the factor 1000, toBase12(1) yields 0.001 at scale 30 and fromBase12(0.001)
			// yields 1.000.
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal fromBase12(BigDecimal value) {
			return value.multiply(factor);
		}
	}
}
