package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.calc.units.UnitConverter;
import app.units.legacy.LegacyConverter;

import java.math.BigDecimal;

/**
 * Both operands must be LegacyConverter instances. The check only gates the call, and the raw
 * operand values are passed to convertValue uncast.
 */
public class BufferedStreamOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal value) {
		// Left is checked first, so each call reports at most one error.
		if (!(leftOperand().getValue() instanceof LegacyConverter)) {
			reportLeftError(createError());
			return null;
		}
		if (rightOperand().getValue() instanceof LegacyConverter) {
			return UnitConverter.convertValue(value, leftOperand().getValue(), rightOperand().getValue());
		}
		// Null after reporting means there is no result.
		reportRightError(createError());
		return null;
	}

	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal value) {
		if (!(leftOperand().getValue() instanceof LegacyConverter)) {
			reportLeftError(createError());
			return null;
		}
		if (rightOperand().getValue() instanceof LegacyConverter) {
			// The operands are swapped to invert computeForward.
			return UnitConverter.convertValue(value, rightOperand().getValue(), leftOperand().getValue());
		}
		reportRightError(createError());
		return null;
	}
	protected java.io.BufferedOutputStream bufferedOutputStream;
	private java.io.OutputStream getOutputStream() {
			return null;
		}

}
