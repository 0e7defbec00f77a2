package app.ui.solve.matrix;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.calc.config.EvaluateConfig;
import app.model.CalcMode;
import app.parser.ExpressionParser;

/**
 * MATRIX mode: matrices sized and filled in the editor from the OPTN menu, then used in
 * calculations typed with the keys.
 */
@RunWith(RobolectricTestRunner.class)
public class MatrixModeTest {
    private static final int[] DIGITS = {R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four,
            R.id.btn_five, R.id.btn_six, R.id.btn_seven, R.id.btn_eight, R.id.btn_nine};

    private ActivityController<CalculatorActivity> controller;

    @Before
    public void start() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = Robolectric.buildActivity(CalculatorActivity.class).setup().visible();
        idle();
        controller.get().switchMode(CalcMode.MATRIX);
        idle();
        // MatA = [[1,2],[3,4]]
        matrix(R.id.btn_dim_mat_a, 2, 1, 2, 3, 4);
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

    private static void pick(int size) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(size - 1);
        idle();
    }

    /** Dim: rows and columns picked, each element typed and "=", then AC back to the calculation. */
    private void matrix(int dimItem, int rows, int... elements) {
        option(dimItem);
        pick(rows);
        pick(elements.length / rows);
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
    public void determinantInverseAndSquare() {
        option(R.id.btn_det);
        option(R.id.btn_mat_a);
        press(R.id.btn_equals);
        assertEquals("-2", output());
        press(R.id.btn_clear);
        option(R.id.btn_mat_a);
        press(R.id.btn_reciprocal, R.id.btn_equals);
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
        assertEquals("{{6,8},{12,18}}", output());
    }

    @Test
    public void productOfMatricesOfSizesThatDoNotFit() {
        matrix(R.id.btn_dim_mat_b, 3, 1, 0, 0, 0, 1, 0, 0, 0, 1);
        option(R.id.btn_mat_a);
        press(R.id.btn_multiply);
        option(R.id.btn_mat_b);
        press(R.id.btn_equals);
        assertEquals(controller.get().getString(R.string.math_error), ShadowToast.getTextOfLatestToast());
    }
}
