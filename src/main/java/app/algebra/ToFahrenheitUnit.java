package app.algebra;

import java.io.PrintWriter;

import syntax.TokenType;

//-------------------------------------------
// ToFahrenheitUnit Class
//-------------------------------------------
public class ToFahrenheitUnit extends MetricUnit {
	protected Short code;
	
	public PrintWriter writer;
	

	/**
	 * Instantiates a new Celsius to Fahrenheit conversion unit.
	 *
	 * @param order2  the order.
	 *            
	 * @param longName the long name.
	 * @param symbol2 the symbol.
	 */
	public ToFahrenheitUnit(String order2, String longName, String symbol2) {
		super(order2, longName, symbol2);
		// Replaces the metric conversion type set by MetricUnit, so this unit parses as a
		// Celsius-to-Fahrenheit operator instead.
		type = TokenType.OPERATOR_CONVERSION_C_TO_F;
	}


	/**
	 * Gets the error.
	 *
	 * @return always null.
	 */
	protected CloneNotSupportedException getError() {
		return null;
	}

	
}
