/*
 * Converts values between two OperandH quantities held by the operator's first and second
 * arguments, using MathH.convert. computeForward puts the first quantity ahead of the second, and
 * computeReversed swaps them. A quantity of another type leads to the matching argument error call
 * and a null return, and the first argument is checked first.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.calc.units.mathh.MathH;
import app.calc.units.mathh.OperandH;

import java.math.BigDecimal;

public class FileOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal operand_value) {
		if (!(getFirstArgument().getQuantity() instanceof OperandH)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof OperandH) {
			return MathH.convert(operand_value, (OperandH) getFirstArgument().getQuantity(), (OperandH) getSecondArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}
	
	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal result_value) {
		if (!(getFirstArgument().getQuantity() instanceof OperandH)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof OperandH) {
			return MathH.convert(result_value, (OperandH) getSecondArgument().getQuantity(), (OperandH) getFirstArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}

	public java.io.RandomAccessFile randomAccessFile;
	protected String label;
}
