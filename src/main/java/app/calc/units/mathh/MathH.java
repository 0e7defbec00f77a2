/*
 * Passes the conversion of a value between two OperandH units to UnitConverter.convertValue and
 * adds nothing of its own.
 */
package app.calc.units.mathh;

import app.core.UnitConverter;

import java.math.BigDecimal;

/**
 * Conversion between two OperandH units through their base.
 */
public class MathH {

	public static BigDecimal convert(BigDecimal value, OperandH from, OperandH to) {
		return UnitConverter.convertValue(value, from, to);
	}
}
