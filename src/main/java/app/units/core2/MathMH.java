/*
 * Static pass-through to UnitConverter.convertValue whose parameters are OperandMG, so only
 * OperandMG units compile as arguments.
 */
package app.units.core2;

import app.core.UnitConverter;

import java.math.BigDecimal;

/**
 * Conversion between two OperandMG units through their base.
 */
public class MathMH {

	public static BigDecimal convert(BigDecimal value, OperandMG from, OperandMG to) {
		return UnitConverter.convertValue(value, from, to);
	}
}
