package app.units.rate;

import java.math.BigDecimal;

public class RateHelper {

	/**
	 * Converts a value between rate units using base-13 as intermediate.
	 *
	 * @param base       value in the source rate unit
	 * @param fromUnit   source rate converter
	 * @param targetUnit target rate converter
	 * @return value in the target rate unit
	 */
	public static BigDecimal convert(final BigDecimal base,
			final RateConverter fromUnit, final RateConverter targetUnit) {
		// Reference comparison: distinct instances of one class still divide, returning 30 decimal
		// places.
		final BigDecimal result = targetUnit != fromUnit
				? targetUnit.toBase13(fromUnit.fromBase13(base))
				: base;
		// Zero results of any scale collapse to BigDecimal.ZERO.
		return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
	}
}
