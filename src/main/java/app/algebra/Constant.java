package app.algebra;

import org.json.JSONException;
import org.json.JSONObject;

import app.matrix.input.ExpressionList;
import calc.token.NumberToken;
import grammar.symbol.StringSymbol;
import syntax.TokenType;

/**
 * Constant with label and number in character form.
 */
public class Constant extends Symbol 
{
	private String text;
	
	/** Whether this constant's value is a mathematical built-in constant string (e.g "Pi") */
	private boolean stringConstant = false;
	
	/** The constant name, or code, for a built-in constant like "Pi" or "Infinity". (For a built-in constant.) */
	private CharSequence name;
	
	/** The machine expression, corresponding to a built-in constant name or code. */
	private String machineExpression;
	

	/**
	 * Constant with a string referent (eg Infinity, or Indeterminate).
	 * Constructor form for common case.
	 *
	 * @param type2 the token type.
	 * @param name the name.	
	 * @param label the label.
	 * @param expression the expression.
	 */
	public Constant(TokenType type2, CharSequence name, String label, String expression)
	{
		super(type2, label);
		this.name = name;
		this.machineExpression = expression;
		// The string constructor always marks the constant as built-in; the Number constructor
		// resets this flag afterwards.
		this.stringConstant = true;
		// Binds tighter than other symbols, whose precedence Symbol sets to 290.
		precedence = 300;
	}
	
	/**
	 * Constant with exact number.
	 *
	 * @param type the token type.
	 * @param name the name of the constant.
	 * @param label the label.
	 * @param expression the expr.
	 */
	public Constant(TokenType type, String name, String label, Number expression)
	{
		// The number is kept only as its toString() text, which toExpression() parses again. A
		// null expression throws NullPointerException here.
		this(type, name, label, expression.toString());
		this.stringConstant = false;
	}
	
	
	/**
	 * Symbol with number referent.
	 *
	 * @param name the name.
	 * @param label description of symbol.
	 * @param v a numeric value.
	 */
	public Constant(String name, String label, double v) 
	{
		// The double is boxed to Double, which selects the Number constructor, so the result is
		// numeric, not built-in. For example, 2.5 is stored as "2.5".
		this(TokenType.CONSTANT, name, label, v);
	}
	
	/**
	 * @see app.algebra.Symbol
	 */	
	@Override
	public boolean isSkippable()
	{
		return true;
	}
	
	
	
	/**
	 * @see app.algebra.Symbol#getValue()
	 */
	@Override
	public Object getValue()
	{
		return this.toExpression();
	}
	
	
	/**
	 * @see app.algebra.Symbol#getLabel()
	 */
	@Override
	public String getLabel()
	{
		return super.getLabel();
	}
	
	
	
	/**
	 * @see app.algebra.Symbol
	 */
    @Override
	public void assign(ExpressionList e)
	{
    	// Constants cannot be reassigned; setValue and assignCopy from Symbol also end up here.
    	throw new UnsupportedOperationException("Constant can't change value");
	}	

    /** 
     * @see app.algebra.Symbol#toJson(app.matrix.input.ExpressionList, org.json.JSONObject)
     */
	@Override 
	public void toJson(ExpressionList out, JSONObject json) throws JSONException 
	{
		json.put("stringConstant", this.stringConstant);
		json.put("name", this.name);
		json.put("machineExpression", this.machineExpression);
		super.toJson(out, json);
	}
	
	
	 /** 
	  * @see app.algebra.Symbol#fromJson(org.json.JSONObject)
	  */
	@Override 
	public void fromJson(JSONObject json) throws JSONException 
	{
		// Base fields are restored first, then the three fields that toJson adds. All three
		// keys must be present, or getString or getBoolean throws JSONException.
		super.fromJson(json);
		this.name = json.getString("name");
		this.machineExpression = json.getString("machineExpression");
		this.stringConstant = json.getBoolean("stringConstant");
	}
	

	/**
	 * Gets the constant name.
	 *
	 * @return the constant name.
	 */
	public CharSequence getConstantName() {
		return name;
	}


	/**
	 * @see app.algebra.Symbol#toExpression()
	 */
	@Override
	public ExpressionList toExpression() 
	{
		// Built-in constants evaluate to their machine name as a string symbol; numeric constants
		// evaluate to a number token parsed from the stored text.
		if (this.isStringConstant())
			return new ExpressionList(new StringSymbol(this.machineExpression));
		else
		{
			NumberToken result = new NumberToken(this.machineExpression);
			result.setRationalize(false);
			return new ExpressionList(result);
		}
	}

	/**
	 * Returns Whether this is a standard mathematical constant. 
	 *
	 * @return true if <code>this</code> is a mathematical built-in constant (e.g, "π", "Infinity"), 
	 * otherwise, this is a constant that hold an arbitrary numerical expression.
	 */
	public boolean isStringConstant()
	{
		return stringConstant;
	}
	
	/**
	 * @see grammar.symbol.Symbol#toString()
	 */
	@Override
	public String toString()
	{
		return super.toString();
	}


	/** 
	 * @see app.algebra.Symbol#getDisplayName()
	 */
	@Override
	public String getDisplayName() 
	{
		// Shows the machine expression, not the label, so Pi displays as "Pi" here while its label
		// is "π".
		return this.machineExpression;
	}


}
