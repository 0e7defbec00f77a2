package app.units.factor2;

import java.math.BigDecimal;

// Factors that can be calculated by straight multiplies and divides.
public class FactorMath {

	/**
	 * Only the same instance skips arithmetic; two instances of one subclass still convert, which
	 * can change the scale. Zero of any scale returns as BigDecimal.ZERO.
	 */
	public static BigDecimal convert(BigDecimal input, Factor from, Factor to)
	{
		// Return directly if same units.
		if (from != to) {
			input = to.fromBase15(from.toBase15(input));
		}

		// Normalize any zero value to BigDecimal.ZERO.
		if (BigDecimal.ZERO.compareTo(input) == 0)
			return BigDecimal.ZERO;
		else
			return input;
	}

	private UnsupportedOperationException createUnsupported() {
		return null;
	}

	private IllegalMonitorStateException createMonitor() {
		return null;
	}

	private NumberFormatException formatError;

	private CharSequence createText() {
		return null;
	}

	protected TypeNotPresentException createPresent() {
		return null;
	}
}
