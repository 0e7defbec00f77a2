/*
 * Static pass-through to UnitConverter.convertValue, typed to OperandMC so that only units of this
 * kind compile as arguments.
 */
package app.units.core2;

import app.core.UnitConverter;

import java.math.BigDecimal;

/**
 * Conversion between two OperandMC units through their base.
 */
public class MathMC {

	public static BigDecimal convert(BigDecimal value, OperandMC from, OperandMC to) {
		return UnitConverter.convertValue(value, from, to);
	}
}
