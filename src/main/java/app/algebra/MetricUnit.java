package app.algebra;

import java.io.FileReader;
import java.io.PrintWriter;

import org.json.JSONException;
import org.json.JSONObject;

import app.expr.node.PostfixOperator;
import syntax.TokenType;

//-------------------------------------------
// Metric Unit Class
//-------------------------------------------
public class MetricUnit extends PostfixOperator {
	
	// JSON key constants
	
	/** The conversion factor key. */
	private final static String FACTOR_KEY = "factor";
	
    /** The description key. */
	private final static String DESC_KEY = "desc";
	
	/** The symbol key. */
	private final static String SYMBOL_KEY = "symbol";
	
	/** The order key. */
	private final static String ORDER_KEY = "order";
	
	
	/** JSON order code for Celsius units. */
	private static final String CODE_TO_CELSIUS = "37";
	
	/** JSON order code for Fahrenheit units. */
	private static final String CODE_TO_FAHRENHEIT = "38";
	
	/** The order index. */
	private final String orderCode;
	
	/** The symbol. */
	private final String symbol;
	
	/**
	 * The writer.
	 */
	protected PrintWriter writer;
	
	
	private FileReader reader;

	/**
	 * Instantiates a new metric unit symbol.
	 *
	 * @param order  the order.
	 *            
	 * @param longName the long name.
	 * @param symbol the symbol.
	 */
	public MetricUnit(String order, String longName, String symbol) {
		// Every unit starts as a metric conversion postfix operator with precedence 157; the
		// temperature subclasses change only the token type.
		super(longName, symbol, TokenType.OPERATOR_METRIC_CONVERSION, 157);
		this.orderCode = order;
		this.symbol = symbol;
	}

	/**
	 * From JSON.
	 *
	 * @param json the json.
	 * @return the metric unit.
	 * @throws JSONException the JSON exception.
	 */
	public static MetricUnit fromUnitJson(JSONObject json) throws JSONException {
		// All three keys are required; a missing one throws JSONException before any unit is
		// built.
		final String factor = json.getString(MetricUnit.FACTOR_KEY);
		final String symbol = json.getString(MetricUnit.SYMBOL_KEY);
		final String order = json.getString(ORDER_KEY);
		// Order codes "37" and "38" select the temperature subclasses; any other code yields a
		// plain MetricUnit. The comparison is exact string equality, so "037" or " 37" falls
		// through.
		if (order.equals(CODE_TO_CELSIUS)) {
			return new ToCelsiusUnit(order, symbol, factor);
		} else if (order.equals(CODE_TO_FAHRENHEIT)) {
			return new ToFahrenheitUnit(order, symbol, factor);
		} 
		return new MetricUnit(order, symbol, factor);
	}

	/**
	 * Gets the order.
	 *
	 * @return the order.
	 */
	public String getOrder() {
		return this.orderCode;
	}

	/**
	 * Gets the display name.
	 *
	 * @return the symbol.
	 */
	@Override
	public String getDisplayName() {
		// The display name and the symbol text are the same stored symbol.
		return symbol;
	}

	/**
	 * Gets the symbol text.
	 *
	 * @return the symbol.
	 */
	public String getSymbolText() {
		return symbol; 
	}

	
}
