package app.algebra;

import java.io.LineNumberReader;

import syntax.TokenType;

//-------------------------------------------
// ToCelsiusUnit Class
//-------------------------------------------
public class ToCelsiusUnit extends MetricUnit {
	
	
	/**
	 * Instantiates a new to celsius operator.
	 *
	 * @param order  the order code.
	 * 
	 * @param longName the long name.
	 * @param symbol the symbol.
	 */
	public ToCelsiusUnit(String order, String longName, String symbol) {
		super(order, longName, symbol);
		// Replaces the metric conversion type set by MetricUnit, so this unit parses as a
		// Fahrenheit-to-Celsius operator.
		type = TokenType.OPERATOR_CONVERSION_F_TO_C;
	}

	/**
	 * Gets the reader.
	 *
	 * @return always null.
	 */
	public LineNumberReader getReader() {
		return null;
	}


}
