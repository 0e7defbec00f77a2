/*
 * Static pass-through to UnitConverter.convertValue, typed to OperandME so that only units of this
 * kind compile as arguments.
 */
package app.units.core2;

import app.core.UnitConverter;

import java.math.BigDecimal;

/**
 * Conversion between two OperandME units through their base.
 */
public class MathME {

	public static BigDecimal convert(BigDecimal value, OperandME from, OperandME to) {
		return UnitConverter.convertValue(value, from, to);
	}
}
