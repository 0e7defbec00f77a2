/*
 * Defines unit classes that convert through a shared base value. Every shown subclass's toBase15
 * multiplies by a fixed factor and its fromBase15 divides by the same factor at 30 decimal places,
 * rounding half up; Identity2 is the exception and returns input unchanged. convert hands both
 * ends to FactorMath.convert, which runs from.toBase15 then to.fromBase15 unless they are the same
 * instance, and returns BigDecimal.ZERO for any zero result. Compound factors are built once per
 * instance from the static constants below, as a day count times a prefix or volume constant.
 */
package app.units.factor2;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

// Units which can be converted by straight multiplies and divides.
public abstract class Factor extends UnitConversion {

	/**
	 * A six-place fraction; products with it keep scale 6, for example 0.000001 × 86400 =
	 * 0.086400.
	 */
	private static final BigDecimal MICRO_UNIT = new BigDecimal("0.000001");
	private static final BigDecimal MILLI_UNIT = new BigDecimal("0.001");
	/**
	 * An integer with scale 0. Unlike MICRO_UNIT and MILLI_UNIT, it multiplies values upward in
	 * toBase15.
	 */
	private static final BigDecimal GIGA_DIVISOR = new BigDecimal("1000000000");
	/**
	 * MINUTES_PER_DAY is 24 × 60 = 1440 and SECONDS_PER_DAY is 1440 × 60 = 86400. Each initializer
	 * uses the one above it, so their order must stay as written.
	 */
	private static final BigDecimal HOURS_PER_DAY = new BigDecimal("24");
	private static final BigDecimal MINUTES_PER_DAY = HOURS_PER_DAY.multiply(new BigDecimal("60"));
	private static final BigDecimal SECONDS_PER_DAY = MINUTES_PER_DAY.multiply(new BigDecimal("60"));
	/**
	 * Used alone by LargeUnit and times the three day counts by the Large* classes; its nine
	 * fractional digits carry into those products.
	 */
	private static final BigDecimal LARGE_FACTOR = new BigDecimal("4168181825.440579584");
	/**
	 * These four constants are used alone by CubicFoot, CubicInch, GallonUs and GallonUk. Times
	 * the day counts, they form the factors of the matching Seconds, Minutes and Hours variants.
	 */
	private static final BigDecimal CUBIC_FOOT_M3 = new BigDecimal("0.028316846592");
	private static final BigDecimal CUBIC_INCH_M3 = new BigDecimal("0.000016387064");
	private static final BigDecimal GALLON_US_M3 = new BigDecimal("0.003785411784");
	private static final BigDecimal GALLON_UK_M3 = new BigDecimal("0.00454609");

	/**
	 * Being static, this is hidden rather than overridden. It returns the same shared
	 * BigDecimal.ZERO that FactorMath.convert gives for zero results.
	 */
	public static BigDecimal zeroValue() {
		return BigDecimal.ZERO;
	}

	/**
	 * Input is accepted exactly when DecimalUtils.isNumeric accepts it; no other check is made
	 * here.
	 */
	@Override
	public boolean accepts(String input) {
		return DecimalUtils.isNumeric(input);
	}

	/**
	 * FactorMath.convert chains one subclass's toBase15 into another's fromBase15, so each pair of
	 * these methods must invert each other, up to the 30-place rounding.
	 */
	public abstract BigDecimal toBase15(BigDecimal input);

	public abstract BigDecimal fromBase15(BigDecimal input);

	/**
	 * ctx is not used, and a target that isn't a Factor throws ClassCastException at the cast.
	 */
	@Override
	public BigDecimal convert(Context ctx, BigDecimal input, UnitConversion target) {

		// Always use base value for conversions.
		return FactorMath.convert(input, this, (Factor) target);
	}

	/**
	 * Factor 24. For example, toBase15(2) is 48, and Minutes.fromBase15(48) is 48 / 1440 = 0.0333…
	 * to 30 places.
	 */
	public static class Hours extends Factor {

		private final BigDecimal factor = HOURS_PER_DAY;

		/**
		 * Scale 30 with HALF_UP lets a non-terminating quotient such as 1/24 finish instead of
		 * throwing ArithmeticException. It also fixes the result at 30 decimal places even when
		 * the quotient is exact.
		 */
		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 0.086400: toBase15(1000) gives 86.400000, and fromBase15(86.4) gives 1000 at scale
	 * 30.
	 */
	public static class MicroSeconds extends Factor {

		private final BigDecimal factor = MICRO_UNIT.multiply(SECONDS_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 0.000001 × 1440 = 0.001440.
	 */
	public static class MicroMinutes extends Factor {

		private final BigDecimal factor = MICRO_UNIT.multiply(MINUTES_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 0.000001 × 24 = 0.000024.
	 */
	public static class MicroHours extends Factor {

		private final BigDecimal factor = MICRO_UNIT.multiply(HOURS_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 0.001 × 86400 = 86.400.
	 */
	public static class MilliSeconds extends Factor {

		private final BigDecimal factor = MILLI_UNIT.multiply(SECONDS_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 0.001 × 1440 = 1.440.
	 */
	public static class MilliMinutes extends Factor {

		private final BigDecimal factor = MILLI_UNIT.multiply(MINUTES_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 0.001 × 24 = 0.024.
	 */
	public static class MilliHours extends Factor {

		private final BigDecimal factor = MILLI_UNIT.multiply(HOURS_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 1000000000 × 86400 = 86400000000000. BigDecimal grows to hold the large products
	 * instead of overflowing.
	 */
	public static class GigaSeconds extends Factor {

		private final BigDecimal factor = GIGA_DIVISOR.multiply(SECONDS_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 1000000000 × 1440 = 1440000000000.
	 */
	public static class GigaMinutes extends Factor {

		private final BigDecimal factor = GIGA_DIVISOR.multiply(MINUTES_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 1000000000 × 24 = 24000000000.
	 */
	public static class GigaHours extends Factor {

		private final BigDecimal factor = GIGA_DIVISOR.multiply(HOURS_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 0.000016387064 × 86400 = 1.415842329600, keeping scale 12.
	 */
	public static class CubicInchSeconds extends Factor {

		private final BigDecimal factor = CUBIC_INCH_M3.multiply(SECONDS_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 0.000016387064 × 1440 = 0.023597372160.
	 */
	public static class CubicInchMinutes extends Factor {

		private final BigDecimal factor = CUBIC_INCH_M3.multiply(MINUTES_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 0.000016387064 × 24 = 0.000393289536.
	 */
	public static class CubicInchHours extends Factor {

		private final BigDecimal factor = CUBIC_INCH_M3.multiply(HOURS_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 0.028316846592 × 86400 = 2446.575545548800.
	 */
	public static class CubicFootSeconds extends Factor {

		private final BigDecimal factor = CUBIC_FOOT_M3.multiply(SECONDS_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 0.028316846592 × 1440 = 40.776259092480.
	 */
	public static class CubicFootMinutes extends Factor {

		private final BigDecimal factor = CUBIC_FOOT_M3.multiply(MINUTES_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 0.028316846592 × 24 = 0.679604318208.
	 */
	public static class CubicFootHours extends Factor {

		private final BigDecimal factor = CUBIC_FOOT_M3.multiply(HOURS_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 0.00454609 × 86400 = 392.78217600, keeping scale 8.
	 */
	public static class GallonUkSeconds extends Factor {

		private final BigDecimal factor = GALLON_UK_M3.multiply(SECONDS_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 0.00454609 × 1440 = 6.54636960.
	 */
	public static class GallonUkMinutes extends Factor {

		private final BigDecimal factor = GALLON_UK_M3.multiply(MINUTES_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 0.00454609 × 24 = 0.10910616.
	 */
	public static class GallonUkHours extends Factor {

		private final BigDecimal factor = GALLON_UK_M3.multiply(HOURS_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {	return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 0.003785411784 × 86400 = 327.059578137600.
	 */
	public static class GallonUsSeconds extends Factor {

		private final BigDecimal factor = GALLON_US_M3.multiply(SECONDS_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 0.003785411784 × 1440 = 5.450993376960.
	 */
	public static class GallonUsMinutes extends Factor {

		private final BigDecimal factor = GALLON_US_M3.multiply(MINUTES_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 0.003785411784 × 24 = 0.090849882816.
	 */
	public static class GallonUsHours extends Factor {

		private final BigDecimal factor = GALLON_US_M3.multiply(HOURS_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor LARGE_FACTOR × 86400; the product keeps LARGE_FACTOR's scale of 9.
	 */
	public static class LargeSeconds extends Factor {

		private final BigDecimal factor = LARGE_FACTOR.multiply(SECONDS_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor LARGE_FACTOR × 1440.
	 */
	public static class LargeMinutes extends Factor {

		private final BigDecimal factor = LARGE_FACTOR.multiply(MINUTES_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor LARGE_FACTOR × 24.
	 */
	public static class LargeHours extends Factor {

		private final BigDecimal factor = LARGE_FACTOR.multiply(HOURS_PER_DAY);

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Both directions return input as is, so no 30-place rescaling happens. Converting between two
	 * Identity2 instances keeps the input's own scale, except that zero becomes BigDecimal.ZERO.
	 */
	public static class Identity2 extends Factor {

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input;
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input;
		}
	}

	/**
	 * Uses LARGE_FACTOR with no day count, unlike the Large* time classes.
	 */
	public static class LargeUnit extends Factor {

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(LARGE_FACTOR, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(LARGE_FACTOR);
		}
	}

	/**
	 * Uses the constant alone. For example, toBase15(1) is 0.028316846592, and
	 * CubicInch.fromBase15 of that is 0.028316846592 / 0.000016387064 = 1728 at scale 30.
	 */
	public static class CubicFoot extends Factor {

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(CUBIC_FOOT_M3, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(CUBIC_FOOT_M3);
		}
	}

	/**
	 * Uses CUBIC_INCH_M3 alone: toBase15(1728) is 0.028316846592.
	 */
	public static class CubicInch extends Factor {

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(CUBIC_INCH_M3, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(CUBIC_INCH_M3);
		}
	}

	/**
	 * Uses the constant alone: toBase15(1) is 0.003785411784.
	 */
	public static class GallonUs extends Factor {

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(GALLON_US_M3, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(GALLON_US_M3);
		}
	}

	/**
	 * Uses the constant alone: toBase15(1) is 0.00454609.
	 */
	public static class GallonUk extends Factor {

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(GALLON_UK_M3, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(GALLON_UK_M3);
		}
	}

	/**
	 * Factor 86400. For example, toBase15(1) is 86400, and Hours.fromBase15(86400) is 3600 at
	 * scale 30.
	 */
	public static class Seconds extends Factor {

		private final BigDecimal factor = SECONDS_PER_DAY;

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Factor 1440. For example, toBase15(1) is 1440, and Seconds.fromBase15(1440) is 1/60, rounded
	 * at the 30th place.
	 */
	public static class Minutes extends Factor {

		private final BigDecimal factor = MINUTES_PER_DAY;

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(factor);
		}
	}

	/**
	 * Multiplies by 0.001 in toBase15. For example, toBase15(5) is 0.005, and
	 * Micro.fromBase15(0.005) is 5000 at scale 30.
	 */
	public static class Milli extends Factor {

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(MILLI_UNIT, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(MILLI_UNIT);
		}
	}

	/**
	 * The smallest plain multiplier here; fromBase15 scales values up by a million.
	 */
	public static class Micro extends Factor {

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(MICRO_UNIT, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(MICRO_UNIT);
		}
	}

	/**
	 * Despite the constant's name, toBase15 multiplies by it, so toBase15(2) is 2000000000.
	 */
	public static class Giga extends Factor {

		@Override
		public BigDecimal fromBase15(BigDecimal input) {
			return input.divide(GIGA_DIVISOR, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBase15(BigDecimal input) {
			return input.multiply(GIGA_DIVISOR);
		}
	}
}
