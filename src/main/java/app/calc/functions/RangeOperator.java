package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.core2.MathMC;
import app.units.core2.OperandMC;

import java.io.FileNotFoundException;
import java.math.BigDecimal;

/**
 * Converts between two OperandMC operands via MathMC. The reverse direction swaps source and
 * target.
 */
public class RangeOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal operand_value) {
		// Left is checked first, so only one error is reported per call.
		if (!(leftOperand().getValue() instanceof OperandMC)) {
			reportLeftError(createError());
			return null;
		}
		if (rightOperand().getValue() instanceof OperandMC) {
			return MathMC.convert(operand_value, (OperandMC) leftOperand().getValue(), (OperandMC) rightOperand().getValue());
		}
		// Reached only when left passed and right failed.
		reportRightError(createError());
		return null;
	}
	
	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal result_value) {
		if (!(leftOperand().getValue() instanceof OperandMC)) {
			reportLeftError(createError());
			return null;
		}
		if (rightOperand().getValue() instanceof OperandMC) {
			// The mirror of computeForward, going from right to left.
			return MathMC.convert(result_value, (OperandMC) rightOperand().getValue(), (OperandMC) leftOperand().getValue());
		}
		reportRightError(createError());
		return null;
	}
	private FileNotFoundException fileNotFoundError;
	private TypeNotPresentException typeNotPresentError;

}
