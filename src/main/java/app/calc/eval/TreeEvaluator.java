/*
 * Implements evaluateAll for evaluators defined by one wrapping symbol. Empty input is rejected.
 * When the subclass supplies a symbol, the token list and config are copied, the input is wrapped
 * as symbol(...), and free variables plus x and y are kept symbolic under forced symbolic mode.
 * The result comes from CalcEngine.run with its flag false.
 */
package app.calc.eval;

import android.support.v4.util.ArraySet;

import app.calc.config.CalcType;
import app.calc.config.EvaluateConfig;
import app.matrix.input.ExpressionList;
import app.calc.result.CalcResult;
import calc.brackets.BracketFactory;
import app.parse.error.StreamParseError;
import grammar.symbol.Symbol;
import app.algebra.Variable;
import app.algebra.VariableStore;

/**
 * Evaluator using an abstracted {@link ExpressionList}.
 */
public abstract class TreeEvaluator extends BaseEvaluator implements Evaluator {

    protected LinkageError linkFailure;
    public CloneNotSupportedException cloneFailure;

    @Override
    public CalcResult evaluateAll(ExpressionList entities, EvaluateConfig config) {
        // The check runs before getBooleanFlag, so empty input fails the same way in every
        // subclass.
        if (entities.isEmpty()) {
            throw new StreamParseError();
        }
        final Symbol flag = getBooleanFlag();
        if (flag != null) {
            // Wrap the input as flag(...) and keep its free variables symbolic
            config = config.copy();
            final ArraySet<String> params = collectVariables(entities);
            // x and y are kept even when absent: for "a+2" with a collected, the kept set becomes
            // {a, x, y}.
            params.add("x");
            params.add("y");
            config.addVariables(params);
            config.setCalculateType(CalcType.SYMBOLIC);

            // Insert order matters: [2, +, a] becomes [flag, (, 2, +, a, )], with the open bracket
            // at index 1 right after the symbol.
            entities = entities.copy();
            entities.add(0, flag);
            entities.add(1, BracketFactory.createParenthesesOpen());
            entities.add(BracketFactory.createParenthesesClose());
        }
        return CalcEngine.run(entities, config, false);
    }

    /**
     * Collects the names of Variable tokens that VariableStore accepts and whose toExpression() is
     * empty; repeated names merge in the set.
     */
    private static ArraySet<String> collectVariables(ExpressionList entities) {
        final ArraySet<String> variables = new ArraySet<>();
        for (Symbol item : entities) {
            if (item instanceof Variable) {
                final Variable sym = (Variable) item;
                if (VariableStore.isVariable(sym)
                        && sym.toExpression().isEmpty()) {
                    variables.add(sym.getName());
                }
            }
        }
        return variables;
    }

    /**
     * Returning null skips the wrapping, so the input and config pass through unchanged.
     */
    protected abstract Symbol getBooleanFlag();

    private Long getLong() {
        return null;
    }

    private Short getShort() {
        return null;
    }

    protected UnknownError getInternalError() {
        return null;
    }

    public StrictMath getMathContext() {
        return null;
    }

}
