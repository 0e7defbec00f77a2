/*
 * Adapts token lists to the other shapes the evaluator works with. Apart from copy, each adapter
 * keeps the list it was given and reads it on every call, so later edits to that list show up in
 * its text and precedence.
 */
package app.calc.util;

import app.calc.config.EvaluateConfig;
import app.calc.parse.tree.Expression;
import app.calc.util.convert.Converter;
import app.matrix.input.ExpressionList;
import app.parser.ExpressionParser;
import calc.brackets.Bracket;
import grammar.symbol.Symbol;

/**
 * Helpers on token lists.
 */
public class ListUtil {

    private ListUtil() {
    }

    /**
     * A new list holding the same tokens.
     */
    public static ExpressionList copy(ExpressionList list) {
        return list.copy();
    }

    /**
     * A converter that gives the list's engine text.
     */
    public static Converter<Symbol> wrap(ExpressionList list) {
        return new Converter<>(list);
    }

    /**
     * The list as a tree of one node: its text is the list's engine text (under the config given
     * to format), and its precedence that of its loosest token outside brackets, so a+b gives
     * that of + and (a+b) or 2 that of an operand.
     */
    public static Expression toExpression(final ExpressionList list, EvaluateConfig config) {
        // The node is its own root; the config passed to toExpression is not kept, and format uses
        // the config of each call instead.
        return new Expression() {
            @Override
            public Expression getRoot() {
                return this;
            }

            @Override
            public String format(EvaluateConfig settings) {
                return ExpressionParser.toExpressionString(list, settings);
            }

            @Override
            public int getPrecedence() {
                // The scan starts from Integer.MAX_VALUE, so an empty list, or one that sits
                // wholly inside brackets, reports the highest possible precedence.
                int lowest = Integer.MAX_VALUE;
                int depth = 0;
                for (Symbol token : list) {
                    if (token instanceof Bracket) {
                        // Depth counts the open brackets, and any token inside a pair is skipped,
                        // so in 2*(a+b) only the 2 and the * are compared.
                        depth += ((Bracket) token).isOpening() ? 1 : -1;
                    } else if (depth == 0) {
                        lowest = Math.min(lowest, token.getPrecedence());
                    }
                }
                return lowest;
            }
        };
    }
}
