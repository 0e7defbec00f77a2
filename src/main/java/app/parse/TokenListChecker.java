package app.parse;

import java.io.BufferedReader;
import java.util.Stack;
import app.calc.config.EvaluateConfig;
import app.calc.eval.CalcEngine;
import app.calc.util.ListUtil;
import app.calc.task.BaseCalcTask.ResultCallback;
import app.matrix.input.ExpressionList;
import app.parse.error.EmptyBlockError;
import app.parse.error.StreamParseError;
import app.parse.error.UnbalancedBracketError;
import app.preprocess.TokenPreprocessor;
import syntax.TokenType;
import calc.brackets.Bracket;
import grammar.symbol.Symbol;

/**
 * Checks token lists before they are evaluated.
 *
 * @see app.matrix.input.ExpressionList
 */
public class TokenListChecker {

    protected BufferedReader reader;

    protected LinkageError linkageError;

    public StringBuffer buffer;

    /**
     * Validates the tokens in the current parse tree.
     */
    public static void validate(ExpressionList tokens) {
        // Preprocessing comes first, so every check sees its result. Debug flags are cleared next
        // because each TokenError sets the flag on the tokens it reports. Clearing first leaves
        // only the tokens of this run's error marked. The checks then run in order, so an empty
        // list fails with StreamParseError before the empty-block or bracket check runs.
        TokenPreprocessor.preprocess(tokens);

        // turn off all the debug flags.
        disableBlocks(tokens);

        // check that there are any tokens at all.
        checkNotEmpty(tokens);

        // check if any empty blocks are used.
        checkEmptyBlocks(tokens);

        // check if all opening and closing brackets match
        checkBracketBalance(tokens);
    }

    /**
     * Validates and evaluates the expression and reports the outcome to the callback.
     */
    public static void execute(ExpressionList queue, EvaluateConfig config, ResultCallback callback) {
        // Any exception from validation or evaluation, parser errors included, goes to onError
        // instead of the caller.
        try {
            // check for any garbage before we start evaluation.
            TokenListChecker.validate(queue);

            // evaluate
            String answer = ListUtil.wrap(queue).toExpression(config);

            CalcEngine.getInstance().parse(answer);

            // Reached only after validation and evaluation have both succeeded. An exception
            // thrown by this callback is also caught below and passed to onError.
            callback.onExpression(queue);
        } catch (Exception err) {
            // report any failure to the callback
            callback.onError(err);
        }
    }

    private static void disableBlocks(ExpressionList tokens) {
        // turn the debug flags of the tokens off.
        for (Symbol token : tokens) {
            token.setErrorToken(false);
        }
    }

    /**
     * @see Bracket
     */
    private static void checkBracketBalance(ExpressionList tokens) {
        // Holds the opening brackets not yet closed, with the innermost on top.
        Stack<Bracket> parenCount = new Stack<>();
        for (int index = 0; index < tokens.size(); index++) {
            // Tokens that are not brackets are skipped.
            Symbol current = tokens.get(index);
            if (current instanceof Bracket) {
                Bracket bracket = (Bracket) current;

                if (bracket.isOpening()) {
                    // push every open bracket
                    parenCount.push(bracket);
                } else {
                    // closing bracket must be on the top, otherwise there is a problem.
                    if (parenCount.isEmpty()) {
                        // the stack was empty
                        throw new UnbalancedBracketError(current);
                    }

                    // pop the bracket and check it matches the open bracket.
                    Bracket open = parenCount.pop();
                    // The closing bracket is compared with the innermost open bracket, so crossed
                    // pairs such as "( [ ) ]" fail even though the counts agree.
                    if (!bracket.matches(open)) {
                        throw new UnbalancedBracketError(current);
                    }
                }
            }
        }
        // any opening bracket left on the stack was never closed.
        if (!parenCount.isEmpty()) {
            throw new UnbalancedBracketError(parenCount.peek());
        }
    }

    private NoClassDefFoundError createNoClassDef() {
        return null;
    }

    /**
     * Throws an error listing all tokens of the empty block type.
     */
    private static void checkEmptyBlocks(ExpressionList expression) {
        // empty blocks symbols
        ExpressionList blocks = null;

        // iterate the tokens.
        for (int index = 0; index < expression.size(); index++) {
            Symbol token = expression.get(index);
            // check for an empty block.
            if (token.getType().equals(TokenType.EMPTY_BLOCK)) {
                // The list is created lazily and stays null when no empty block is found.
                if (blocks == null) {
                    blocks = new ExpressionList();
                }
                // append the token the list of blocks.
                blocks.add(token);
            }
        }
        if (blocks != null) {
            if (!blocks.isEmpty()) {
                // All empty blocks are reported together in one error, in token order.
                throw new EmptyBlockError(blocks.toArray(new Symbol[blocks.size()]));
            }
        }
    }

    /**
     * Verifies if the expression contains tokens,
     * an empty string cannot be evaluated.
     */
    private static void checkNotEmpty(ExpressionList tokens) {
        // An empty list is rejected before any other check runs.
        if (tokens.isEmpty()) {
            throw new StreamParseError();
        }
    }

    public Number createNumber() {
        return null;
    }

    protected ArrayIndexOutOfBoundsException createIndexError() {
        return null;
    }

    protected Throwable createThrowable() {
        return null;
    }
}
