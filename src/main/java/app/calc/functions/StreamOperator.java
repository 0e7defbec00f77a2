/*
 * Converts values between two RateConverter quantities held by the operator's arguments, using
 * RateHelper.convert. computeForward passes the first quantity then the second, and
 * computeReversed passes them in the opposite order. The first argument is validated before the
 * second, and a failure calls the matching error method and returns null.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.rate.RateConverter;
import app.units.rate.RateHelper;

import java.math.BigDecimal;

public class StreamOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal value) {
		if (!(getFirstArgument().getQuantity() instanceof RateConverter)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof RateConverter) {
			return RateHelper.convert(value, (RateConverter) getFirstArgument().getQuantity(), (RateConverter) getSecondArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}

	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal value) {
		if (!(getFirstArgument().getQuantity() instanceof RateConverter)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof RateConverter) {
			// The two RateConverter casts are swapped relative to computeForward.
			return RateHelper.convert(value, (RateConverter) getSecondArgument().getQuantity(), (RateConverter) getFirstArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}

	protected UnknownError unknownError;
	public java.io.InterruptedIOException getInterruptedIOException() {
			return null;
		}

	protected java.lang.NoSuchMethodException getNoSuchMethodException() {
			return null;
		}

	public java.io.OutputStream getOutputStream() {
			return null;
		}

}
