/*
 * Maps the stored function value of a configurable key to its label string resource by scanning
 * two parallel arrays.
 */
package app.label;

import com.tool.calculator.casio.fx991.es.plus.R;

/**
 * Turns the function a configurable key is set to (the preference value, which is the function's
 * label text) back into the string resource that labels it.
 */
public final class LabelFormatter {
    /**
     * VALUES[i] pairs with LABELS[i], so both arrays must keep the same length and order; an entry
     * added to one but not the other shifts every later mapping.
     */
    private static final String[] VALUES = {"FACT", "M+", "M-", "MC", "MR", "sin", "sin<sup>-1</sup>", "cos",
            "cos<sup>-1</sup>", "tan", "tan<sup>-1</sup>", "cot", "cot<sup>-1</sup>", "ln", "log"};
    private static final int[] LABELS = {R.string.keyboard_function_prime_factor, R.string.keyboard_m_plus,
            R.string.keyboard_m_minus, R.string.keyboard_m_clear, R.string.keyboard_m_recall,
            R.string.keyboard_function_sin, R.string.keyboard_function_arcsin, R.string.keyboard_function_cos,
            R.string.keyboard_function_arccos, R.string.keyboard_function_tan, R.string.keyboard_function_arctan,
            R.string.keyboard_function_cot, R.string.keyboard_function_arccot, R.string.keyboard_function_ln,
            R.string.keyboard_function_log10};

    private LabelFormatter() {
    }

    /**
     * The label resource of a function value, or 0 for a value no key runs.
     */
    public static int toLabelRes(String function) {
        // The scan uses exact, case-sensitive equals; for example, cos<sup>-1</sup> sits at index
        // 8 and yields keyboard_function_arccos. A null or unknown value falls through to 0.
        for (int i = 0; i < VALUES.length; i++) {
            if (VALUES[i].equals(function)) {
                return LABELS[i];
            }
        }
        return 0;
    }
}
