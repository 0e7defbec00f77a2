/*
 * Exercises MATRIX mode through MainScreen. start switches the mode and fills MatA through its Dim
 * editor, and each test then builds a calculation from OPTN picks and key presses. Results are
 * read from the output display, or from the latest toast when the calculation fails. The size
 * dialogs are answered by clicking list items, so every size maps to an item position.
 */
package app.ui.solve.matrix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.main.MainScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.model.CalcMode;

/**
 * MATRIX mode: matrices sized and filled in the editor from the OPTN menu, then used in
 * calculations typed with the keys.
 */
@RunWith(RobolectricTestRunner.class)
public class MatrixModeTest extends MainScreen {

    @Override
    @Before
    public void start() {
        super.start();
        // The mode is switched on the activity directly, and the looper is idled before the OPTN
        // menu is used.
        controller.get().switchMode(CalcMode.MATRIX);
        idle();
        // MatA = [[1,2],[3,4]]
        matrix(R.id.btn_dim_mat_a, 2, 1, 2, 3, 4);
    }

    private static void pick(int size) {
        // Dialog items start at size 1, so size n is item n - 1; for example, 2 rows is item 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(size - 1);
        idle();
    }

    /** Dim: rows and columns picked, each element typed and "=", then AC back to the calculation. */
    private void matrix(int dimItem, int rows, int... elements) {
        option(dimItem);
        pick(rows);
        // The column count is elements / rows with integer division. Six elements over 2 rows
        // gives 3 columns, and elements are listed row by row.
        pick(elements.length / rows);
        for (int element : elements) {
            // DIGITS is indexed by the element, so every element must be a single digit from 0 to
            // 9.
            press(DIGITS[element], R.id.btn_equals);
        }
        // AC leaves the editor, so later OPTN picks insert into the calculation instead.
        press(R.id.btn_clear);
    }

    @Test
    public void determinantInverseAndSquare() {
        option(R.id.btn_det);
        option(R.id.btn_mat_a);
        press(R.id.btn_equals);
        // det [[1,2],[3,4]] = 1*4 - 2*3 = -2.
        assertEquals("-2", output());
        press(R.id.btn_clear);
        option(R.id.btn_mat_a);
        press(R.id.btn_reciprocal, R.id.btn_equals);
        // The inverse is (1/-2)·[[4,-2],[-3,1]], printed with exact fractions.
        assertEquals("{{-2,1},{3/2,-1/2}}", output());
        press(R.id.btn_clear);
        option(R.id.btn_mat_a);
        press(R.id.btn_multiply);
        option(R.id.btn_mat_a);
        press(R.id.btn_equals);
        assertEquals("{{7,10},{15,22}}", output());
        // an operator continues from MatAns
        press(R.id.btn_subtract);
        option(R.id.btn_mat_a);
        press(R.id.btn_equals);
        // The product [[7,10],[15,22]] minus MatA [[1,2],[3,4]] gives [[6,8],[12,18]].
        assertEquals("{{6,8},{12,18}}", output());
    }

    @Test
    public void productAndSumOfMatricesOfSizesThatDoNotFit() {
        matrix(R.id.btn_dim_mat_b, 3, 1, 0, 0, 0, 1, 0, 0, 0, 1);
        option(R.id.btn_mat_a);
        press(R.id.btn_multiply);
        option(R.id.btn_mat_b);
        press(R.id.btn_equals);
        // A 2×2 times the 3×3 identity has inner sizes 2 and 3, so the product fails with the
        // math-error toast.
        assertEquals(controller.get().getString(R.string.math_error), ShadowToast.getTextOfLatestToast());
        // 2×2 + 2×3: the rows are added pairwise, each a sum of lists that do not fit
        ShadowToast.reset();
        matrix(R.id.btn_dim_mat_c, 2, 1, 2, 3, 4, 5, 6);
        option(R.id.btn_mat_a);
        press(R.id.btn_add);
        option(R.id.btn_mat_c);
        press(R.id.btn_equals);
        assertEquals(controller.get().getString(R.string.math_error), ShadowToast.getTextOfLatestToast());
    }
}
