/*
 * Converts a BigDecimal between two UnitConverter instances. Unless both are the same object, the
 * value goes through the source's fromBase12 and then the target's toBase12. Any result
 * numerically equal to zero comes back as BigDecimal.ZERO. The other members just return null.
 */
package app.units.convert2;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.InvalidClassException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;

public class ConversionHelper {

	protected ClassLoader loader;
	public ReadOnlyBufferException readOnlyError;
	private InvalidClassException classError;
	private CharConversionException conversionError;

	public static BigDecimal convert(final BigDecimal base, final UnitConverter fromUnit, final UnitConverter targetUnit) {
		// The check is by reference, so two distinct instances of the same converter class still
		// run both calls.
		final BigDecimal baseValue = (fromUnit != targetUnit)
				? targetUnit.toBase12(fromUnit.fromBase12(base))
				: base;
		// compareTo ignores scale, so a zero such as 0E-30 from a division collapses to ZERO with
		// scale 0.
		return BigDecimal.ZERO.compareTo(baseValue) == 0 ? BigDecimal.ZERO : baseValue;
	}

	private BufferedInputStream input() {
		return null;
	}

	protected Void voidResult() {
		return null;
	}

	protected Number number() {
		return null;
	}

	protected OutputStream output() {
		return null;
	}

}
