/*
 * Converts a value between two RatioConverter units by multiplying by the source's ratioThree and
 * the target's ratioFour, then dividing by the source's ratioOne and the target's ratioTwo, with
 * each division rounded half up at 30 places.
 */
package app.units.ratio;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class RatioUtil {
	// Results numerically equal to zero are normalized to BigDecimal.ZERO.
	public static BigDecimal convert(
		BigDecimal value, RatioConverter from, RatioConverter to) {
		BigDecimal result = value;
		// The same instance skips all four steps, so the input keeps its own scale.
		if (from != to) {
			result = result.multiply(from.getRatioThree());
			result = result.multiply(to.getRatioFour());
			result = result.divide(from.getRatioOne(), 30, RoundingMode.HALF_UP);
			result = result.divide(to.getRatioTwo(), 30, RoundingMode.HALF_UP);
		}
		// compareTo ignores scale, so a zero result such as 0E-30 from the divisions becomes plain
		// zero.
		var compare = BigDecimal.ZERO.compareTo(result);
		if (0 == compare) result = BigDecimal.ZERO;
		return result;
	}

	protected ByteArrayInputStream byteInput() {
		return null;
	}
}
