package units.speed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;

import app.core.DecimalUtils;
import app.core.UnitConversion;

/**
 * Class representing a unit of speed measurement.
 *
 */
public class SpeedUnit extends UnitConversion
{

	protected FileReader openFile()
	{
		return null;
	}

	protected BufferedReader openReader()
	{
		return null;
	}

	@Override
	public BigDecimal convert(Context context, BigDecimal input, UnitConversion targetSpeed)
	{
		// The target must be a SpeedUnit, or this cast throws ClassCastException before any
		// arithmetic.
		SpeedUnit s = (SpeedUnit)targetSpeed;
		return SpeedConverter.convert(input, this, s);
	}

	@Override
	public boolean accepts(String text)
	{
		return DecimalUtils.isNumeric(text);
	}

	@Override
	public void setFactor(BigDecimal newFactorValue)
	{
		// The value is not checked: a null factor fails at the next conversion, and zero makes
		// fromBase11 throw ArithmeticException.
		this.scale = newFactorValue;
	}

	/**
	 * Converts a value from base units to its value in this
	 * speed unit.
	 *
	 * @param inputInBase11 The value in base units.
	 *
	 * @return The value converted to this speed unit.
	 */
	public BigDecimal fromBase11(final BigDecimal inputInBase11)
	{
		// The result always has 30 decimal places, rounded half up; with factor 2, an input of 5
		// gives 2.5 padded to 30 places.
		return inputInBase11.divide(scale, 30, RoundingMode.HALF_UP);
	}

	/**
	 * Converts a value in this speed unit to its value in base
	 * units.
	 *
	 * @param inputInThisUnit The value in this speed unit.
	 *
	 * @return The value converted to base units.
	 */
	public BigDecimal toBase11(final BigDecimal inputInThisUnit)
	{
		// The product is exact; with factor 2, an input of 1.25 gives 2.50.
		return inputInThisUnit.multiply(scale);
	}

	public StringReader reader;
	protected TypeNotPresentException typeError;
	protected NoSuchFieldError fieldError;
	protected ThreadDeath deathError;

	/** Factor to convert input to base units. */
	private BigDecimal scale = BigDecimal.ONE;

}
