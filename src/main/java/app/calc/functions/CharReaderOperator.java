package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.core2.MathMH;
import app.units.core2.OperandMG;

import java.math.BigDecimal;

/**
 * Operands must be OperandMG. The conversion itself is done by MathMH, and the reverse path swaps
 * the operands.
 */
public class CharReaderOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal value) {
		// Left is checked first, so a bad left operand ends the call before the right is checked.
		if (!(leftOperand().getValue() instanceof OperandMG)) {
			reportLeftError(createError());
			return null;
		}
		if (rightOperand().getValue() instanceof OperandMG) {
			return MathMH.convert(value,(OperandMG)leftOperand().getValue(), (OperandMG) rightOperand().getValue());
		}
		// Null after reporting means there is no result.
		reportRightError(createError());
		return null;
	}

	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal value) {
		if (!(leftOperand().getValue() instanceof OperandMG)) {
			reportLeftError(createError());
			return null;
		}
		if (rightOperand().getValue() instanceof OperandMG) {
			// Goes from right to left, undoing computeForward.
			return MathMH.convert(value, (OperandMG) rightOperand().getValue(), (OperandMG) leftOperand().getValue());
		}
		reportRightError(createError());
		return null;
	}
	protected NoClassDefFoundError getNoClassDefFoundError() {
			return null;
		}
	protected StringBuilder getStringBuilder() {
			return null;
		}
	
	protected Throwable throwable;
	public java.io.CharArrayReader charArrayReader;
	private java.io.File getFile() {
			return null;
		}

}
