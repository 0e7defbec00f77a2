/*
 * Insertion target for menus. Every method except insert is a default no-op, so an implementation
 * overrides only the complex options and error handling it supports, and the calls it does not
 * override are ignored.
 */
package app.listener;

import grammar.symbol.Symbol;

/**
 * What a mode's menus act on: symbols they insert go into the input at the cursor. The CMPLX OPTN
 * menu (MenuItemHandler) picks its six options here and hands their errors back; a reporter
 * without complex options (the keyboard's prefix menu) leaves them out.
 */
public interface ResultReporter {

    void insert(Symbol[] symbols);

    default void applyComplexOptionOne() {
    }

    default void applyComplexOptionTwo() {
    }

    default void applyComplexOptionThree() {
    }

    default void applyComplexOptionFour() {
    }

    default void applyComplexOptionFive() {
    }

    default void applyComplexOptionSix() {
    }

    default void reportError(Exception exception) {
    }
}
