/*
 * A polynomial-equation option of the equation mode; its degree is both its kind and the highest
 * power in the hint.
 */
package app.core.model;

import android.content.Context;

import app.model.SystemOption;
import app.text.HtmlUtil;

/**
 * The polynomial equation a x^n + ... = 0 of degree 2, 3 or 4.
 */
public class SimpleMode extends CalcMode implements SystemOption {

    private static final long serialVersionUID = 1L;

    private final int degree;

    public SimpleMode(int degree) {
        this.degree = degree;
    }

    public int getDegree() {
        return degree;
    }

    @Override
    public int getKind() {
        return degree;
    }

    @Override
    public CharSequence getHint(Context context) {
        // Degree 3 gives "ax³ + bx² + cx + d = 0" once the superscripts are rendered.
        return HtmlUtil.fromHtml(polynomial(degree) + " = 0");
    }
}
