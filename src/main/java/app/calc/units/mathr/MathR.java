/*
 * Passes the conversion of a value between two OperandR units to UnitConverter.convertValue and
 * adds nothing of its own.
 */
package app.calc.units.mathr;

import app.core.UnitConverter;

import java.math.BigDecimal;

/**
 * Conversion between two OperandR units through their base.
 */
public class MathR {

	public static BigDecimal convert(BigDecimal value, OperandR from, OperandR to) {
		return UnitConverter.convertValue(value, from, to);
	}
}
