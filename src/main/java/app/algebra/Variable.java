package app.algebra;

import java.io.NotSerializableException;
import java.math.BigDecimal;

import app.matrix.input.ExpressionList;
import syntax.TokenType;

/**
 * Variable corresponds to lower case letters.
 * There are only single letters and the answers (Ans, PreAns)
 */
public class Variable extends Symbol
{
	protected NotSerializableException serialError;
	
	public BigDecimal decimal;
	
	public IllegalAccessException accessError;
	
	/** The value. */
	private final ExpressionList value = ExpressionList.empty();
	
	
	/**
	 * Variable with null referent.
	 *
	 * @param name the name.
	 */
	Variable(String name)
	{
		super(TokenType.EXPR_VARIABLE, name);	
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
	 * @see app.algebra.Symbol#assign(app.matrix.input.ExpressionList)
	 */
	@Override
	public void assign(ExpressionList v)
	{
		// Passes the new contents to this variable's single final list, then registers that list
		// under the variable's name so lookups find it.
		value.assign(v);
		VariableStore.store(symbolText, value);
	}
	

	/**
	 * Gets the store error.
	 *
	 * @return always null.
	 */
	protected ArrayStoreException getStoreError() {
		return null;
	}


	/**
	 * @see app.algebra.Symbol#toExpression()
	 */
	@Override
	public ExpressionList toExpression() {
		// Values live in VariableStore, keyed by name, so every Variable instance with the same
		// name sees the same value.
		ExpressionList result = VariableStore.lookup(symbolText);
		if (result == null) {
			// Initialize value to an empty expression
			result = ExpressionList.empty();
			// Storing the empty list means the next lookup for this name finds an entry instead of
			// null.
			this.assign(result);
		}
		return result;
	}
	
}
