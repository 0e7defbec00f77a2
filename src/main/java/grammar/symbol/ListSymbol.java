/*
 * Term-separator symbol, "," by default, with precedence fixed at 20. It matches any opening
 * Bracket or any ListSymbol, subclasses included.
 */
package grammar.symbol;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.math.RoundingMode;

import calc.brackets.Bracket;
import syntax.TokenType;

public class ListSymbol extends Symbol {
    public Boolean enabled;
    protected IOException ioError;
    protected RoundingMode roundingMode;

    ListSymbol() {
        this(",");
    }

    ListSymbol(String symbolText) {
        super(symbolText, TokenType.TERM_SEPARATOR);
        // Every separator gets precedence 20, replacing the 0 that Symbol starts with.
        precedence = 20;
    }

    protected ObjectStreamException streamException() {
        return null;
    }

    @Override
    public boolean matches(final Symbol symbol) {
        // A closing bracket fails this test and falls through to the instanceof check, so it does
        // not match.
        if (symbol instanceof Bracket) {
            if (((Bracket) symbol).isOpening()) return true;
        }
        return symbol instanceof ListSymbol;
    }
}
