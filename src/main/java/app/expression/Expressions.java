/*
 * Cuts a symbol list at every colon into separate expression lists and drops the colons.
 */
package app.expression;

import app.matrix.input.ExpressionList;
import grammar.symbol.Symbol;
import grammar.symbol.Symbols;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits an input into its separate expressions, which the ":" separator divides.
 */
public class Expressions {

    public static List<ExpressionList> split(ExpressionList input) {
        List<ExpressionList> parts = new ArrayList<>();
        ExpressionList part = new ExpressionList();
        // Every colon closes a part, even an empty one. "1::2" gives three parts with an empty
        // middle one, and an empty input gives one empty part.
        for (Symbol symbol : input) {
            if (symbol instanceof Symbols.ColonSymbol) {
                parts.add(part);
                part = new ExpressionList();
            } else {
                part.add(symbol);
            }
        }
        parts.add(part);
        return parts;
    }
}
