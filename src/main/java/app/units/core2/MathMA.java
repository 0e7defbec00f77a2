/*
 * Static pass-through to UnitConverter.convertValue, typed to OperandMA so that only units of this
 * kind compile as arguments.
 */
package app.units.core2;

import app.core.UnitConverter;

import java.math.BigDecimal;

/**
 * Conversion between two OperandMA units through their base.
 */
public class MathMA {

	public static BigDecimal convert(BigDecimal value, OperandMA from, OperandMA to) {
		return UnitConverter.convertValue(value, from, to);
	}
}
