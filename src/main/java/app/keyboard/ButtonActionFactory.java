/*
 * Turns a configurable key's button id into the action that key should run. The id is looked up in
 * a fixed map to a preference key, and that preference's current string is read through
 * ResourceHelper. The string is then compared with the localized function names to build a
 * ButtonDescriptor whose handler calls one Calculator operation. Handlers fetch the calculator
 * from the host at press time, not at construction. An id outside the map, or a preference string
 * naming no known function, yields null, and KeyboardController then falls back to other
 * descriptors.
 */
package app.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.tool.calculator.casio.fx991.es.plus.R;

import app.core.calculator.Calculator;
import app.core.calculator.CalculatorHost;
import app.function.Pair;
import app.resources.ResourceHelper;
import app.keyboard.button.ButtonDescriptor;
import app.keyboard.button.ButtonMode;

import java.io.CharArrayReader;
import java.io.Writer;
import java.util.HashMap;

/**
 * ExtendedActionFactory subclasses this and overrides createButtonAction with fixed actions. The
 * constructor is package-private, so only classes in this package create one.
 */
public class ButtonActionFactory {

    /**
     * Supplies both the Context and the live Calculator; it is kept so getCalculator can ask it
     * again on every press.
     */
    private CalculatorHost host;
    /**
     * Reads the preference strings that name each configurable button's function.
     */
    private ResourceHelper resourceHelper;
    /**
     * Used to fetch the localized function names that preference values are compared against.
     */
    private Context context;
    private CharArrayReader reader;
    /**
     * Maps a button view id to the string-resource id of the preference key storing its function.
     * Only the five ids put in the constructor are present, so createButtonAction answers null for
     * every other id.
     */
    private HashMap<Integer, Integer> buttonKeys;

    /**
     * The map is keyed by boxed int ids, and this silences the lint suggestion to use a
     * SparseArray.
     */
    @SuppressLint("UseSparseArrays")
    ButtonActionFactory(CalculatorHost host) {
        this.host = host;
        this.resourceHelper = new ResourceHelper(host.getContext());
        this.context = host.getContext();

        // Configurable buttons and the preference keys holding their assigned function
        this.buttonKeys = new HashMap<Integer, Integer>();
        // Each entry pairs a keyboard button with its preference key. A new configurable button
        // also needs a label case in ButtonItemProvider and a case in
        // KeyboardController.onButtonClick, so its label and action follow the preference.
        this.buttonKeys.put(R.id.btn_fact, R.string.pref_key_simple_keyboard_fact_button);
        this.buttonKeys.put(R.id.btn_m_plus, R.string.pref_key_simple_keyboard_mplus_button);
        this.buttonKeys.put(R.id.btn_m_minus, R.string.pref_key_simple_keyboard_mminus_button);
        this.buttonKeys.put(R.id.btn_m_clear, R.string.pref_key_simple_keyboard_mc_button);
        this.buttonKeys.put(R.id.btn_m_recall, R.string.pref_key_simple_keyboard_mr_button);
    }

    /**
     * Resolved on each call, so handlers built earlier still reach whatever calculator the host
     * holds now. It is protected so the handlers in ExtendedActionFactory can use it.
     */
    protected Calculator getCalculator() {
        return this.host.getCalculator();
    }

    /**
     * Compares key by exact String.equals against each function's name, fetched from Context on
     * every call. The first match builds a NORMAL-mode descriptor, and a key matching none of the
     * fifteen names returns null.
     */
    private ButtonDescriptor createActionForKey(String key) {
        String func = context.getString(R.string.keyboard_function_prime_factor);
        // This test stands apart from the else-if chain below, but it returns on a match, so the
        // chain only runs when key is not the prime-factor name.
        if (key.equals(func)) {
            // Pair serves as the press callback: apply forwards to handle, whose Boolean here
            // comes straight from the calculator operation.
            return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                public Boolean handle(Object sender, View input) {
                    return getCalculator().primeFactor();
                }

                @Override
                public Object apply(Object sender, View input) {
                    return handle(sender, input);
                }
            });
        }
        // The memory keys M+, M−, MC and MR can be named by any configurable button's preference.
        // Their handlers pass the calculator's own Boolean result back.
        if ((key.equals(context.getString(R.string.keyboard_m_plus)))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                public Boolean handle(Object sender, View input) {
                    return getCalculator().memoryPlus();
                }

                @Override
                public Object apply(Object sender, View input) {
                    return handle(sender, input);
                }
            });
        } else if (key.equals(context.getString(R.string.keyboard_m_minus))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                public Boolean handle(Object sender, View input) {
                    return getCalculator().memoryMinus();
                }

                @Override
                public Object apply(Object sender, View input) {
                    return handle(sender, input);
                }
            });
        } else if (key.equals(context.getString(R.string.keyboard_m_clear))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                public Boolean handle(Object sender, View input) {
                    return getCalculator().memoryClear();
                }

                @Override
                public Object apply(Object sender, View input) {
                    return handle(sender, input);
                }
            });
        } else if (key.equals(context.getString(R.string.keyboard_m_recall))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                public Boolean handle(Object sender, View input) {
                    return getCalculator().memoryRecall();
                }

                @Override
                public Object apply(Object sender, View input) {
                    return handle(sender, input);
                }
            });
        } else if (key.equals(context.getString(R.string.keyboard_function_sin))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                public Boolean handle(Object sender, View input) {
                    // For sin and the other trigonometric and inverse-trigonometric keys down to
                    // arccot, the calculator call's result is not passed on. Each of these
                    // handlers returns false regardless.
                    getCalculator().sin();
                    return false;
                }

                @Override
                public Object apply(Object sender, View input) {
                    return handle(sender, input);
                }
            });
        } else if (key.equals(context.getString(R.string.keyboard_function_arcsin))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                public Boolean handle(Object sender, View input) {
                    getCalculator().arcSin();
                    return false;
                }

                @Override
                public Object apply(Object sender, View input) {
                    return handle(sender, input);
                }
            });
        } else if (key.equals(context.getString(R.string.keyboard_function_cos))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                public Boolean handle(Object sender, View input) {
                    getCalculator().cos();
                    return false;
                }

                @Override
                public Object apply(Object sender, View input) {
                    return handle(sender, input);
                }
            });
        } else if (key.equals(context.getString(R.string.keyboard_function_arccos))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                public Boolean handle(Object sender, View input) {
                    getCalculator().arcCos();
                    return false;
                }

                @Override
                public Object apply(Object sender, View input) {
                    return handle(sender, input);
                }
            });
        } else if (key.equals(context.getString(R.string.keyboard_function_tan))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                public Boolean handle(Object sender, View input) {
                    getCalculator().tan();
                    return false;
                }

                @Override
                public Object apply(Object sender, View input) {
                    return handle(sender, input);
                }
            });
        } else if (key.equals(context.getString(R.string.keyboard_function_arctan))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                public Boolean handle(Object sender, View input) {
                    getCalculator().arcTan();
                    return false;
                }

                @Override
                public Object apply(Object sender, View input) {
                    return handle(sender, input);
                }
            });
        } else if (key.equals(context.getString(R.string.keyboard_function_cot))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                public Boolean handle(Object sender, View input) {
                    getCalculator().cot();
                    return false;
                }

                @Override
                public Object apply(Object sender, View input) {
                    return handle(sender, input);
                }
            });
        } else if (key.equals(context.getString(R.string.keyboard_function_arccot))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                public Boolean handle(Object sender, View input) {
                    getCalculator().arcCot();
                    return false;
                }

                @Override
                public Object apply(Object sender, View input) {
                    return handle(sender, input);
                }
            });
        } else if (key.equals(context.getString(R.string.keyboard_function_ln))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                public Boolean handle(Object sender, View input) {
                    // ln and log10, like the memory keys, return the calculator's Boolean rather
                    // than a constant.
                    return getCalculator().ln();
                }

                @Override
                public Object apply(Object sender, View input) {
                    return handle(sender, input);
                }
            });
        } else if (key.equals(context.getString(R.string.keyboard_function_log10))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                public Boolean handle(Object sender, View input) {
                    return getCalculator().log10();
                }

                @Override
                public Object apply(Object sender, View input) {
                    return handle(sender, input);
                }
            });
        } else {
            // Reached for any string that is not one of the fifteen names above. createDescriptor
            // then falls back to the base descriptor, while applyDescriptor leaves the button with
            // an empty one.
            return null;
        }
    }

    private ClassNotFoundException getMissingClassError() {
        return null;
    }

    /**
     * Reads the preference afresh on every call, so a changed setting applies the next time the
     * descriptor is rebuilt. For example, btn_m_plus looks up
     * pref_key_simple_keyboard_mplus_button; if that holds the localized sin name, the result runs
     * Calculator.sin. Ids missing from buttonKeys return null without reading preferences.
     */
    public ButtonDescriptor createButtonAction(int buttonId) {
        Integer keyId = buttonKeys.get(buttonId);
        String key;
        if (keyId != null) {
            // ResourceHelper takes the string-resource id of the key name, not the key string
            // itself, together with a fallback value.
            key = resourceHelper.getString(keyId.intValue(), "");
            return createActionForKey(key);
        }
        return null;
    }

    protected Writer getWriter() {
        return null;
    }

    protected ArrayIndexOutOfBoundsException getIndexError() {
        return null;
    }

    public InstantiationError getInstantiationError() {
        return null;
    }

}
