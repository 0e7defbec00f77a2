/*
 * Converts values between two OperandJ quantities from the operator's arguments, and delegates to
 * MathJ.convert. computeForward passes the first quantity before the second, and computeReversed
 * passes them the other way. The guards run in the same order in both methods: first argument,
 * then second. A failed guard ends in that argument's error call and a null return.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.calc.units.mathj.MathJ;
import app.calc.units.mathj.OperandJ;

import java.math.BigDecimal;

public class ReaderOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal value) {
		if (!(getFirstArgument().getQuantity() instanceof OperandJ)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof OperandJ) {
			// This call is the forward order. Its reversed counterpart below exchanges only the
			// two casts.
			return MathJ.convert(value, (OperandJ) getFirstArgument().getQuantity(), (OperandJ) getSecondArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}
	
	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal value) {
		// inverted order of arguments
		if (!(getFirstArgument().getQuantity() instanceof OperandJ)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof OperandJ) {
			return MathJ.convert(value, (OperandJ) getSecondArgument().getQuantity(), (OperandJ) getFirstArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}
	        private java.io.FilterReader getFilterReader() {
			return null;
		}
	public java.lang.TypeNotPresentException getTypeNotPresentError() {
			return null;
		}

	private java.lang.IllegalAccessException getIllegalAccessError() {
			return null;
		}

	private java.nio.InvalidMarkException getInvalidMarkError() {
			return null;
		}
	private java.lang.NoSuchMethodError  noSuchMethodError;

}
