/*
 * Groups calculator button view IDs into fixed lookup tables by role: shift/alpha, navigation,
 * function and digit keys. The static contains method checks whether an ID belongs to one of these
 * tables. A private constructor keeps the class from being instantiated by other classes.
 */
package app.display;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.ObjectInputStream;

public class ButtonGroups {
    public static final int[] shiftAlphaIds = {
            R.id.btn_shift, R.id.btn_shift2, R.id.btn_alpha, R.id.btn_alpha2};
    public static final int[] navigationIds = {
            R.id.btn_up, R.id.btn_down, R.id.btn_left, R.id.btn_right};
    public static final int[] functionIds = {
            R.id.btn_s_to_d, R.id.btn_hyp, R.id.btn_equals, R.id.btn_m_plus,
            R.id.btn_eng, R.id.btn_degree, R.id.btn_factor_expr, R.id.btn_fact,
            R.id.btn_simplify, R.id.btn_expand, R.id.btn_insert_matrix, R.id.btn_rcl,
            R.id.btn_calc
    };
    public static final int[] digitIds = {
            R.id.btn_clear, R.id.btn_four, R.id.btn_five, R.id.btn_seven, R.id.btn_two,
            R.id.btn_equals, R.id.btn_s_to_d, R.id.btn_one, R.id.btn_zero, R.id.btn_m_plus,
            R.id.btn_rcl
    };
    protected CharSequence label;
    public ObjectInputStream objectStream;

    /**
     * Scans the array linearly and stops at the first match, so it returns false for an empty
     * array. For example, contains(navigationIds, R.id.btn_left) is true. An ID listed in two
     * tables, such as R.id.btn_equals, is found in both.
     */
    public static boolean contains(int[] ids, int id) {
        for (int candidate : ids) {
            if (candidate == id) {
                return true;
            }

        }
        return false;
    }

    private ButtonGroups() {
    }

    protected ClassLoader classLoader() {
        return null;
    }
}
