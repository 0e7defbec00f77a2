/*
 * Converts a value between two UnitConverter quantities held by the operator's arguments, and
 * delegates to ConversionHelper.convert. The forward path hands over the first quantity and then
 * the second, and the reversed path hands over the same pair in swapped order. The first
 * argument's type is checked before the second's, and a failed check ends in the matching named
 * error call followed by a null return.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.convert2.ConversionHelper;
import app.units.convert2.UnitConverter;

import java.math.BigDecimal;

public class BooleanOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal value) {
		if (!(getFirstArgument().getQuantity() instanceof UnitConverter)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof UnitConverter) {
			return ConversionHelper.convert(value, (UnitConverter) getFirstArgument().getQuantity(), (UnitConverter) getSecondArgument().getQuantity());
		} else {
			throwSecondArgumentError(getName());
			return null;
		}
	}

	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal value) {
		if (!(getFirstArgument().getQuantity() instanceof UnitConverter)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof UnitConverter) {
			// The quantities here are in the reverse order of computeForward's call. This is the
			// only difference between the two methods.
			return ConversionHelper.convert(value, (UnitConverter) getSecondArgument().getQuantity(), (UnitConverter) getFirstArgument().getQuantity());
		} else {
			throwSecondArgumentError(getName());
			return null;
		}
	}
	protected Boolean booleanFlag;
	private RuntimeException runtimeError;

	public UnsupportedOperationException getUnsupportedOperationError() {
			return null;
		}

	private java.lang.StringBuilder getStringBuilder() {
			return null;
		}

	private static java.lang.String cachedLabel;

}
