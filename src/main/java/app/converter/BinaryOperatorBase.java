/*
 * Stores the from and to units set through the Converter setters and gives subclasses access to
 * them. It also supplies a name taken from the class and two helpers that throw
 * IllegalArgumentException for a unit of the wrong category. Subclasses supply the arithmetic for
 * both directions.
 */
package app.converter;

import android.content.Context;

import app.calc2.Unit;

import java.math.BigDecimal;

/**
 * Base of the conversion operators: holds the two units of a category and converts a value from
 * the first to the second (computeForward) or back (computeReversed).
 */
public abstract class BinaryOperatorBase implements Converter {

	private Unit firstArgument;
	private Unit secondArgument;

	@Override
	public void setFromUnit(Unit fromUnit) {
		this.firstArgument = fromUnit;
	}

	@Override
	public void setToUnit(Unit toUnit) {
		this.secondArgument = toUnit;
	}

	protected Unit getFirstArgument() {
		return firstArgument;
	}

	protected Unit getSecondArgument() {
		return secondArgument;
	}

	/**
	 * Uses the runtime class's simple name, so error text names the concrete operator rather than
	 * this base.
	 */
	protected String getName() {
		return getClass().getSimpleName();
	}

	/**
	 * Always throws, so a caller can treat the call as the end of its method.
	 */
	protected void throwFirstArgumentError(String name) {
		throw new IllegalArgumentException(name + ": the first unit is not of this category");
	}

	protected void throwSecondArgumentError(String name) {
		throw new IllegalArgumentException(name + ": the second unit is not of this category");
	}

	protected abstract BigDecimal computeForward(Context context, BigDecimal value);

	protected abstract BigDecimal computeReversed(Context context, BigDecimal value);
}
