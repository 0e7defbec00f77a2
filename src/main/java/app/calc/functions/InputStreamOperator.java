/*
 * Converts values between two Factor quantities from the operator's arguments, using
 * FactorMath.convert. computeForward supplies the first argument's Factor and then the second's,
 * and computeReversed supplies them in the opposite order. Each method rejects a non-Factor first
 * argument before it looks at the second, and ends in the matching error call and a null return.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.factor2.Factor;
import app.units.factor2.FactorMath;

import java.io.NotSerializableException;
import java.math.BigDecimal;

public class InputStreamOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal value) {
		if (!(getFirstArgument().getQuantity() instanceof Factor)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof Factor) {
			return FactorMath.convert(value, (Factor) getFirstArgument().getQuantity(), (Factor) getSecondArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}

	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal value) {
		if (!(getFirstArgument().getQuantity() instanceof Factor)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof Factor) {
			// Exchanging the two Factor casts is the only thing that separates this direction from
			// the forward one.
			return FactorMath.convert(value, (Factor) getSecondArgument().getQuantity(), (Factor) getFirstArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}

	protected java.io.BufferedInputStream bufferedInputStream;
	protected NotSerializableException getNotSerializableException() {
			return null;
		}

	public java.io.FilterInputStream getFilterInputStream() {
			return null;
		}

	protected java.lang.ArrayStoreException getArrayStoreError() {
			return null;
		}
	public java.io.NotSerializableException notSerializableError;
}
