package app.core.calculator;

import app.core.ui.KeyboardHost;

/**
 * The screen that owns the calculator: the keyboards get their context and calculator from it.
 */
public interface CalculatorHost extends KeyboardHost {

    /**
     * The host of the running main screen, or null when none is created.
     */
    static CalculatorHost getPresenter() {
        return Holder.current;
    }

    /** The running host, set by the main screen when it is created and cleared when destroyed. */
    final class Holder {
        public static CalculatorHost current;

        private Holder() {
        }
    }
}
