/*
 * Holds a token list and produces its engine text through ExpressionParser each time toExpression
 * is called, under that call's config.
 */
package app.calc.util.convert;

import app.calc.config.EvaluateConfig;
import app.matrix.input.ExpressionList;
import app.parser.ExpressionParser;
import grammar.symbol.Symbol;

/**
 * Converts a token list to engine text under a config.
 */
public class Converter<T extends Symbol> {

    private final ExpressionList tokens;

    public Converter(ExpressionList tokens) {
        this.tokens = tokens;
    }

    public String toExpression(EvaluateConfig config) {
        return ExpressionParser.toExpressionString(tokens, config);
    }
}
