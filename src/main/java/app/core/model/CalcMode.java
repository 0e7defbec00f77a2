/*
 * Base of the equation-mode options. Subclasses supply getKind and getHint, and both the display
 * name and the short label fall back to the hint. Being Serializable lets an option go into
 * fragment arguments, and getKeyPrefix combines class and kind into the name the grid's data is
 * kept under.
 */
package app.core.model;

import android.content.Context;

import com.tool.calculator.casio.fx991.es.plus.R;

import app.model.RegressionInput;

import java.io.Serializable;

/**
 * One option of the equation mode. It travels in the grid fragment's arguments; its key prefix
 * names the files the grid is saved under.
 */
public abstract class CalcMode implements RegressionInput, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The equation the grid's coefficients belong to, shown above the grid.
     */
    public abstract CharSequence getHint(Context context);

    public String getKeyPrefix() {
        // Example: a SimpleMode of degree 3 gives "SimpleMode3"; nothing beyond the class name and
        // the kind changes the prefix.
        return getClass().getSimpleName() + getKind();
    }

    /** The EQN document. */
    @Override
    public int getDocumentId() {
        return R.string.document_eqn;
    }

    @Override
    public int getParamCount() {
        return 0;
    }

    @Override
    public String getFormulaTemplate() {
        return null;
    }

    @Override
    public CharSequence getDisplayName(Context context) {
        return getHint(context);
    }

    @Override
    public CharSequence getShortLabel(Context context) {
        return getDisplayName(context);
    }

    /**
     * The polynomial a x^n + b x^(n-1) + ... in HTML, as the grid titles its columns.
     */
    static String polynomial(int degree) {
        final StringBuilder builder = new StringBuilder();
        // Degree 2 traces to "ax<sup><small>2</small></sup> + bx + c": the letter moves up from a
        // as the power falls, x is dropped at power 0, and the exponent is written only from 2
        // upward.
        for (int power = degree; power >= 0; power--) {
            builder.append((char) ('a' + degree - power));
            if (power >= 1) {
                builder.append("x");
            }
            if (power >= 2) {
                builder.append("<sup><small>").append(power).append("</small></sup>");
            }
            if (power > 0) {
                builder.append(" + ");
            }
        }
        return builder.toString();
    }
}
