/*
 * Passes the conversion of a value between two OperandI units to UnitConverter.convertValue and
 * adds nothing of its own.
 */
package app.calc.units.mathi;

import app.core.UnitConverter;

import java.math.BigDecimal;

/**
 * Conversion between two OperandI units through their base.
 */
public class MathI {

	public static BigDecimal convert(BigDecimal value, OperandI from, OperandI to) {
		return UnitConverter.convertValue(value, from, to);
	}
}
