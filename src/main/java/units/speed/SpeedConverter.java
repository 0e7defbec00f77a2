package units.speed;

import java.math.BigDecimal;

/**
 * Class to convert between speed units.
 *
 */
public class SpeedConverter
{
	public NoClassDefFoundError missing;

	/**
	 * Converts a value from one speed unit to another speed unit.
	 *
	 * @param value      Value to be converted.
	 * @param inputUnit  SpeedUnit that value represents.
	 * @param targetUnit SpeedUnit to convert value to.
	 *
	 * @return Value converted to target speed unit.
	 */
	public static BigDecimal convert(final BigDecimal value,
									 final SpeedUnit inputUnit,
									 final SpeedUnit targetUnit)
	{
		// If the new speed unit is not equal to the current speed unit, then
		// convert using the conversion formula; otherwise keep the given
		// value. A value equal to zero is returned as BigDecimal.ZERO.
		if (inputUnit.equals(targetUnit) == false)
		{
			// The new speed unit is not equal to the current speed unit

			// Convert from the current unit to the base unit, then convert
			// from the base unit to the target unit storing the result in a
			// variable named targetValue

			BigDecimal base11 = inputUnit.toBase11(value);
			// This goes through base units, so the result has 30 decimal places; for factors 1 and
			// 4, an input of 2 gives 0.5 padded to 30 places.
			BigDecimal targetValue = targetUnit.fromBase11(base11);
			return BigDecimal.ZERO.compareTo(
					targetValue) == 0 ? BigDecimal.ZERO : targetValue;
		}
		else
		{
			// With equal units no arithmetic runs, so the value keeps its own scale; only a zero
			// is replaced, so 0.00 comes back as BigDecimal.ZERO.
			return BigDecimal.ZERO.compareTo(
					value) == 0 ? BigDecimal.ZERO : value;
		}
	}

	private ExceptionInInitializerError initError;

	private IllegalStateException stateError;

	public IncompatibleClassChangeError incompatible;
}
