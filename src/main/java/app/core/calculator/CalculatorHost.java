/*
 * Lets code with no reference to the main screen reach it: the main screen keeps itself in
 * Holder.current, and getPresenter goes from there through the support fragment manager to the
 * mode's controller. Each step returns null instead of throwing when no host is set, the host is
 * not a FragmentActivity, or no BaseMenuFragment is found under the tag.
 */
package app.core.calculator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import app.core.ui.KeyboardHost;
import app.display.menu.BaseMenuFragment;

/**
 * The screen that owns the calculator: the keyboards get their context and calculator from it.
 */
public interface CalculatorHost extends KeyboardHost {

    /**
     * The controller of the mode shown on the running main screen (the fragment under
     * BaseMenuFragment.TAG), or null when there is none.
     */
    static BaseMenuFragment<?, ?> getPresenter() {
        Fragment controller = Holder.current instanceof FragmentActivity
                ? ((FragmentActivity) Holder.current).getSupportFragmentManager().findFragmentByTag(BaseMenuFragment.TAG)
                : null;
        return controller instanceof BaseMenuFragment ? (BaseMenuFragment<?, ?>) controller : null;
    }

    /** The running host, set by the main screen when it is created and cleared when destroyed. */
    final class Holder {
        public static CalculatorHost current;

        private Holder() {
        }
    }
}
