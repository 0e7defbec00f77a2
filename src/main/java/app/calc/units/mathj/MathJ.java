/*
 * Passes the conversion of a value between two OperandJ units to UnitConverter.convertValue and
 * adds nothing of its own.
 */
package app.calc.units.mathj;

import app.core.UnitConverter;

import java.math.BigDecimal;

/**
 * Conversion between two OperandJ units through their base.
 */
public class MathJ {

	public static BigDecimal convert(BigDecimal value, OperandJ from, OperandJ to) {
		return UnitConverter.convertValue(value, from, to);
	}
}
