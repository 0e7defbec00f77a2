package com.tool.calculator.casio.fx991.es.plus.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tool.calculator.casio.fx991.es.plus.R;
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
import app.parser.ExpressionParser;

/** COMP mode on the main screen: keys pressed as a user does, the input and output as shown. */
@RunWith(RobolectricTestRunner.class)
public class CompModeTest {
    private ActivityController<CalculatorActivity> controller;

    @Before
    public void start() {
        // calculations run at once on the calling thread; their results still arrive on the main looper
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

    private void press(int... ids) {
        for (int id : ids) {
            controller.get().findViewById(id).performClick();
            idle();
        }
    }

    private String shown(int id) {
        DisplayView view = (DisplayView) controller.get().findViewById(id);
        return ExpressionParser.toExpressionString(view.getExpression(), EvaluateConfig.create());
    }

    private String output() {
        return shown(R.id.display_output);
    }

    @Test
    public void operatorPrecedence() {
        press(R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_multiply, R.id.btn_three, R.id.btn_equals);
        assertEquals("7", output());
    }

    @Test
    public void fractionAndDecimal() {
        press(R.id.btn_open_parentheses, R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_closed_parentheses,
                R.id.btn_divied, R.id.btn_four, R.id.btn_equals);
        assertEquals("(3)/(4)", output());
        press(R.id.btn_s_to_d);
        assertEquals("0.75", output());
        press(R.id.btn_s_to_d);
        assertEquals("(3)/(4)", output());
    }

    @Test
    public void shiftSineIsArcSineInDegrees() {
        press(R.id.btn_shift, R.id.btn_sin, R.id.btn_zero, R.id.btn_decimal_separator, R.id.btn_five, R.id.btn_equals);
        assertEquals("30.0", output());
        // SHIFT lasts one key: sin is sin again
        press(R.id.btn_sin, R.id.btn_three, R.id.btn_zero, R.id.btn_equals);
        assertEquals("(1)/(2)", output());
    }

    @Test
    public void memoryAddsUp() {
        press(R.id.btn_m_clear, R.id.btn_five, R.id.btn_m_plus, R.id.btn_three, R.id.btn_m_plus, R.id.btn_m_recall,
                R.id.btn_equals);
        assertEquals("8", output());
    }

    @Test
    public void answerIsReused() {
        press(R.id.btn_two, R.id.btn_multiply, R.id.btn_three, R.id.btn_equals);
        press(R.id.btn_ans, R.id.btn_add, R.id.btn_one, R.id.btn_equals);
        assertEquals("7", output());
        // an operator right after a result continues from Ans
        press(R.id.btn_multiply, R.id.btn_two, R.id.btn_equals);
        assertEquals("14", output());
    }

    @Test
    public void deleteAndClear() {
        press(R.id.btn_one, R.id.btn_two, R.id.btn_delete);
        assertEquals("1", shown(R.id.display_input));
        press(R.id.btn_add, R.id.btn_two, R.id.btn_equals);
        assertEquals("3", output());
        press(R.id.btn_clear);
        assertEquals("", shown(R.id.display_input));
        assertEquals("", output());
    }

    @Test
    public void unbalancedBrackets() {
        // The bracket check only rejects a closing bracket without its opening one; an unclosed
        // bracket passes it, is not closed by anything, and the engine reports a syntax error.
        press(R.id.btn_open_parentheses, R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_equals);
        assertEquals(controller.get().getString(R.string.syntax_error), ShadowToast.getTextOfLatestToast());
        assertEquals("", output());
        press(R.id.btn_clear, R.id.btn_one, R.id.btn_closed_parentheses, R.id.btn_equals);
        assertEquals(controller.get().getString(R.string.non_balance_bracket), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lastExpressionAndResultSurviveRecreation() {
        press(R.id.btn_four, R.id.btn_add, R.id.btn_five, R.id.btn_equals);
        controller.recreate();
        idle();
        assertEquals("4+5", shown(R.id.display_input));
        assertEquals("9", output());
    }
}
