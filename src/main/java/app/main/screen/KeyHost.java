/*
 * The interface through which variable keys reach their editor and register themselves once bound.
 */
package app.main.screen;

import app.core.calculator.Calculator;
import app.ui.button.MultiButton;

/**
 * Host of the variable keys: the editor they insert into, and where a bound key is registered.
 */
public interface KeyHost {
    Calculator editor();

    void registerButton(MultiButton button);
}
