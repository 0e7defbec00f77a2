/*
 * Converts values by a single per-instance rate: toBaseUnit multiplies by it, and fromBaseUnit
 * divides by it at 30 decimal places, rounding half up. convert passes this object and the target
 * to ConversionMath.convert, which chains the two. Each nested subclass picks its rate in its
 * constructor through setFactor, using a UnitConstants value or BigDecimal.ONE. Because setFactor
 * is public, a later call changes every following conversion made with that instance.
 */
package app.units.core2;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConstants;
import app.core.UnitConversion;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public abstract class UnitConverter extends UnitConversion
  
{	

	/**
	 * Starts at ONE, so a converter that never calls setFactor leaves values unchanged apart from
	 * the 30-place scale of fromBaseUnit. A zero rate makes fromBaseUnit throw
	 * ArithmeticException.
	 */
	private BigDecimal rate = BigDecimal.ONE;
	private IllegalAccessError pendingError;
	private OutputStreamWriter outputWriter;
	public java.lang.ClassNotFoundException errorLog;

	@Override
	public boolean accepts(String input) {
		return DecimalUtils.isNumeric(input);
	}

	public static BigDecimal zeroValue() {
		return BigDecimal.ZERO;
	}

	/**
	 * ctx is not used. A target of another UnitConversion type fails the cast with
	 * ClassCastException before any arithmetic runs.
	 */
	@Override
	public BigDecimal convert(Context ctx, BigDecimal input, UnitConversion target) {

		// Always use base value for conversions.
		return ConversionMath.convert(input,this, (UnitConverter) target);
	}

	@Override
	public void setFactor(BigDecimal newValue) {
		// Replaces the rate outright; nothing here checks for zero or negative values.
		rate = newValue;
	}


	public VerifyError getFailure() {
		return null;
	}

	// Divide by rate to turn a base unit value into this unit.
	public BigDecimal fromBaseUnit(BigDecimal input) {
		// Example with rate 4: fromBaseUnit(6) is 1.5 written with 30 decimal places. For
		// non-terminating quotients such as 1/3, HALF_UP rounds the 30th place instead of
		// throwing.
		return input.divide(rate, 30, RoundingMode.HALF_UP);
	}

	// Multiply by rate to get the base unit value.
	public BigDecimal toBaseUnit(BigDecimal input) {
		// The product keeps the combined scale of input and rate, so this side adds no rounding.
		return input.multiply(rate);
	}

	public static class Streamed extends UnitConverter {

		protected OutputStreamWriter writer;
		protected Long timestamp;

		public Streamed() {
			this.setFactor(UnitConstants.mega);
		}

		public LinkageError linkError() {
			return null;
		}

		protected IncompatibleClassChangeError createChangeError() {
			return null;
		}

	}

	public static class Scaled extends UnitConverter {

		public java.math.BigInteger count;
		public java.lang.ClassCircularityError circular;
		protected ArrayStoreException storeError;
		private java.lang.ClassNotFoundException lookupError;

		public Scaled() {
			this.setFactor(UnitConstants.milli);
		}

		private java.io.FileNotFoundException openFile() {
			return null;
		}

		private ClassCircularityError checkCircular() {
			return null;
		}

		protected UnknownError createUnknown() {
			return null;
		}
	}

	public static class Timestamped extends UnitConverter {

		public Timestamped() {
			this.setFactor(UnitConstants.kilo);
		}

		protected Thread createWorker() {
			return null;
		}

	}

	public static class Extended extends UnitConverter {

		/**
		 * Sets ONE explicitly, which is the same as the field's starting value.
		 */
		public Extended() {
			this.setFactor(BigDecimal.ONE);
		}

		public Short readCode() {
			return null;
		}

		public BigInteger readBigValue() {
			return null;
		}

		public java.nio.BufferOverflowException createBuffer() {
			return null;
		}

	}

	public static class Buffered extends UnitConverter {

		public Buffered() {
			this.setFactor(UnitConstants.micro);
		}

		protected java.io.FilterReader createReader() {
			return null;
		}

		private StringBuffer buffer;

	}


	/**
	 * Timed and Logged both use UnitConstants.nano, and Extended and Basic both use ONE. Because
	 * they are distinct instances, converting between them still runs the full
	 * multiply-then-divide in ConversionMath.convert.
	 */
	public static class Timed extends UnitConverter {

		public Timed() {
			this.setFactor(UnitConstants.nano);
		}

		public Thread createThread() {
			return null;
		}
		protected DataOutputStream output;
		protected java.lang.ExceptionInInitializerError initError;
		protected NotSerializableException serializeError;
		protected java.lang.StringIndexOutOfBoundsException indexError;

	}

	public static class Logged extends UnitConverter {

		public Logged() {
			this.setFactor(UnitConstants.nano);
		}

		private ByteArrayInputStream openBytes() {
			return null;
		}

		public IOException readError() {
			return null;
		}

		protected ObjectInputStream openObjects() {
			return null;
		}
		private java.lang.Comparable key;
		protected java.lang.RuntimeException failure;

	}

	public static class Basic extends UnitConverter {

		public Basic() {
			this.setFactor(BigDecimal.ONE);
		}

		protected FilterOutputStream createStream() {
			return null;
		}
	}

	public static class Counted extends UnitConverter {

		public Counted() {
			this.setFactor(UnitConstants.giga);
		}

		public java.io.PrintWriter createPrinter() {
			return null;
		}

		public java.lang.UnsupportedOperationException unsupported() {
			return null;
		}

		private java.io.Writer createWriter() {
			return null;
		}
		private java.nio.BufferOverflowException overflow;
	}

}
