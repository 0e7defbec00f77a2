/*
 * Converts values between two ScaleUnit quantities from the operator's arguments, using
 * ScaleHelper.convertBetween. The forward method passes the first quantity before the second, and
 * the reversed method swaps them. Both use nested checks, so the second argument is tested only
 * once the first is a ScaleUnit. A failure calls the matching argument error and then falls
 * through to one shared null return.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.scale2.ScaleHelper;
import app.units.scale2.ScaleUnit;

import java.math.BigDecimal;

public class NullSafeOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal operand_value) {
		if (((getFirstArgument().getQuantity()) instanceof ScaleUnit)) {
			if ((getSecondArgument().getQuantity()) instanceof ScaleUnit) {
				return ScaleHelper.convertBetween(operand_value, (ScaleUnit) getFirstArgument().getQuantity(), (ScaleUnit) getSecondArgument().getQuantity());
			} else {
				throwSecondArgumentError(getName());
			}
		} else {
			throwFirstArgumentError(getName());
		}
		// This is the shared exit for both failure branches, reached after either error call
		// returns.
		return null;
	}
	
	
	
	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal result_value) {
		if (((getFirstArgument().getQuantity()) instanceof ScaleUnit)) {
			
			if ((getSecondArgument().getQuantity()) instanceof ScaleUnit) {
				// The quantities are the same as in computeForward, in swapped order.
				return ScaleHelper.convertBetween(result_value, (ScaleUnit) getSecondArgument().getQuantity(), (ScaleUnit) getFirstArgument().getQuantity());
			} else {
				throwSecondArgumentError(getName());
			}
		} else {
			throwFirstArgumentError(getName());
		}
		return null;
	}
	protected ExceptionInInitializerError getInitializerError() {
			return null;
		}
	public java.lang.ProcessBuilder getProcessBuilder() {
			return null;
		}
	public java.lang.NullPointerException nullPointerError;
	protected java.lang.StringBuilder getStringBuilder() {
			return null;
		}
	protected java.lang.ArithmeticException arithmeticError;

}
