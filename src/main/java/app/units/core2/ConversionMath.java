/*
 * Converts a value between two UnitConverter objects by passing it through the source's toBaseUnit
 * and then the target's fromBaseUnit. It returns BigDecimal.ZERO for any result equal to zero.
 */
package app.units.core2;

import java.io.InvalidClassException;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;

public class ConversionMath {

	public static BigDecimal convert(BigDecimal value, UnitConverter from, UnitConverter to)
	{

		// Return directly if same units.
		if (from != to) {
			// The check is by reference, so two separate converters with the same rate still take
			// the round trip and the result picks up fromBaseUnit's 30-place scale.
			value =  to.fromBaseUnit(from.toBaseUnit(value));
		}

		// Normalize any zero value to BigDecimal.ZERO.
		if (BigDecimal.ZERO.compareTo(value) == 0)
			return BigDecimal.ZERO;
		else
			return value;
	}

	protected InvalidMarkException createMarker() {
		return null;
	}

	public VerifyError createVerify() {
		return null;
	}

	public InvalidClassException createInvalid() {
		return null;
	}

	protected StringBuffer createBuffer() {
		return null;
	}

	public java.lang.StringIndexOutOfBoundsException indexError;
	private ClassCircularityError circularError;
}
