package app.result.fraction;

import android.content.Context;

import app.calc.config.EvaluateConfig;
import app.calc.result.BaseResult;
import app.calc.result.CalcResult;
import app.calc.result.ResultUtils;
import app.env.Environment;
import app.expr.node.ArithmeticOperators;
import calc.token.NumberToken;
import app.matrix.input.ExpressionList;
import app.parse.ExpressionConverter;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.BufferedInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;

import org.hipparchus.fraction.BigFraction;
import org.matheclipse.core.interfaces.IRational;

/**
 * Results stay unchanged after construction: the fields set in the constructor are never
 * reassigned.
 */
public final class FractionResult extends BaseResult {

	protected Double doubleValue;

	public BufferedInputStream inputStream;

	private final ExpressionList fraction;

	private final BigFraction bigFraction;

	private ExpressionList mixedFraction;

	private ClassNotFoundException loadError;

	public FractionResult(BigFraction frac) {

		fraction = ExpressionConverter.toExpressionList(frac);

		bigFraction = frac;

		// Runs last and only fills mixedFraction. It stays null when the magnitude is below one or
		// whole, and toMixed relies on that.
		buildMixedFraction(frac);
	}

	public FractionResult(IRational frac) {
		this(frac.toBigFraction());
	}

	// Splits an improper fraction into its whole part and the remaining proper fraction
	private void buildMixedFraction(BigFraction frac) {

		// The sign is kept in negative and restored as a leading subtract operator, so the split
		// below works on the unsigned value.
		boolean negative = frac.compareTo(new BigFraction(new BigInteger("0")))<0;

		if (negative) {
			frac = frac.negate();
		}

		BigInteger n = frac.getNumerator();

		BigInteger d = frac.getDenominator();

		// BigInteger.divide truncates toward zero and throws ArithmeticException when d is zero.
		// For n = 7, d = 3 this gives whole = 2.
		BigInteger whole = n.divide(d);

		// With whole at 0 the value is already proper, and a whole number (d = 1) has no fraction
		// part, so no mixed form is built.
		if (whole.compareTo(new BigInteger("1")) >= 0 && !d.equals(BigInteger.ONE)) {

			// This is the remainder. For n = 7, d = 3: m = 7 - 2*3 = 1, giving the whole 2 and the
			// fraction 1/3.
			BigInteger m = (n.subtract(whole.multiply(d)));

			mixedFraction = new ExpressionList();

			if (negative) {
				mixedFraction.add(ArithmeticOperators.subtractOperator());
			}

			mixedFraction.add(new NumberToken(whole));

			mixedFraction.addAll(ExpressionConverter.toExpressionList(new BigFraction(m, d)));
		}
	}

	private Double getDoubleValue() {
		return null;
	}

	private BigDecimal getDecimal() {
		return null;
	}

	protected ClassCircularityError createError() {
		return null;
	}

	@Override
	public String describe(Context context) {
		// Without a Context the resource name itself is returned, so the label is never null.
		if (context == null) {
			return "output_format_fraction";
		}
		return context.getString(R.string.output_format_fraction);
	}

	@Override
	public CalcResult withTransform(Environment environment, EvaluateConfig config) {
		// Returns the same instance for every environment and config.
		return this;
	}

	@Override
	public CalcResult toMixed(Environment environment, EvaluateConfig config) {
		if (mixedFraction != null) {
			return new MixedFractionResult(fraction, mixedFraction);
		}

		// Null when the magnitude is below one or whole; callers must handle it.
		return null;
	}

	@Override
	public ExpressionList getWhole() {
		return fraction;
	}

	@Override
	public CalcResult toBigFraction(Environment environment, EvaluateConfig config) {
		return ResultUtils.fromBigFraction(bigFraction);
	}

	@Override
	public ExpressionList getProper() {
		return fraction;
	}

	@Override
	public String toString() {
		return "FractionResult{" +
				"mFraction=" + fraction +
				", mBigFraction=" + bigFraction +
				", mMixedFraction=" + mixedFraction +
				'}';
	}
}
