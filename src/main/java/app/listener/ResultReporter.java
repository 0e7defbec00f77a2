package app.listener;

import grammar.symbol.Symbol;

/**
 * What a mode's menus act on: symbols they insert go into the input at the cursor.
 */
public interface ResultReporter {

    void insert(Symbol[] symbols);
}
