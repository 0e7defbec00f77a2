/*
 * Converts values between two ForceUnit quantities from the operator's arguments, using
 * ForceConverter.convertForce. The forward direction passes the first quantity before the second,
 * and the reversed direction passes them swapped. The first argument is validated before the
 * second, and each failure goes to its argument error call and a null return.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.force.ForceConverter;
import app.units.force.ForceUnit;

import java.math.BigDecimal;

public class OutputStreamOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal value) {
		if (!(getFirstArgument().getQuantity() instanceof ForceUnit)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof ForceUnit) {
			return ForceConverter.convertForce(value, (ForceUnit) getFirstArgument().getQuantity(), (ForceUnit) getSecondArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}

	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal value) {
		if (!(getFirstArgument().getQuantity() instanceof ForceUnit)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof ForceUnit) {
			// Compared with computeForward, only the order of the two ForceUnit arguments changes.
			return ForceConverter.convertForce(value, (ForceUnit) getSecondArgument().getQuantity(), (ForceUnit) getFirstArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}
	protected java.io.FilterOutputStream getFilterOutputStream() {
			return null;
		}
	protected java.lang.Byte getByteValue() {
			return null;
		}

}
