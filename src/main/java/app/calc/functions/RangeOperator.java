/*
 * Converts values between two OperandMC quantities from the operator's arguments, using
 * MathMC.convert. computeForward passes the first quantity ahead of the second, and
 * computeReversed swaps them. The first argument's type is tested before the second's, and each
 * failed test leads to its named error call followed by a null return.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.core2.MathMC;
import app.units.core2.OperandMC;

import java.io.FileNotFoundException;
import java.math.BigDecimal;

public class RangeOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal operand_value) {
		if (!(getFirstArgument().getQuantity() instanceof OperandMC)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof OperandMC) {
			return MathMC.convert(operand_value, (OperandMC) getFirstArgument().getQuantity(), (OperandMC) getSecondArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}
	
	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal result_value) {
		if (!(getFirstArgument().getQuantity() instanceof OperandMC)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof OperandMC) {
			// The quantity order here is the reverse of computeForward's.
			return MathMC.convert(result_value, (OperandMC) getSecondArgument().getQuantity(), (OperandMC) getFirstArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}
	private FileNotFoundException fileNotFoundError;
	private TypeNotPresentException typeNotPresentError;

}
