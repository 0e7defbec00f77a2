/*
 * A static check used around marks that need an operand beside them: it decides whether a
 * neighbouring symbol could not serve as that operand.
 */
package app.logic.rules.match;

import grammar.symbol.Symbol;
import syntax.Associativity;
import syntax.TokenType;

/**
 * Tells which symbols cannot stand next to a mark that needs an operand there (the degree,
 * minute and second marks after their number, the exponent after "^").
 */
public final class SymbolMatcher {

    private SymbolMatcher() {
    }

    /**
     * True for a missing symbol, a separator, and binary or postfix operators: none of them ends
     * or starts an operand.
     */
    public static boolean rejects(final Symbol symbol) {
        if (symbol == null || symbol.getType() == TokenType.TERM_SEPARATOR) return true;
        final Associativity associativity = symbol.getAssociative();
        // Any other associativity, such as a prefix operator or an operand, is accepted, and the
        // method returns false.
        return associativity == Associativity.LEFT_ASSOCIATIVE
                || associativity == Associativity.RIGHT_ASSOCIATIVE
                || associativity == Associativity.POSTFIX;
    }
}
