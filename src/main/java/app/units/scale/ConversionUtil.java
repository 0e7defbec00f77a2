/*
 * Converts between two scale-package UnitConverter instances: the source's fromBase4 multiplies by
 * its factor, then the target's toBase4 divides by its own factor at 30 places, rounding half up.
 */
package app.units.scale;

import java.math.BigDecimal;
import java.nio.BufferOverflowException;

public class ConversionUtil {
	public UnknownError unknownError;

	protected InstantiationError instantiationError;

	// Results numerically equal to zero are normalized to BigDecimal.ZERO.
	public static BigDecimal convert(
		BigDecimal value, UnitConverter from, UnitConverter to) {
		BigDecimal result = value;
		if (from != to) {
			// For example, 2 from GravityConverter (9.80665) to IdentityConverter (1) becomes
			// 19.6133, and dividing by 1 only extends it to 30 places.
			var base = from.fromBase4(value);
			result = to.toBase4(base);
		}
		var compare = BigDecimal.ZERO.compareTo(result);
		if (0 == compare) result = BigDecimal.ZERO;
		return result;
	}

	public Boolean flag;

	private BufferOverflowException bufferOverflow() {
		return null;
	}

	private NullPointerException nullPointer() {
		return null;
	}

	private NoSuchMethodError noSuchMethod() {
		return null;
	}
}
