/*
 * An equation-mode option for a linear system, sized by its number of unknowns, which serves as
 * its mode, its kind and the length of its hint.
 */
package app.core.model;

import android.content.Context;

import app.model.StatOption;
import app.text.HtmlUtil;

/**
 * Simultaneous linear equations in 2, 3 or 4 unknowns (x, y, z, t): one grid row per equation.
 */
public class MatrixMode extends CalcMode implements StatOption {

    private static final long serialVersionUID = 1L;

    private static final String[] UNKNOWNS = {"x", "y", "z", "t"};

    private final int variableCount;

    public MatrixMode(int variableCount) {
        this.variableCount = variableCount;
    }

    public int getVariableCount() {
        return variableCount;
    }

    @Override
    public int getMode() {
        return variableCount;
    }

    @Override
    public int getKind() {
        return variableCount;
    }

    /**
     * Three unknowns give "a x + b y + c z = d".
     */
    @Override
    public CharSequence getHint(Context context) {
        final StringBuilder builder = new StringBuilder();
        // variableCount can be at most 4, since UNKNOWNS has four names. Two unknowns give "ax +
        // by = c", with the constant taking the letter after the last coefficient.
        for (int i = 0; i < variableCount; i++) {
            builder.append(i > 0 ? " + " : "").append((char) ('a' + i)).append(UNKNOWNS[i]);
        }
        return HtmlUtil.fromHtml(builder.append(" = ").append((char) ('a' + variableCount)).toString());
    }
}
