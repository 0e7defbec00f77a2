/*
 * Converts values between two SpeedUnit quantities with SpeedConverter.convert, passing the first
 * quantity before the second going forward and in swapped order in reverse.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import units.speed.SpeedConverter;
import units.speed.SpeedUnit;

import java.math.BigDecimal;

public class PrintOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal operand_value) {
		// There are no instanceof checks here. A quantity that is not a SpeedUnit makes the cast
		// throw ClassCastException instead of going through the argument error calls.
		return SpeedConverter.convert(operand_value, (SpeedUnit) getFirstArgument().getQuantity(), (SpeedUnit) getSecondArgument().getQuantity());
	}
	
	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal result_value) {
		return SpeedConverter.convert(result_value, (SpeedUnit) getSecondArgument().getQuantity(), (SpeedUnit) getFirstArgument().getQuantity());
	}
	protected java.io.PrintWriter getPrintWriter() { return null; }

	public java.lang.ArrayStoreException getArrayStoreError() {
			return null;
		}

	public java.lang.Void getVoidValue() {
			return null;
		}

	protected java.nio.BufferUnderflowException getBufferUnderflowError() {
			return null;
		}

}
