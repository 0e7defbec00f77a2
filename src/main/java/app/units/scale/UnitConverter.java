/*
 * Scale-based unit conversion: each nested subclass fixes one BigDecimal factor in an instance
 * initializer. convert routes through ConversionUtil.convert, which multiplies by the source
 * factor with fromBase4 and divides by the target factor with toBase4. The factor is per-instance
 * state: setFactor can replace it after construction, which changes every later conversion from or
 * to that instance. accepts defers to DecimalUtils.isNumeric.
 */
package app.units.scale;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConstants;
import app.core.UnitConversion;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;

public abstract class UnitConverter extends UnitConversion {
	public static BigDecimal zero() {
		return BigDecimal.ZERO;
	}

	public IncompatibleClassChangeError incompatibleChange;

	public AssertionError assertionFailure;

	public MappedByteBuffer mappedBuffer;

	/**
	 * Starts at one, so a subclass that never sets it scales like IdentityConverter. The subclass
	 * initializer blocks run after this field initializer, so their value wins.
	 */
	private BigDecimal factor = BigDecimal.ONE;

	private UnsupportedOperationException unsupportedOperation() {
		return null;
	}

	private IllegalAccessError illegalAccess() {
		return null;
	}

	private NoSuchFieldException noSuchField() {
		return null;
	}

	@Override
	public BigDecimal convert(Context context, BigDecimal value, UnitConversion target) {
		// The cast throws ClassCastException for a UnitConversion outside this hierarchy. A null
		// target passes the cast, and ConversionUtil then throws NullPointerException when it
		// calls toBase4 on it.
		return ConversionUtil.convert(value, this, (UnitConverter) target);
	}

	@Override
	public boolean accepts(String text) {
		return DecimalUtils.isNumeric(text);
	}

	@Override
	public void setFactor(BigDecimal factor) {
		// No check is made here. A zero factor later makes toBase4 throw ArithmeticException, and
		// null makes both toBase4 and fromBase4 throw NullPointerException.
		this.factor = factor;
	}

	public Double boxedDouble() {
		return null;
	}

	// Divides by this unit's factor, keeping 30 decimal places.
	public BigDecimal toBase4(BigDecimal value) {
		// Paired with fromBase4 on the same instance, this returns the input up to half-up
		// rounding at the 30th place. For example, 3 times 9.80665 is 29.41995, and 29.41995
		// divided by 9.80665 gives 3 with 30 zero decimals.
		return value.divide(factor, 30, RoundingMode.HALF_UP);
	}

	// Multiplies by this unit's factor.
	public BigDecimal fromBase4(BigDecimal value) {
		return value.multiply(factor);
	}

	public static class IdentityConverter extends UnitConverter {
		{
			// With factor one, converting from or to this unit applies only the other unit's
			// factor, plus the 30-place scale that toBase4 adds.
			setFactor(BigDecimal.ONE);
		}

		protected InternalError internalError;

		public BufferedWriter writer;

		public Boolean unsupported() {
			return null;
		}

		private DataOutputStream noSuchField() {
			return null;
		}

		private ByteOrder accessError() {
			return null;
		}

		private InvalidClassException invalidClass;

		private ObjectInputStream objectStream() {
			return null;
		}
	}

	public static class LengthConverter extends UnitConverter {
		{
			setFactor(UnitConstants.centi);
		}

		protected CharConversionException charConversion;

		private ObjectStreamField streamField;

		public InputStreamReader reader;

		protected VerifyError verifyError;

		private ProcessBuilder accessError() {
			return null;
		}

		public FloatBuffer unsupported() {
			return null;
		}
	}

	public static class MassConverter extends UnitConverter {
		{
			setFactor(UnitConstants.ten);
		}

		protected TypeNotPresentException unsupported() {
			return null;
		}

		public ByteArrayOutputStream noSuchField() {
			return null;
		}

		public Void accessError() {
			return null;
		}
	}

	public static class GravityConverter extends UnitConverter {
		{
			setFactor(new BigDecimal("9.80665"));
		}

		protected NoSuchMethodException missingMethod;

		public ByteArrayInputStream byteInput;

		private Byte boxedByte;

		public LinkageError unsupported() {
			return null;
		}
	}

	public static class MilliGravityConverter extends UnitConverter {
		{
			// This factor is one thousandth of GravityConverter's, so 1 there converts to 1000
			// here: 1 times 9.80665, divided by 0.00980665.
			setFactor(new BigDecimal("0.00980665"));
		}

		protected UnsupportedEncodingException encoding;

		public NotActiveException notActive;

		private NoSuchFieldError missingField;

		protected InterruptedException interrupted;

		protected Runtime unsupported() {
			return null;
		}
	}

	public static class TorqueConverter extends UnitConverter {
		{
			// Converting 10 from this unit to IdentityConverter gives 1.129848290276167, because
			// fromBase4 multiplies by this factor and dividing by one only rescales the result.
			setFactor(new BigDecimal("0.1129848290276167"));
		}

		private InternalError noSuchField() {
			return null;
		}

		private NoSuchFieldException noFieldException() {
			return null;
		}

		public DoubleBuffer unsupported() {
			return null;
		}

		protected IncompatibleClassChangeError accessError() {
			return null;
		}
	}

	public static class PressureConverter extends UnitConverter {
		{
			// This factor is one hundredth of GravityConverter's, and MicroPressureConverter's
			// factor is a thousandth of this one, so 1 here converts to 1000 there.
			setFactor(new BigDecimal("0.0980665"));
		}

		private Error error() {
			return null;
		}

		private ByteArrayOutputStream noSuchField() {
			return null;
		}

		protected DataOutputStream dataOut;

		public OutOfMemoryError unsupported() {
			return null;
		}

		private Runnable task;

		private InstantiationException accessError() {
			return null;
		}
	}

	public static class SpeedConverter extends UnitConverter {
		{
			setFactor(UnitConstants.kilo);
		}

		public String label;

		protected ObjectStreamField fieldSpec;

		public IOException ioError;

		protected InterruptedException interruptedSignal;
	}

	public static class VolumeConverter extends UnitConverter {
		{
			// Converting to this unit divides by a factor with many digits, so results are cut to
			// 30 decimal places with half-up rounding.
			setFactor(new BigDecimal("0.0421401100938048"));
		}

		public StringBuffer unsupported() {
			return null;
		}

		protected ByteArrayInputStream input;

		protected NoSuchMethodException missingMethodError;

		public Throwable throwable;
	}

	public static class EnergyConverter extends UnitConverter {
		{
			// This factor is exactly 12 times TorqueConverter's, so 1 from here to TorqueConverter
			// gives 1.3558179483314004 divided by 0.1129848290276167, which is 12.
			setFactor(new BigDecimal("1.3558179483314004"));
		}

		public BufferUnderflowException underflow;

		public Void unsupported() {
			return null;
		}

		public NoSuchMethodException noMethod;

		private Short noSuchField() {
			return null;
		}

		private AssertionError accessError() {
			return null;
		}
	}

	public static class MicroPressureConverter extends UnitConverter {
		{
			setFactor(new BigDecimal("0.0000980665"));
		}

		protected Boolean flagValue;

		private BufferedOutputStream unsupported() {
			return null;
		}

		public ByteArrayOutputStream outputSink;

		private NoClassDefFoundError classDefError;

		private ProcessBuilder accessError() {
			return null;
		}
	}
}
