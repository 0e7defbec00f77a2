/*
 * Converts values between two OperandR quantities held by the operator's arguments, and delegates
 * to MathR.convert. computeForward orders them first then second, and computeReversed orders them
 * second then first. Type checks run first argument before second, so a bad first argument stops
 * the method before the second is inspected.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.calc.units.mathr.MathR;
import app.calc.units.mathr.OperandR;

import java.math.BigDecimal;

public class LineOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal operand_value) {
		if (!(getFirstArgument().getQuantity() instanceof OperandR)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof OperandR) {
			// Both casts are covered by the instanceof checks just above.
			return MathR.convert(operand_value, (OperandR) getFirstArgument().getQuantity(), (OperandR) getSecondArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}
	
	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal result_value) {
		if (!(getFirstArgument().getQuantity() instanceof OperandR)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof OperandR) {
			// The order here is mirrored from computeForward, so a value produced in the forward
			// direction is fed back with the quantities reversed.
			return MathR.convert(result_value, (OperandR) getSecondArgument().getQuantity(), (OperandR) getFirstArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}
	private java.io.LineNumberReader getLineNumberReader() {
			return null;
		}
	public UnknownError unknownErrorHolder;
	private java.lang.NoSuchMethodError getNoSuchMethodError() {
			return null;
		}
	public NoSuchFieldError noSuchFieldError;
	private java.lang.ThreadDeath getThreadDeath() {
			return null;
		}
	private java.nio.LongBuffer getLongBuffer() {
			return null;
		}

}
