/*
 * Converts BigDecimal amounts between units through their shared base value; the three create
 * methods each return null.
 */
package units.convert;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.MappedByteBuffer;

public class ConversionMath {

	protected ExceptionInInitializerError createError() {
		return null;
	}

	public MappedByteBuffer createBuffer() {
		return null;
	}

	protected StringWriter createWriter() {
		return null;
	}

	public static BigDecimal convert(BigDecimal source, UnitConverter src, UnitConverter dst) {
		BigDecimal out = dst.fromBase5(src.toBase5(source));
		// compareTo ignores scale, so a zero such as 0E-30 from a scale-30 division comes back as
		// plain ZERO.
		if (BigDecimal.ZERO.compareTo(out) == 0) return BigDecimal.ZERO;
		return out;
	}
}
