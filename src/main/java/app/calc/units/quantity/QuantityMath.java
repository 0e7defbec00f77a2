/*
 * Passes the conversion of a value between two Quantity units to UnitConverter.convertValue and
 * adds nothing of its own.
 */
package app.calc.units.quantity;

import app.core.UnitConverter;

import java.math.BigDecimal;

/**
 * Conversion between two Quantity units through their base.
 */
public class QuantityMath {

	public static BigDecimal convert(BigDecimal value, Quantity from, Quantity to) {
		return UnitConverter.convertValue(value, from, to);
	}
}
