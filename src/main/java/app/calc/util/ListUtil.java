package app.calc.util;

import app.calc.util.convert.Converter;
import app.matrix.input.ExpressionList;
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
}
