package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.factor2.Factor;
import app.units.factor2.FactorMath;

import java.io.NotSerializableException;
import java.math.BigDecimal;

/**
 * Converts between two Factor operands via FactorMath. computeReversed maps a result back to its
 * input by swapping them.
 */
public class InputStreamOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal value) {
		// Left is validated first. If it fails, the right operand is neither checked nor reported.
		if (!(leftOperand().getValue() instanceof Factor)) {
			reportLeftError(createError());
			return null;
		}
		if (rightOperand().getValue() instanceof Factor) {
			return FactorMath.convert(value, (Factor) leftOperand().getValue(), (Factor) rightOperand().getValue());
		}
		// Left is valid but right is not. Null tells the caller there is no result.
		reportRightError(createError());
		return null;
	}

	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal value) {
		if (!(leftOperand().getValue() instanceof Factor)) {
			reportLeftError(createError());
			return null;
		}
		if (rightOperand().getValue() instanceof Factor) {
			// Right is the source and left the target, the mirror of computeForward.
			return FactorMath.convert(value, (Factor) rightOperand().getValue(), (Factor) leftOperand().getValue());
		}
		reportRightError(createError());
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
