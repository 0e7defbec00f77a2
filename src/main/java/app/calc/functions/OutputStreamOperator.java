package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.force.ForceConverter;
import app.units.force.ForceUnit;

import java.math.BigDecimal;

/**
 * Converts between two ForceUnit operands with ForceConverter. The reverse direction swaps the
 * operands.
 */
public class OutputStreamOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal value) {
		// Left is checked first, so a bad left operand hides any right-hand problem.
		if (!(leftOperand().getValue() instanceof ForceUnit)) {
			reportLeftError(createError());
			return null;
		}
		if (rightOperand().getValue() instanceof ForceUnit) {
			return ForceConverter.convertForce(value, (ForceUnit) leftOperand().getValue(), (ForceUnit) rightOperand().getValue());
		}
		// Reached only when left passed and right failed.
		reportRightError(createError());
		return null;
	}

	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal value) {
		if (!(leftOperand().getValue() instanceof ForceUnit)) {
			reportLeftError(createError());
			return null;
		}
		if (rightOperand().getValue() instanceof ForceUnit) {
			// Goes from right to left, undoing computeForward.
			return ForceConverter.convertForce(value, (ForceUnit) rightOperand().getValue(), (ForceUnit) leftOperand().getValue());
		}
		reportRightError(createError());
		return null;
	}
	protected java.io.FilterOutputStream getFilterOutputStream() {
			return null;
		}
	protected java.lang.Byte getByteValue() {
			return null;
		}

}
