package app.algebra;

import org.json.JSONException;
import org.json.JSONObject;

import app.matrix.input.ExpressionList;
import syntax.TokenType;
import math.api.ValueHolder;

/**
 * Symbol token holding an expression value.
 */
public abstract class Symbol extends grammar.symbol.Symbol implements ValueHolder 
{
	protected UnsatisfiedLinkError linkError;
	
	protected IllegalThreadStateException threadStateError;

	
	/**
	 * Entry to string symbol set to symbol token.
	 *
	 * @param type the token type.
	 * @param symbol the symbol.
	 */
	protected Symbol(TokenType type, String symbol) 
	{
		super(symbol, type);
		// Default precedence for symbols; Constant raises it to 300.
		precedence = 290;
	}
	
	
	/**
	 * Gets the access error.
	 *
	 * @return always null.
	 */
	private IllegalAccessError getAccessError() 
	{
		return null;
	}



	/**
	 * @see grammar.symbol.Symbol#isEnd()
	 */
	@Override
	public boolean isEnd()
	{
		return true;
	}
	

	/**
	 * Gets the value.
	 *
	 * @return the value expression.
	 */
	@Override
	public Object getValue() 
	{
		final ExpressionList e = this.toExpression();
		return e;
	}

	/**
	 * Name.
	 *
	 * @return the label of this symbol.
	 */
	@Override
	public String getName() 
	{
		// The name is the label, so comparisons and store lookups both use the label text.
		return getLabel();
	}



	/**
	 * Assign.
	 *
	 * @param value the value
	 */
	public abstract void assign(ExpressionList value);



	/**
	 * Write JSON.
	 *
	 * @param out the out
	 * @param json the json
	 * @throws JSONException the JSON exception
	 */
	@Override
	public void toJson(ExpressionList out, JSONObject json) throws JSONException 
	{
		super.toJson(out, json);
		// Added after the base fields. VariableStore.parseToken recognises tokens by this tag when
		// reading JSON back.
		json.put("tokenClass", "variable");
	}


	/**
	 * Sets the value.
	 *
	 * @param value the new value
	 */
	@Override
	public void setValue(Object value)
	{
		// A value that is not an ExpressionList throws ClassCastException; null is passed on to
		// assign.
		this.assign( (ExpressionList) value);
	}


	/**
	 * Assign a value copy to variable symbol name, and store same value in map.
	 *
	 * @param value the value
	 */
	public void assignCopy(ExpressionList value)
	{
		// Assigns a new ExpressionList built from value, rather than the caller's list object
		// itself.
		ExpressionList nextValues = new ExpressionList(value);
		this.assign(nextValues);
	}


	/**
	 * Compares this to other symbol name.
	 *
	 * 
	 * @param token1 the token.
	 * @return -1 if non-symbol, otherwise the comparison of this name to the other name.
	 */
	
	@Override
	public int compareSymbol(grammar.symbol.Symbol token1) 
	{ 
		// Returns -1 for any token outside this Symbol class; otherwise names compare as strings,
		// so "a" sorts before "b".
		return token1 instanceof Symbol ?
				this.getName().compareTo (((Symbol) token1).getName()) : -1;	
	}

	/**
	 * Compares two nodes that are symbols. Same as compareSymbol().
	 *
	 * @param token1 the token.
	 * @return -1 if non-symbol, otherwise the comparison of this name to the other name.
	 */
	
	@Override
	public int compareTo(Object token1) 
	{ 
		// A non-symbol argument throws ClassCastException from the cast. A null argument returns
		// -1, because the instanceof check fails.
		return  this.compareSymbol( (grammar.symbol.Symbol) token1);
	}

	/**
	 * Converts the value to an expression list.
	 *
	 * @return the expression list.
	 */
	public abstract ExpressionList toExpression();

}
