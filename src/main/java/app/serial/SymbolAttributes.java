/*
 * Declares four boolean editing flags, each with a setter and a getter so a caller can set a flag
 * and read it back later, plus two checks against another grammar Symbol and the symbol's text.
 */
package app.serial;

import grammar.symbol.Symbol;

/**
 * Editing flags of a symbol (delete, cursor on either side, error mark) and how it pairs with
 * other symbols.
 */
public interface SymbolAttributes {

    void setCanDelete(boolean canDelete);

    boolean canDelete();

    void setCanPutCursorAfter(boolean canPutCursorAfter);

    boolean canPutCursorAfter();

    void setCanPutCursorBefore(boolean canPutCursorBefore);

    boolean canPutCursorBefore();

    void setErrorToken(boolean errorToken);

    boolean isErrorToken();

    boolean matches(Symbol symbol);

    boolean matchesClosing(Symbol symbol);

    String getSymbol();
}
