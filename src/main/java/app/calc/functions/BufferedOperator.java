/*
 * Bridges the operator's two arguments to ConversionMath.convert when both quantities are
 * UnitConverter instances from app.units.core2. computeForward passes the first quantity before
 * the second, and computeReversed swaps them. A quantity of any other type triggers the error call
 * for that argument, using the operator's name, and then a null return.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.core2.ConversionMath;
import app.units.core2.UnitConverter;

import java.math.BigDecimal;

public class BufferedOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal operand_value) {
		if (!(getFirstArgument().getQuantity() instanceof UnitConverter)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof UnitConverter) {
			return ConversionMath.convert(operand_value, (UnitConverter) getFirstArgument().getQuantity(), (UnitConverter) getSecondArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}
	
	
	
	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal result_value) {
		if (!(getFirstArgument().getQuantity() instanceof UnitConverter)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof UnitConverter) {
			// The positions are swapped relative to computeForward. The guards are identical, so
			// the two directions accept and reject exactly the same argument pairs.
			return ConversionMath.convert(result_value, (UnitConverter) getSecondArgument().getQuantity(), (UnitConverter) getFirstArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}
	private java.lang.Runnable runnable;
	private StackOverflowError getStackOverflowError() {
			return null;
		}

	public java.io.BufferedReader getBufferedReader() {
			return null;
		}

	protected ExceptionInInitializerError getInitializerError() {
			return null;
		}

}
