package units.length;

import java.math.BigDecimal;

/**
 * Conversion always goes through base units, so any pair of Unit subclasses can be converted
 * without a table per pair.
 */
public class UnitConverter
{
	private BigDecimal defaultValue()
	{
		return null;
	}

	/**
	 * Converts the given number from one unit of measurement to another.
	 *
	 * @param input    The given number.
	 * @param fromUnit Unit of measurement to convert from.
	 * @param toUnit   Unit of measurement to convert to.
	 *
	 * @return Number representing the input converted to a new unit of
	 *         measurement.
	 */
	public static BigDecimal convert(final BigDecimal input,
									 final Unit fromUnit,
									 final Unit toUnit)
	{
		// 1. Convert input from current unit to base 10
		// 2. Convert input from base 10 to desired unit
		// 3. Return desired unit value

		// Convert input from current unit to base 10 naming the result equal
		// to base10Value
		BigDecimal base10Value = fromUnit.toBase10(input);

		// Convert input from base 10 to desired unit, naming the created
		// variable desiredValue
		BigDecimal desiredValue = toUnit.fromBase10(base10Value);

		// compareTo ignores scale, so any zero, such as the 30-place zero from fromBase10, becomes
		// plain BigDecimal.ZERO; nonzero results keep their 30 places.
		return BigDecimal.ZERO.compareTo(desiredValue) == 0 ? BigDecimal.ZERO : desiredValue;
	}
}
