/*
 * Converts values between two OperandME quantities taken from the operator's arguments, and
 * delegates to MathME.convert. computeForward passes the first quantity before the second, and
 * computeReversed passes the second before the first. Both check the first argument's type before
 * the second's and return null after the matching error call when a check fails.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.core2.MathME;
import app.units.core2.OperandME;

import java.math.BigDecimal;
import java.nio.BufferOverflowException;

public class ProcessOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal operand_value) {
		if (!(getFirstArgument().getQuantity() instanceof OperandME)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof OperandME) {
			// Both casts are covered by the two instanceof checks, so they cannot fail at this
			// point.
			return MathME.convert(operand_value, (OperandME) getFirstArgument().getQuantity(), (OperandME) getSecondArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}
	
	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal result_value) {
		if (!(getFirstArgument().getQuantity() instanceof OperandME)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof OperandME) {
			// The quantities are reversed relative to computeForward, which lets a result be taken
			// back through the same helper.
			return MathME.convert(result_value, (OperandME) getSecondArgument().getQuantity(), (OperandME) getFirstArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}
	protected TypeNotPresentException getTypeNotPresentError() {
			return null;
		}

	public BufferOverflowException getBufferOverflowError() {
			return null;
		}

	protected java.lang.ProcessBuilder processBuilder;
	private java.lang.StackTraceElement getStackTraceElement() {
			return null;
		}

	public Long getLongValue() {
			return null;
		}

	private    Cloneable cloneable;
}
