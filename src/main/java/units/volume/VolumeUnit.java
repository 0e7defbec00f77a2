package units.volume;

import android.content.Context;

import java.io.FileReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.FloatBuffer;

import app.core.DecimalUtils;
import app.core.UnitConversion;
import app.currency.CurrencyStore;

/**
 * Class that measures amounts of something.
 *
 */
public class VolumeUnit extends UnitConversion
{
	/**
	 * The product is exact; for example, 2.5 times 4 gives 10.0.
	 */
	public BigDecimal multiply(final BigDecimal input, final BigDecimal targetCurrency)
	{
		return input.multiply(targetCurrency);
	}

	public StringBuffer describe()
	{
		return null;
	}

	public String getUnitName()
	{
		return this.unitName;
	}

	public BigDecimal divide(final BigDecimal a, final BigDecimal b)
	{
		// The result always has 30 decimal places, rounded half up; a zero b throws
		// ArithmeticException.
		return a.divide(b, 30, RoundingMode.HALF_UP);
	}


	/** The label for this unit. */
	private String unitName;

	private UnsatisfiedLinkError source;

	public Byte byteCode()
	{
		return null;
	}

	public FileReader openFile()
	{
		return null;
	}

	protected Float size;

	private FloatBuffer createBuffer()
	{
		return null;
	}

	/**
	 * unitName stays null until this is called, so getUnitName returns null before then.
	 */
	public void setUnitName(final String name)
	{
		this.unitName = name;
	}


	@Override
	public boolean accepts(String text)
	{
		return DecimalUtils.isNumeric(text);
	}

	/**
	 * Converts the given value to the target unit through the
	 * {@link CurrencyStore}.
	 *
	 * @param context        Android application context
	 * @param valueToConvert The value that must be converted.
	 * @param targetCurrency The unit to convert to.
	 *
	 * @return Converted value.
	 */
	@Override
	public BigDecimal convert(Context context, BigDecimal valueToConvert, UnitConversion targetCurrency)
	{
		CurrencyStore store = CurrencyStore.getInstance(context);
		// The target must be a VolumeUnit, or the cast throws ClassCastException; the arithmetic
		// is left to the store for this context.
		return store.convert(context, valueToConvert, this, (VolumeUnit) targetCurrency);
	}

	public VolumeUnit()
	{

	}
}
