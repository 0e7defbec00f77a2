/*
 * Converts values between two OperandMG quantities from the operator's arguments and delegates to
 * MathMH.convert. computeForward passes the first quantity before the second, and computeReversed
 * passes the second before the first. The first argument's type is checked before the second's,
 * and each failed check is followed by the matching argument error call and a null return.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.core2.MathMH;
import app.units.core2.OperandMG;

import java.math.BigDecimal;

public class CharReaderOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal value) {
		if (!(getFirstArgument().getQuantity() instanceof OperandMG)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof OperandMG) {
			// The reversed method below makes this same call with the two casts exchanged.
			return MathMH.convert(value,(OperandMG)getFirstArgument().getQuantity(), (OperandMG) getSecondArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}

	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal value) {
		if (!(getFirstArgument().getQuantity() instanceof OperandMG)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof OperandMG) {
			return MathMH.convert(value, (OperandMG) getSecondArgument().getQuantity(), (OperandMG) getFirstArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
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
