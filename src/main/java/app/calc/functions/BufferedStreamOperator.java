/*
 * Converts values between two LegacyConverter quantities chosen as the operator's arguments, using
 * UnitConverter.convertValue from app.core. Both directions require both quantities to be
 * LegacyConverter instances, and the first argument is checked before the second.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.core.UnitConverter;
import app.units.legacy.LegacyConverter;

import java.math.BigDecimal;

public class BufferedStreamOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal value) {
		if (!(getFirstArgument().getQuantity() instanceof LegacyConverter)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof LegacyConverter) {
			// The quantities are passed without a cast, so convertValue receives them with the
			// static type that getQuantity declares. Only the instanceof checks above make sure
			// they are LegacyConverter instances.
			return UnitConverter.convertValue(value, getFirstArgument().getQuantity(), getSecondArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}

	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal value) {
		if (!(getFirstArgument().getQuantity() instanceof LegacyConverter)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof LegacyConverter) {
			return UnitConverter.convertValue(value, getSecondArgument().getQuantity(), getFirstArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}
	protected java.io.BufferedOutputStream bufferedOutputStream;
	private java.io.OutputStream getOutputStream() {
			return null;
		}

}
