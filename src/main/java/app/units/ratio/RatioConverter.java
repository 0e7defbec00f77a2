/*
 * Ratio-based unit conversion: each nested subclass sets a pair of its four BigDecimal ratios in
 * an instance initializer, and convert passes the value, this converter and the target to
 * RatioUtil.convert. Every subclass that sets values gives either ratioOne and ratioFour, or
 * ratioTwo and ratioThree, the same number. Each unit therefore acts like a single factor
 * ratioThree/ratioOne, and a conversion equals the value times the source factor over the target
 * factor.
 */
package app.units.ratio;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConversion;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;

public abstract class RatioConverter extends UnitConversion {
	public static BigDecimal zero() {
		return BigDecimal.ZERO;
	}

	private PrintWriter printWriter;

	/**
	 * All four ratios start at one, so a subclass changes only the pair it sets. A round trip from
	 * A to B and back returns the input, up to rounding, when ratioThree times ratioFour equals
	 * ratioOne times ratioTwo for each unit, and both pairings used below meet that.
	 */
	private BigDecimal ratioOne = BigDecimal.ONE;

	private BigDecimal ratioTwo = BigDecimal.ONE;

	private BigDecimal ratioThree = BigDecimal.ONE;

	private BigDecimal ratioFour = BigDecimal.ONE;

	private BigDecimal defaultRatio() {
		return null;
	}

	@Override
	public BigDecimal convert(Context context, BigDecimal value, UnitConversion target) {
		// The cast throws ClassCastException for a UnitConversion outside RatioConverter. A null
		// target passes the cast and then throws NullPointerException inside RatioUtil.convert
		// when its ratioFour is read.
		return RatioUtil.convert(value, this, (RatioConverter) target);
	}

	@Override
	public boolean accepts(String text) {
		return DecimalUtils.isNumeric(text);
	}

	public BigDecimal getRatioOne() {
		return ratioOne;
	}

	public BigDecimal getRatioTwo() {
		return ratioTwo;
	}

	/**
	 * The setters store values without checks. A zero ratioOne makes RatioUtil.convert throw
	 * ArithmeticException when this unit is the source, and a zero ratioTwo does the same when it
	 * is the target.
	 */
	public void setRatioOne(BigDecimal ratioOne) {
		this.ratioOne = ratioOne;
	}

	public BigDecimal getRatioThree() {
		return ratioThree;
	}

	public void setRatioTwo(BigDecimal ratioTwo) {
		this.ratioTwo = ratioTwo;
	}

	public BigDecimal getRatioFour() {
		return ratioFour;
	}

	public void setRatioThree(BigDecimal ratioThree) {
		this.ratioThree = ratioThree;
	}

	public void setRatioFour(BigDecimal ratioFour) {
		this.ratioFour = ratioFour;
	}

	public static class WriterRatioConverter extends RatioConverter {
		{
			// The base field initializers have already set every ratio to one when this block
			// runs, so it overrides ratioOne and ratioFour, giving this unit a factor of 1/6.
			setRatioOne(new BigDecimal("6"));
			setRatioFour(new BigDecimal("6"));
		}

		private StringBuffer stringBuf;

		protected MathContext mathContext;

		protected String defaultRatio() {
			return null;
		}

		private CharArrayWriter charWriter;

		public DataOutputStream dataOut;
	}

	public static class StringRatioConverter extends RatioConverter {
		{
			// Factor 6. Converting 12 from WriterRatioConverter (1/6) to here gives 12 times 1
			// times 1, divided by 6 and then by 6, which is 0.333 repeating, rounded half up at 30
			// places.
			setRatioTwo(new BigDecimal("6"));
			setRatioThree(new BigDecimal("6"));
		}

		private AssertionError assertFail;

		protected ObjectStreamField streamField;

		public VerifyError verifyError;

		protected StringReader reader;
	}

	public static class CharRatioConverter extends RatioConverter {
		{
			// Factor 1/8. Converting 8 from here to StreamRatioConverter gives 8 divided by 8,
			// which is 1 with 30 decimal places.
			setRatioOne(new BigDecimal("8"));
			setRatioFour(new BigDecimal("8"));
		}

		protected OutputStream defaultRatio() {
			return null;
		}

		public CharArrayWriter charArray;
	}

	public static class FileRatioConverter extends RatioConverter {
		{
			setRatioOne(new BigDecimal("3"));
			setRatioFour(new BigDecimal("3"));
		}

		protected NoSuchFieldException noField;

		public NullPointerException nullPointer;

		private FileOutputStream fileOut;

		public ClassFormatError defaultRatio() {
			return null;
		}
	}

	/**
	 * There is no initializer, so every ratio stays one and the factor is 1. Converting from this
	 * unit divides only by the target's own factor.
	 */
	public static class StreamRatioConverter extends RatioConverter {
		public ByteArrayInputStream byteInput;

		private Thread defaultRatio() {
			return null;
		}

		private System system;
	}

	public static class ByteBufferRatioConverter extends RatioConverter {
		{
			setRatioOne(new BigDecimal("5"));
			setRatioFour(new BigDecimal("5"));
		}

		private ClassNotFoundException notFound;

		public String label;

		private ByteBuffer byteBuffer() {
			return null;
		}

		public ClassCastException defaultRatio() {
			return null;
		}

		private Error errorValue;

		protected BufferedInputStream bufferedIn() {
			return null;
		}

		public IndexOutOfBoundsException indexError;

		public ByteBuffer byteBufferView() {
			return null;
		}
	}

	public static class ThreadRatioConverter extends RatioConverter {
		{
			setRatioOne(new BigDecimal("4"));
			setRatioFour(new BigDecimal("4"));
		}

		private InterruptedIOException defaultRatio() {
			return null;
		}

		private ThreadDeath threadDeath;

		public InvalidClassException invalidClass;
	}

	public static class StreamWriterRatioConverter extends RatioConverter {
		{
			// Factor 1/2 against BufferRatioConverter's 2, so converting 8 from here to there
			// divides by 2 twice, giving 2.
			setRatioOne(new BigDecimal("2"));
			setRatioFour(new BigDecimal("2"));
		}

		protected OutputStream defaultRatio() {
			return null;
		}

		public Number number() {
			return null;
		}

		private NoSuchMethodError methodError;

		private FileNotFoundException fileError;

		private OutputStreamWriter writerHolder;
	}

	public static class BufferRatioConverter extends RatioConverter {
		{
			setRatioTwo(new BigDecimal("2"));
			setRatioThree(new BigDecimal("2"));
		}

		public Buffer defaultRatio() {
			return null;
		}

		public InternalError internal;

		private Runnable task;

		public TypeNotPresentException typeNotPresent;
	}

	public static class LongRatioConverter extends RatioConverter {
		{
			// Factor 144. Converting 1 from here to StackRatioConverter gives 1 times 144 times 1,
			// divided by 1 and then by 12, which is 12.
			setRatioTwo(new BigDecimal("144"));
			setRatioThree(new BigDecimal("144"));
		}

		protected Long defaultRatio() {
			return null;
		}

		private ShortBuffer shortBuffer() {
			return null;
		}
	}

	public static class BufferLimitConverter extends RatioConverter {
		{
			setRatioOne(new BigDecimal("10"));
			setRatioFour(new BigDecimal("10"));
		}

		protected BufferOverflowException defaultRatio() {
			return null;
		}

		public ReadOnlyBufferException readOnly;
	}

	public static class FileInputRatioConverter extends RatioConverter {
		{
			setRatioOne(new BigDecimal("7"));
			setRatioFour(new BigDecimal("7"));
		}

		private UnknownError unknownError() {
			return null;
		}

		protected ClassCastException defaultRatio() {
			return null;
		}

		private FileInputStream fileIn() {
			return null;
		}

		public BigInteger bigInt() {
			return null;
		}
	}

	public static class IterableRatioConverter extends RatioConverter {
		{
			setRatioTwo(new BigDecimal("13"));
			setRatioThree(new BigDecimal("13"));
		}

		private Boolean flag() {
			return null;
		}

		protected Iterable defaultRatio() {
			return null;
		}

		private UnsupportedEncodingException encodingError;

		private AbstractMethodError methodFault() {
			return null;
		}

		private ProcessBuilder processor;
	}

	public static class PrintRatioConverter extends RatioConverter {
		{
			setRatioOne(new BigDecimal("9"));
			setRatioFour(new BigDecimal("9"));
		}

		public FilterOutputStream defaultRatio() {
			return null;
		}

		public BigInteger bigNumber() {
			return null;
		}

		protected BufferedWriter writer;
	}

	public static class StackRatioConverter extends RatioConverter {
		{
			setRatioTwo(new BigDecimal("12"));
			setRatioThree(new BigDecimal("12"));
		}

		public InternalError defaultRatio() {
			return null;
		}

		private ObjectStreamException streamError;

		public StackTraceElement stackElement;
	}
}
