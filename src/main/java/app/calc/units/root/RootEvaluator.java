/*
 * Passes the conversion of a value between two RootOperand units to UnitConverter.convertValue,
 * despite the method's name, and adds nothing of its own.
 */
package app.calc.units.root;

import app.core.UnitConverter;

import java.math.BigDecimal;

/**
 * Conversion between two RootOperand units through their base.
 */
public class RootEvaluator {

	public static BigDecimal computeRoot(BigDecimal value, RootOperand from, RootOperand to) {
		return UnitConverter.convertValue(value, from, to);
	}
}
