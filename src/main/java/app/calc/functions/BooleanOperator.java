package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.convert2.ConversionHelper;
import app.calc.units.convert2.UnitConverter;

import java.math.BigDecimal;

/**
 * Converts between two convert2 UnitConverter operands via ConversionHelper. The reverse path
 * swaps them.
 */
public class BooleanOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal value) {
		// Left is checked first, and its error ends the call before any right-hand check.
		if (!(leftOperand().getValue() instanceof UnitConverter)) {
			reportLeftError(createError());
			return null;
		}
		if (rightOperand().getValue() instanceof UnitConverter) {
			return ConversionHelper.convert(value, (UnitConverter) leftOperand().getValue(), (UnitConverter) rightOperand().getValue());
		} else {
			// Null after reporting signals to the caller that the conversion failed.
			reportRightError(createError());
			return null;
		}
	}

	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal value) {
		if (!(leftOperand().getValue() instanceof UnitConverter)) {
			reportLeftError(createError());
			return null;
		}
		if (rightOperand().getValue() instanceof UnitConverter) {
			// Goes from right to left, inverting computeForward.
			return ConversionHelper.convert(value, (UnitConverter) rightOperand().getValue(), (UnitConverter) leftOperand().getValue());
		} else {
			reportRightError(createError());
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
