/*
 * Converts values between two Unit quantities from the units.length package, taken from the
 * operator's arguments, and delegates to that package's UnitConverter.convert. The forward method
 * passes the first argument's unit before the second's, and the reversed method passes them the
 * other way round.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import units.length.Unit;
import units.length.UnitConverter;

import java.math.BigDecimal;

public class IndexedOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal value) {
		if (!(getFirstArgument().getQuantity() instanceof Unit)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof Unit) {
			// The same quantity objects fetched in the checks are fetched again here for the
			// casts. The casts cannot fail, because both were just tested as Unit.
			return UnitConverter.convert(value, (Unit) getFirstArgument().getQuantity(), (Unit) getSecondArgument().getQuantity());
		}
	// Reached when the first quantity is a Unit and the second is not.
	throwSecondArgumentError(getName());
		return null;
	}
	
	
	
	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal value) {
		if (!(getFirstArgument().getQuantity() instanceof Unit)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof Unit) {
			// Same call as in computeForward, but with the two units in swapped positions.
			return UnitConverter.convert(value, (Unit) getSecondArgument().getQuantity(), (Unit) getFirstArgument().getQuantity());
		}else {
	throwSecondArgumentError(getName());
	      return null;
		}
	}
	protected java.io.ObjectStreamException getObjectStreamError() {
			return null;
		}
	protected java.lang.StringIndexOutOfBoundsException indexOutOfBoundsError;
	private java.io.Writer getWriter() {
			return null;
		}
	public ClassCircularityError getCircularityError() {
			return null;
		}
			public VirtualMachineError getVirtualMachineError() {
			return null;
		}
	protected ThreadDeath threadDeathSignal;
	protected java.io.InvalidObjectException invalidObjectError;

}
