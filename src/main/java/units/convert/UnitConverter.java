/*
 * Defines volume units that convert amounts through cubic meters as a shared base: each concrete
 * unit maps a value into cubic meters with toBase5 and back out with fromBase5. convert hands the
 * source unit and the target to ConversionMath.convert, which chains source.toBase5 and then
 * target.fromBase5, so any pair of units works without a pairwise table. Every unit except
 * Passthrough scales by a fixed decimal factor, multiplying exactly on the way in and dividing to
 * 30 decimals with HALF_UP rounding on the way out. Passthrough is the base itself and leaves
 * values unchanged.
 */
package units.convert;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class UnitConverter extends UnitConversion {

	/**
	 * The target must itself be a UnitConverter or the cast throws ClassCastException, and a null
	 * source ends in a NullPointerException for every unit here.
	 */
	@Override
	public BigDecimal convert(Context context, BigDecimal source, UnitConversion target) {
		// Example: 2 Liter to Milliliter gives 2 × 0.001 = 0.002 m³, then 0.002 / 0.000001 = 2000
		// at scale 30.
		return ConversionMath.convert(source, this, (UnitConverter) target);
	}

	/**
	 * Validity is decided only by DecimalUtils.isNumeric, the same for every unit here since no
	 * subclass overrides it.
	 */
	@Override
	public boolean accepts(String text) {
		return DecimalUtils.isNumeric(text);
	}

	/**
	 * Must return the given amount in cubic meters; ConversionMath passes the result straight to
	 * the target's fromBase5.
	 */
	public abstract BigDecimal toBase5(BigDecimal v);

	/**
	 * Inverse of toBase5: takes cubic meters and returns the amount in this unit; implementations
	 * that divide return scale 30.
	 */
	public abstract BigDecimal fromBase5(BigDecimal v);

	/**
	 * One eighth of UsGallon's factor: 0.003785411784 / 8 = 0.000473176473 m³.
	 */
	public static class UsLiquidPint extends UnitConverter {
		/**
		 * Built from a string so the BigDecimal holds exactly these digits, with none of the
		 * binary rounding a double literal would bring.
		 */
		private final BigDecimal factor = new BigDecimal("0.000473176473");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// liquid pints to cubic meters
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			// Dividing without a scale would throw ArithmeticException on non-terminating
			// quotients such as 1 / 0.000473176473, so the quotient is fixed at 30 decimals with
			// HALF_UP rounding; 1 m³ comes out near 2113.376.
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * One sixteenth of UsLiquidPint: 0.000473176473 / 16 = 0.0000295735295625 m³.
	 */
	public static class UsFluidOunce extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.0000295735295625");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// Multiplication is exact and the result's scale is the input's plus 16, so 2 fluid
			// ounces give 0.0000591470591250.
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * Three of these make 3 × 0.000005 = 0.000015 m³, equal to one MetricTablespoon.
	 */
	public static class MetricTeaspoon extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.000005");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * Three of these make ImperialTablespoon's 0.0000177581640625 m³; the repeating 3s stop at 26
	 * decimals.
	 */
	public static class ImperialTeaspoon extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.00000591938802083333333333");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	public static class MetricTablespoon extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.000015");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * Five eighths of ImperialFluidOunce: 0.0000284130625 × 0.625 = 0.0000177581640625 m³.
	 */
	public static class ImperialTablespoon extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.0000177581640625");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * Twice ImperialPint (2 × 0.00056826125) and a quarter of ImperialGallon.
	 */
	public static class ImperialQuart extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.0011365225");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// imperial quarts to cubic meters
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * An eighth of ImperialGallon: 0.00454609 / 8 = 0.00056826125 m³; the gill, fluid ounce and
	 * drachm factors divide down from this one.
	 */
	public static class ImperialPint extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.00056826125");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// imperial pints to cubic meters
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * Two ImperialGallons: 2 × 0.00454609 = 0.00909218 m³.
	 */
	public static class ImperialPeck extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.00909218");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// imperial pecks to cubic meters
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * ImperialFluidDrachm's factor divided by 60 and cut at 26 decimals; fromBase5 of 1 m³ gives
	 * about 16.89 million.
	 */
	public static class ImperialMinim extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.00000005919388020833333333");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * Same factor as Milliliter, so converting between the two returns the input amount, padded to
	 * scale 30.
	 */
	public static class CubicCentimeter extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.000001");

		@Override
		public BigDecimal toBase5(BigDecimal v) {

			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * Same factor as Liter, so the two convert one to one.
	 */
	public static class CubicDecimeter extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.001");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// dm³ to m³
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * 100 liters; fromBase5 of 1 m³ is 10 at scale 30.
	 */
	public static class Hectoliter extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.1");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// hectoliters to m³
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * A quarter of ImperialPint: 0.00056826125 / 4 = 0.0001420653125 m³.
	 */
	public static class ImperialGill extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.0001420653125");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// imperial gills to cubic meters
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * Quart, pint, peck, kenning, bushel and barrel factors here are exact multiples or fractions
	 * of this 0.00454609.
	 */
	public static class ImperialGallon extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.00454609");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// imperial gallons to cubic meters
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * 231 CubicInch factors: 231 × 0.000016387064 = 0.003785411784 m³.
	 */
	public static class UsGallon extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.003785411784");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// US gallons to cubic meters
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * Equals 268.8025 × CubicInch's 0.000016387064 exactly.
	 */
	public static class UsDryGallon extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.00440488377086");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// US dry gallons to cubic meters
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * A third of ImperialFluidDrachm's factor, with the repeating 6s stopped at 26 decimals.
	 */
	public static class ImperialFluidScruple extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.00000118387760416666666666");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * A twentieth of ImperialPint: 0.00056826125 / 20 = 0.0000284130625 m³.
	 */
	public static class ImperialFluidOunce extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.0000284130625");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * An eighth of ImperialFluidOunce: 0.0000284130625 / 8 = 0.0000035516328125 m³.
	 */
	public static class ImperialFluidDrachm extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.0000035516328125");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * Twenty of these make 0.000001 m³, one Milliliter.
	 */
	public static class MetricDrop extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.00000005");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * ImperialTeaspoon's factor divided by 60, written to 24 decimals.
	 */
	public static class ImperialDrop extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.000000098656467013888888");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * Ten liters, so fromBase5 of 1 m³ is 100 at scale 30.
	 */
	public static class Decaliter extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.01");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * 250 Milliliter factors: 250 × 0.000001 = 0.00025 m³.
	 */
	public static class MetricCup extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.00025");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// metric cups to cubic meters
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * 27 CubicFoot factors: 27 × 0.028316846592 = 0.764554857984 m³.
	 */
	public static class CubicYard extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.764554857984");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// cubic yards to cubic meters
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * fromBase5 of 1 m³ is 1000000000, padded to scale 30.
	 */
	public static class CubicMillimeter extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.000000001");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * Largest factor here: fromBase5 of 1 m³ is about 2.3991E-10, and amounts below about 2.08E-21
	 * m³ round to zero at 30 decimals, which ConversionMath then returns as ZERO.
	 */
	public static class CubicMile extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("4168181825.440579584");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * The base unit: both directions return the same object, so the result keeps the input's scale
	 * and no rounding happens.
	 */
	public static class Passthrough extends UnitConverter {
		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// base: cubic meters
			return v;
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v;
		}
	}

	/**
	 * fromBase5 of 1 m³ is 0.000000001, padded to scale 30.
	 */
	public static class CubicKilometer extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("1000000000");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// km³ to m³
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * Exactly 0.0254³; the UsGallon, UsDryGallon and CubicFoot factors are multiples of it.
	 */
	public static class CubicInch extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.000016387064");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// inch volume to cubic meters
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * 1728 CubicInch factors: 1728 × 0.000016387064 = 0.028316846592 m³.
	 */
	public static class CubicFoot extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.028316846592");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// US Customary volume to cubic meters
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	public static class Liter extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.001");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// liters are dm³, so multiply by 0.001 (0.1³ m³)
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	public static class Milliliter extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.000001");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// mL are cm³, so multiply by 0.000001 (0.01³ m³)
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * Eight ImperialGallons or two ImperialKennings: 8 × 0.00454609 = 0.03636872 m³.
	 */
	public static class ImperialBushel extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.03636872");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// imperial bushels to cubic meters
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * Two ImperialPecks: 2 × 0.00909218 = 0.01818436 m³.
	 */
	public static class ImperialKenning extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.01818436");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// imperial kennings to cubic meters
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * 42 UsGallons: 42 × 0.003785411784 = 0.158987294928 m³.
	 */
	public static class OilBarrel extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.158987294928");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// US petroleum barrels to cubic meters
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * 36 ImperialGallons: 36 × 0.00454609 = 0.16365924 m³.
	 */
	public static class ImperialBarrel extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.16365924");

		@Override
		public BigDecimal toBase5(BigDecimal v) {
			// imperial barrels to cubic meters
			return v.multiply(factor);
		}

		@Override
		public BigDecimal fromBase5(BigDecimal v) {
			return v.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}
}
