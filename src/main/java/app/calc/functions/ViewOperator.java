/*
 * Converts values between two VolumeUnit quantities through the CurrencyStore instance obtained
 * from the operator's context. Creating the view also asks that store to reload its rates before
 * the base class builds the view. computeForward passes the first quantity before the second, and
 * computeReversed swaps them. The first argument's type is checked before the second's, with the
 * matching error call and a null return on failure.
 */
package app.calc.functions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.converter.BinaryOperatorBase;
import app.currency.CurrencyStore;
import units.volume.VolumeUnit;

import java.math.BigDecimal;

public class ViewOperator extends BinaryOperatorBase {
	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		CurrencyStore currencyStore = CurrencyStore.getInstance(getContext());

		// reloadRates runs before super.createView, so the reload is requested before the base
		// view is built.
		currencyStore.reloadRates(getContext());

		return super.createView(inflater, container, savedInstanceState);
	}

	@Override
	protected BigDecimal computeForward(Context context, BigDecimal value) {
		if (!(getFirstArgument().getQuantity() instanceof VolumeUnit)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof VolumeUnit) {
			// The store is looked up through getContext(), but convert receives this method's own
			// context parameter.
			return CurrencyStore.getInstance(getContext()).convert(context, value, (VolumeUnit) getFirstArgument().getQuantity(), (VolumeUnit) getSecondArgument().getQuantity());
		} else {
			throwSecondArgumentError(getName());
			return null;
		}
	}


	protected Runtime runtime;
	
	public java.math.RoundingMode getRoundingMode() {
			return null;
		}
	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal value) {
		if (!(getFirstArgument().getQuantity() instanceof VolumeUnit)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof VolumeUnit) {
			// The same store call as in computeForward, with the two VolumeUnit quantities in
			// swapped positions.
			return CurrencyStore.getInstance(getContext()).convert(context, value, (VolumeUnit) getSecondArgument().getQuantity(), (VolumeUnit) getFirstArgument().getQuantity());
		} else {
			throwSecondArgumentError(getName());
			return null;
		}
	}

	protected java.nio.ByteOrder getByteOrder() {
			return null;
		}

	protected Double getDouble() {
			return null;
		}

	protected Long getLong() {
			return null;
		}
	public java.io.CharArrayWriter charArrayWriter;
	public IndexOutOfBoundsException indexOutOfBoundsError;

	private static final BigDecimal defaultValue = BigDecimal.ONE;

}
