package app.solve.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.calc.config.EvaluateConfig;
import app.core.model.CalcMode;
import app.core.model.InequalityMode;
import app.core.model.MatrixMode;
import app.core.model.SimpleMode;
import app.parser.ExpressionParser;

/** The EQN screen on the main screen: coefficients typed with the keys, "=" solves and pages. */
@RunWith(RobolectricTestRunner.class)
public class EquationModeTest {
    private ActivityController<CalculatorActivity> controller;

    @Before
    public void start() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = Robolectric.buildActivity(CalculatorActivity.class).setup().visible();
        idle();
    }

    @After
    public void stop() {
        ShadowPausedAsyncTask.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void open(CalcMode mode) {
        controller.get().showEquation(mode);
        idle();
    }

    private void press(int... ids) {
        for (int id : ids) {
            controller.get().findViewById(id).performClick();
            idle();
        }
    }

    private String output() {
        DisplayView view = (DisplayView) controller.get().findViewById(R.id.display_output);
        return ExpressionParser.toExpressionString(view.getExpression(), EvaluateConfig.create());
    }

    @Test
    public void twoUnknowns() {
        open(new MatrixMode(2));
        // x+y=3, x-y=1
        press(R.id.btn_one, R.id.btn_equals, R.id.btn_one, R.id.btn_equals, R.id.btn_three, R.id.btn_equals,
                R.id.btn_one, R.id.btn_equals, R.id.btn_neg, R.id.btn_one, R.id.btn_equals, R.id.btn_one,
                R.id.btn_equals);
        press(R.id.btn_equals);
        assertEquals("x=2", output());
        press(R.id.btn_equals);
        assertEquals("y=1", output());
    }
}
