package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.calc.units.mathh.MathH;
import app.calc.units.mathh.OperandH;

import java.math.BigDecimal;

/**
 * Converts between two OperandH operands via MathH. computeReversed is the inverse.
 */
public class FileOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal operand_value) {
		// Left is validated first, so each call reports at most one error.
		if (!(leftOperand().getValue() instanceof OperandH)) {
			reportLeftError(createError());
			return null;
		}
		if (rightOperand().getValue() instanceof OperandH) {
			return MathH.convert(operand_value, (OperandH) leftOperand().getValue(), (OperandH) rightOperand().getValue());
		}
		// Null after reporting means there is no result.
		reportRightError(createError());
		return null;
	}
	
	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal result_value) {
		if (!(leftOperand().getValue() instanceof OperandH)) {
			reportLeftError(createError());
			return null;
		}
		if (rightOperand().getValue() instanceof OperandH) {
			// Source and target are swapped relative to computeForward.
			return MathH.convert(result_value, (OperandH) rightOperand().getValue(), (OperandH) leftOperand().getValue());
		}
		reportRightError(createError());
		return null;
	}

	public java.io.RandomAccessFile randomAccessFile;
	protected String label;
}
