/*
 * Walks a token list backwards from a closing bracket to its matching opening bracket and returns
 * a copy of the tokens between them, brackets included; a static helper with no state.
 */
package calc.input;

import java.util.ArrayList;
import java.util.List;

import app.matrix.input.ExpressionList;
import grammar.symbol.Symbol;
import syntax.TokenType;

/**
 * Finds bracket groups in a token list.
 */
public class BracketScanner {

    private BracketScanner() {
    }

    /**
     * The group that ends with the closing bracket at closeIndex: the tokens from its matching
     * opening bracket up to and including the closing one (nested pairs of the same kind are
     * skipped). Without a matching opening bracket, the group reaches back to the list's start.
     */
    public static List<Symbol> collectBetween(ExpressionList tokens, int closeIndex, TokenType openType,
                                              TokenType closeType) {
        // A trace on ( a ( b ) ) with closeIndex 5: depth goes to 1 and 2 at the two closers, back
        // to 1 at index 2 and to 0 at index 0, so start is 0 and all six tokens are returned.
        int depth = 0;
        int start = 0;
        for (int i = closeIndex; i >= 0; i--) {
            TokenType type = tokens.get(i).getType();
            if (type == closeType) {
                depth++;
            } else if (type == openType && --depth == 0) {
                start = i;
                break;
            }
        }
        return new ArrayList<>(tokens.subList(start, closeIndex + 1));
    }
}
