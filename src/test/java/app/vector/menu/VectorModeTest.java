package app.vector.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.PopupMenu;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.main.CalculatorActivity;
import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

import app.calc.config.EvaluateConfig;
import app.model.CalcMode;
import app.parser.ExpressionParser;

/**
 * VECTOR mode: vectors sized and filled in the editor from the OPTN menu, then used in
 * calculations typed with the keys.
 */
@RunWith(RobolectricTestRunner.class)
public class VectorModeTest {
    private static final int[] DIGITS = {R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four,
            R.id.btn_five, R.id.btn_six, R.id.btn_seven, R.id.btn_eight, R.id.btn_nine};

    private ActivityController<CalculatorActivity> controller;

    @Before
    public void start() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = Robolectric.buildActivity(CalculatorActivity.class).setup().visible();
        idle();
        controller.get().switchMode(CalcMode.VECTOR);
        idle();
        vector(R.id.btn_dim_vec_a, 1, 2, 3);
        vector(R.id.btn_dim_vec_b, 4, 5, 6);
    }

    @After
    public void stop() {
        ShadowPausedAsyncTask.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void press(int... ids) {
        for (int id : ids) {
            controller.get().findViewById(id).performClick();
            idle();
        }
    }

    /** OPTN in the action bar, then an item of the menu (or of its Dim or Data lists). */
    private void option(int itemId) {
        shadowOf(controller.get()).clickMenuItem(R.id.action_options);
        idle();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
    }

    /** Dim: the size picked, then each element typed and "=", then AC back to the calculation. */
    private void vector(int dimItem, int... elements) {
        option(dimItem);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(elements.length - 1);
        idle();
        for (int element : elements) {
            press(DIGITS[element], R.id.btn_equals);
        }
        press(R.id.btn_clear);
    }

    private String output() {
        DisplayView view = (DisplayView) controller.get().findViewById(R.id.display_output);
        return ExpressionParser.toExpressionString(view.getExpression(), EvaluateConfig.create());
    }

    @Test
    public void dotProductAndAngle() {
        option(R.id.btn_vec_a);
        option(R.id.btn_dot_product);
        option(R.id.btn_vec_b);
        press(R.id.btn_equals);
        assertEquals("32", output());
        press(R.id.btn_clear);
        // the angle between them, in degrees as the settings have it: arccos(32/sqrt(14*77))
        option(R.id.btn_vector_angle);
        option(R.id.btn_vec_a);
        press(R.id.btn_shift, R.id.btn_closed_parentheses);
        option(R.id.btn_vec_b);
        press(R.id.btn_equals);
        assertEquals(12.9331545, Double.parseDouble(output()), 1e-7);
    }

    @Test
    public void crossProductContinuesFromVctAns() {
        option(R.id.btn_vec_a);
        press(R.id.btn_multiply);
        option(R.id.btn_vec_b);
        press(R.id.btn_equals);
        assertEquals("{-3,6,-3}", output());
        press(R.id.btn_add);
        option(R.id.btn_vec_a);
        press(R.id.btn_equals);
        assertEquals("{-2,8,0}", output());
    }
}
