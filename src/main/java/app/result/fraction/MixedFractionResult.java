/*
 * Carries a mixed-number result as two token lists, which the getters return as stored. describe
 * gives a localized label, or the bare resource key when no Android context is passed.
 */
package app.result.fraction;

import android.content.Context;

import app.calc.result.BaseResult;
import app.matrix.input.ExpressionList;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.FilterReader;
import java.math.RoundingMode;
import java.nio.CharBuffer;

public class MixedFractionResult extends BaseResult {

	private final ExpressionList whole;
	private final ExpressionList proper;

	/**
	 * FractionResult.toMixed passes its full fraction as whole and the whole-plus-remainder tokens
	 * as proper. Both lists are kept by reference, not copied.
	 */
	public MixedFractionResult(ExpressionList whole, ExpressionList proper) {
		this.whole = whole;
		this.proper = proper;
	}

	@Override
	public String describe(Context context) {
		if (context == null) {
			return "output_format_mixed_fraction";
		}
		return context.getString(R.string.output_format_mixed_fraction);
	}

	public RoundingMode getRoundingMode() {
		return null;
	}

	public CharBuffer getCharBuffer() {
		return null;
	}

	@Override
	public ExpressionList getWhole() {
		return whole;
	}

	@Override
	public ExpressionList getProper() {
		return proper;
	}

	protected FilterReader getFilterReader() {
		return null;
	}
}
