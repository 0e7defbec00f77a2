/*
 * Exercises VECTOR mode through MainScreen. start switches the mode and fills VctA = (1,2,3) and
 * VctB = (4,5,6) through their Dim editors. Tests then build dot product, angle, cross product and
 * Abs calculations from OPTN picks and key presses and read the output text. An operator typed
 * after a result continues from VctAns.
 */
package app.vector.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.main.MainScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.model.CalcMode;

/**
 * VECTOR mode: vectors sized and filled in the editor from the OPTN menu, then used in
 * calculations typed with the keys.
 */
@RunWith(RobolectricTestRunner.class)
public class VectorModeTest extends MainScreen {

    @Override
    @Before
    public void start() {
        super.start();
        controller.get().switchMode(CalcMode.VECTOR);
        idle();
        vector(R.id.btn_dim_vec_a, 1, 2, 3);
        vector(R.id.btn_dim_vec_b, 4, 5, 6);
    }

    /** Dim: the size picked, then each element typed and "=", then AC back to the calculation. */
    private void vector(int dimItem, int... elements) {
        option(dimItem);
        // Sizes start at 1 in the dialog, so a vector of 3 elements picks item 2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(elements.length - 1);
        idle();
        for (int element : elements) {
            // Each element is typed with its single-digit key from DIGITS, then confirmed with
            // "=".
            press(DIGITS[element], R.id.btn_equals);
        }
        press(R.id.btn_clear);
    }

    @Test
    public void dotProductAndAngle() {
        option(R.id.btn_vec_a);
        option(R.id.btn_dot_product);
        option(R.id.btn_vec_b);
        press(R.id.btn_equals);
        // 1*4 + 2*5 + 3*6 = 32.
        assertEquals("32", output());
        press(R.id.btn_clear);
        // the angle between them, in degrees as the settings have it: arccos(32/sqrt(14*77))
        option(R.id.btn_vector_angle);
        option(R.id.btn_vec_a);
        press(R.id.btn_shift, R.id.btn_closed_parentheses);
        option(R.id.btn_vec_b);
        press(R.id.btn_equals);
        // |A|² = 14 and |B|² = 77, so cos = 32/sqrt(1078) ≈ 0.97463, which is about 12.933
        // degrees.
        assertEquals("12.93315449", output());
    }

    @Test
    public void crossProductContinuesFromVctAns() {
        option(R.id.btn_vec_a);
        press(R.id.btn_multiply);
        option(R.id.btn_vec_b);
        press(R.id.btn_equals);
        // A × B = (2*6 - 3*5, 3*4 - 1*6, 1*5 - 2*4) = (-3, 6, -3).
        assertEquals("{-3,6,-3}", output());
        press(R.id.btn_add);
        option(R.id.btn_vec_a);
        press(R.id.btn_equals);
        // The + continues from VctAns, so (-3,6,-3) + (1,2,3) = (-2,8,0).
        assertEquals("{-2,8,0}", output());
    }

    @Test
    public void absIsTheLength() {
        // VctC = (1,2,2) is sized 3, so its length sqrt(1 + 4 + 4) = 3 is exact.
        vector(R.id.btn_dim_vec_c, 1, 2, 2);
        // Abs: the extended pad's key in the place of M-clear
        controller.get().findViewById(R.id.pad_right).findViewById(R.id.btn_m_clear).performClick();
        option(R.id.btn_vec_c);
        press(R.id.btn_equals);
        // Abs of a vector gives its length, 3, and not a vector.
        assertEquals("3", output());
    }
}
