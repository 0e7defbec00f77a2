/*
 * Converts values between two FrequencyUnit quantities from the operator's arguments, using
 * FrequencyConverter.convertFrequency. computeForward passes the first quantity before the second,
 * and computeReversed passes them swapped. The checks are nested, and the second-argument error
 * sits after the if/else instead of in its own branch.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.frequency.FrequencyConverter;
import app.units.frequency.FrequencyUnit;

import java.math.BigDecimal;
import java.nio.BufferOverflowException;

public class NumberOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal operand_value) {
		if ((getFirstArgument().getQuantity()) instanceof FrequencyUnit) {
			if ((getSecondArgument().getQuantity()) instanceof FrequencyUnit) {
				return FrequencyConverter.convertFrequency(operand_value, (FrequencyUnit) getFirstArgument().getQuantity(), (FrequencyUnit) getSecondArgument().getQuantity());
			}
		} else {
			throwFirstArgumentError(getName());
			return null;
		}
		// Reached only when the first quantity is a FrequencyUnit and the second is not. The
		// success case returns inside the nested if, and a bad first quantity returns in the else
		// branch.
		throwSecondArgumentError(getName());
		return null;
	}
	
	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal result_value) {
		if ((getFirstArgument().getQuantity()) instanceof FrequencyUnit) {
			if ((getSecondArgument().getQuantity()) instanceof FrequencyUnit) {
				return FrequencyConverter.convertFrequency(result_value, (FrequencyUnit) getSecondArgument().getQuantity(), (FrequencyUnit) getFirstArgument().getQuantity());
			}
		} else {
			throwFirstArgumentError(getName());
			return null;
		}
		// Same fall-through as in computeForward: this line is reached only for a valid first
		// quantity with an invalid second.
		throwSecondArgumentError(getName());
		return null;
	}
	protected Number number;
	public VerifyError verifyError;
   protected Boolean booleanValue;
	protected BufferOverflowException bufferOverflowError;

	protected Long getLongValue() {
			return null;
		}
}
