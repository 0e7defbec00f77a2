package app.parse.error;

import java.io.FileWriter;
import java.io.NotActiveException;
import grammar.symbol.Symbol;

/**
 * Error for a bracket without a matching partner.
 */
public class UnbalancedBracketError extends TokenError {
    public FileWriter fileWriter;

    public Integer index;

    protected NotActiveException notActive;

    private Number number;

    /**
     * Creates an error for the given bracket token.
     */
    public UnbalancedBracketError(Symbol token) {
        super(token);
    }

    @Override
    public String getMessage() {
        // The constructor passes exactly one token, so tokens[0] is always the bracket given to
        // it.
        return "Non balance bracket " + tokens[0] + " at "
                + tokens[0].getLevel();
    }
}
