package app.algebra;

import java.io.DataOutputStream;
import java.io.Serializable;
import java.nio.ReadOnlyBufferException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.matrix.input.ExpressionList;
import syntax.TokenType;

/**
 * Static store of variable values.
 * <li>Maps the names of variables to data objects. 
 * <li>Maintains subset: Standard variable symbols "a, b, c, d, e, f, m, r, s, t, u, v, x, y, z" 
 * and reserved variable names for prior answers: "PreAns, Ans".
 */
public class VariableStore implements Serializable 
{

	/** Labels for standard variables. */
	public static final String VAR_A = "a", VAR_B = "b", VAR_C = "c", VAR_D = "d", VAR_E = "e", VAR_F = "f",
							   VAR_M = "m", VAR_R = "r", VAR_S = "s", VAR_T = "t", VAR_U = "u", VAR_V = "v", 
							   VAR_X = "x", VAR_Y = "y", VAR_Z = "z";

	/** Predefined labels for the most recent answer and the prior answer */
	public static final String ANS = "Ans", PRE_ANS = "PreAns";

	/**
	 * Holds the fifteen standard letters followed by the two answer names; isVariable accepts only
	 * the first fifteen.
	 */
	public static final String[] VARIABLE_NAMES =
	{ 
		VAR_A, VAR_B, VAR_C, VAR_D, VAR_E, VAR_F, VAR_M, VAR_R, VAR_S, VAR_T, VAR_U, VAR_V,
		VAR_X, VAR_Y, VAR_Z, ANS, PRE_ANS 
    };

	/** Map for symbol names to their stored values. */
	private final static HashMap<String, ExpressionList> store = new HashMap<String, ExpressionList>();


	/**
	 * Instantiates a new var. constructor hidden.
	 */
	private VariableStore() 
	{
		super();
	}



	/**
	 * Parse token.
	 *
	 * @param type the type.
	 * @param representation the representation.
	 * @return A variable token with the VariableStore symbol display name found in representation["symbol"]
	 * @throws JSONException the JSON exception.
	 */
	public static grammar.symbol.Symbol parseToken(TokenType type, JSONObject representation) throws JSONException 
	{
		// Only tokens tagged tokenClass "variable" (the tag app.algebra.Symbol.toJson adds) are rebuilt;
		// anything else returns null. A missing "tokenClass" or "symbol" key throws JSONException.
		if (representation.getString("tokenClass").equals("variable")) {
			return getVariable(representation.getString("symbol"));
		}
		return null;
	}

	/**
	 * Gets the variable A object.
	 *
	 * @return variable a.
	 */
	
	public static Symbol getVariableA() 
	{
		return getVariable(VAR_A);
	}



	/**
	 * Gets the variable object by label.
	 *
	 * @param name of the symbol token to return as a variable.
	 * @return the symbol token as a variable.
	 */
    public static Symbol getVariable(final String name)
    {
		Symbol token = new Variable(name);
		ExpressionList v = store.get(name);
		if (v != null)
			token.assign(v);
		// Each call returns a new instance. Because values are looked up by name in the store,
		// every instance with this name reads the same value.
		return new Variable(name);
	}

	/**
	 * Sets the most recent answer fields.
	 *
	 * @param x a value expression
	 * @see app.algebra.Symbol#assign(ExpressionList)
	 * @see  getPreviousAnswer
	 * @see  getAnswer
	 */
	public static void storeAnswer(ExpressionList x) 
	{
		// The order matters: PreAns must take the current Ans before Ans is overwritten. Both
		// getters seed zero when empty, so after the first stored answer PreAns holds zero.
		getPreviousAnswer().assign(getAnswer().toExpression());
		getAnswer().assign(x);
	}


	/**
	 * Maps a symbol name to a tokenized expression (e.g, ExpressionList).
	 *
	 * @param sym the symbol.
	 * @param e an algebraic expression.
	 */
	
	public static void store(String sym, ExpressionList e) 
	{
		// Replaces any earlier value for the name. HashMap accepts a null name or value without
		// complaint.
		store.put(sym, e);
	}

	/**
	 * Checks if given symbol is a standard variable.
	 * 
	 * Standard variable symbols "a, b, c, d, e, f, m, r, s, t, u, v, x, y, z"; 
	 * the answer names "PreAns, Ans" are not counted.
	 * 
	 *
	 * @param token The variable token
	 * @return true if "symbol" is a variable name.
	 */
	public static boolean isVariable(Symbol token) 
	{
		// Symbols that are not Variable instances are rejected, even if their name is a single
		// letter.
		if (!(token instanceof Variable)) 
		{
			return false;
		}
		final String name = token.getName();
		// A null name throws NullPointerException from the string switch. The answer names "Ans"
		// and "PreAns" fall to the default case.
		switch (name)
		{
			case "a": 
			case "b": 
			case "c": 
			case "d": 
			case "e": 
			case "f": 
			case "m": 
			case "r": 
			case "s": 
			case "t": 
			case "u": 
			case "v": 
			case "x": 
			case "y": 
			case "z":
				return true;
			default: 
				return false;
		}
	}

	
	/**
	 * Restores by name.
	 * Lookup a variable name for an expression list value.
	 * 
	 *
	 * @param s the name of the stored expression.
	 * @return the stored expression list; otherwise null.
	 */
	public static ExpressionList lookup(String s) 
	{
		// Returns null for a name that was never stored; Variable.toExpression relies on this to
		// seed an empty value.
		return store.get(s);
	}



	/**
	 * Gets the variable B object.
	 *
	 * @return variable b
	 */
	
	public static Symbol getVariableB() 
	{
		return getVariable("b");
	}

	/**
	 * Gets the variable C object.
	 *
	 * @return variable c.
	 */
	
	public static Symbol getVariableC() 
	{
		return getVariable("c");
	}

	/**
	 * Gets the variable D object.
	 *
	 * @return variable d.
	 */
	
	public static Symbol getVariableD() 
	{
		return getVariable("d");
	}

	/**
	 * Gets the variable E object.
	 *
	 * @return variable e.
	 */
	
	public static Symbol getVariableE() 
	{
		return getVariable("e");
	}

	/**
	 * Gets the variable F object.
	 *
	 * @return variable f.
	 */
	
	public static Symbol getVariableF() 
	{
		return getVariable("f");
	}
	
	/**
	 * Gets the variable M object.
	 *
	 * @return variable m.
	 */
	
	public static Symbol getVariableM() 
	{
		return getVariable("m");
	}
	
	
	/**
	 * Gets the variable X object.
	 *
	 * @return variable x.
	 */
	
	public static Symbol getVariableX() 
	{
		return getVariable("x");
	}

	
	/**
	 * Gets the variable Y object.
	 *
	 * @return variable y.
	 */
	
	public static Symbol getVariableY() 
	{
		return getVariable("y");
	}

	
	/**
	 * Gets the variable Z object.
	 *
	 * @return variable z.
	 */
	
	public static Symbol getVariableZ() 
	{
		return getVariable("z");
	}
	
	
	/**
	 * Gets the Answer field, "Ans".
	 *
	 * @return primitive or algebraic expression value.
	 */
	public static Symbol getAnswer() 
	{
	    Symbol ans = getVariable("Ans");
		// toExpression also stores an empty entry for a name never seen. An empty Ans is then
		// seeded with ExpressionList.ZERO.copy() rather than ZERO itself, so callers always get a
		// value.
		if (ans.toExpression().isEmpty())
		{
			ans.assign(ExpressionList.ZERO.copy());
		}
		return ans;
	}
	
	
	/**
	 * @see  getAnswer
	 * @return the Variable wrapping the previous answer, "PreAns".
	 */
	public static Symbol getPreviousAnswer() 
	{
	    Symbol ans = getVariable("PreAns");
		// Same seeding rule as getAnswer: an empty PreAns becomes a zero value before it is
		// returned.
		if (ans.toExpression().isEmpty()) {
			ans.assign(ExpressionList.ZERO.copy());
		}
		return ans;
	}


	/**
	 * Entries.
	 *
	 * @return the stored entries
	 */
	public static Set<Map.Entry<String, ExpressionList>> entries() {
		// Returns the live entry set of the static map; removing entries through it also removes
		// them from the store.
		return VariableStore.store.entrySet();
	}

	/**
	 * Gets the buffer error.
	 *
	 * @return the buffer error
	 */
	private ReadOnlyBufferException getBufferError() {
		return null;
	}


	/**
	 * Gets the stream.
	 *
	 * @return always null.
	 */
	protected DataOutputStream getStream() {
		return null;
	}
} // end VariableStore
