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
	 * @param order  the order.
	 *            
	 * @param longName the long name.
	 * @param symbol the symbol.
	 */
	public ToFahrenheitUnit(String order, String longName, String symbol) {
		super(order, longName, symbol);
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
