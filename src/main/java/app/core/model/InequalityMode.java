/*
 * An inequality option of the equation mode, set by a degree and a comparison. The degree drives
 * the kind, the group and the polynomial in the hint; the operator only changes the comparison
 * shown.
 */
package app.core.model;

import android.content.Context;

import app.main.model.GroupedOption;
import app.model.FunctionOption;
import app.text.HtmlUtil;

/**
 * The polynomial inequality a x^n + ... (>, >=, <, <=) 0 of degree 2, 3 or 4.
 */
public class InequalityMode extends CalcMode implements FunctionOption, GroupedOption {

    private static final long serialVersionUID = 1L;

    public static final String GREATER = ">";
    public static final String GREATER_EQUAL = ">=";
    public static final String LESS = "<";
    public static final String LESS_EQUAL = "<=";

    private final int degree;
    private final String operator;

    /**
     * @param operator one of GREATER, GREATER_EQUAL, LESS, LESS_EQUAL
     */
    public InequalityMode(int degree, String operator) {
        this.degree = degree;
        this.operator = operator;
    }

    public int getDegree() {
        return degree;
    }

    /**
     * The comparison with 0, in engine text.
     */
    public String getOperator() {
        return operator;
    }

    /**
     * The comparison as shown: >, ≥, < or ≤.
     */
    public String getSymbol() {
        // Only the two-character operators are replaced; > and < pass through unchanged.
        return operator.replace(">=", "\u2265").replace("<=", "\u2264");
    }

    @Override
    public int getKind() {
        // getKeyPrefix is built from this, so the four comparisons of one degree share one prefix.
        return degree;
    }

    /** The four comparisons of one degree share a row of the MODE list. */
    @Override
    public int getGroup() {
        return degree;
    }

    @Override
    public CharSequence getHint(Context context) {
        // The symbol is escaped because the text is read as HTML, where a bare < would open a tag;
        // LESS at degree 2 yields "... + c &lt; 0" before parsing.
        return HtmlUtil.fromHtml(polynomial(degree) + " " + getSymbol().replace("<", "&lt;").replace(">", "&gt;") + " 0");
    }
}
