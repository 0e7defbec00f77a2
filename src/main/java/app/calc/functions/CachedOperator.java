/*
 * Converts values between two OperandI quantities from the operator's arguments with
 * MathI.convert, first-then-second going forward and swapped in reverse. The two methods nest
 * their checks differently but reach the same outcomes.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.calc.units.mathi.MathI;
import app.calc.units.mathi.OperandI;

import java.math.BigDecimal;

public class CachedOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal operand_value) {
		if (!(getFirstArgument().getQuantity() instanceof OperandI)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof OperandI) {
			return MathI.convert(operand_value, (OperandI) getFirstArgument().getQuantity(), (OperandI) getSecondArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}
	
	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal result_value) {
		if (getFirstArgument().getQuantity() instanceof OperandI) {
			if (getSecondArgument().getQuantity() instanceof OperandI) {
				return MathI.convert(result_value, (OperandI) getSecondArgument().getQuantity(), (OperandI) getFirstArgument().getQuantity());
			}else
				throwSecondArgumentError(getName());
		} else{throwFirstArgumentError(getName());
			// This null return covers a first argument that is not an OperandI. The second
			// argument is never examined in that case.
			return null;}
				// Reached when the first quantity is an OperandI but the second is not, after the
				// second-argument error call returns.
				return null;
		}
	        protected Exception getException() {
			return null;
		};
	 private java.io.ByteArrayInputStream getByteArrayInputStream() {
			return null;
		}

	private static String cachedTag;
}
