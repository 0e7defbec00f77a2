package com.tool.calculator.casio.fx991.es.plus.main;

import static org.junit.Assert.assertEquals;

import com.tool.calculator.casio.fx991.es.plus.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.model.CalcMode;

/**
 * BASE-N mode on its keyboard (ButtonLabelTable): HEX on xʸ, BIN on log, DEC on x², AND on CALC,
 * OR on ∫dx, NOT on logₙ, digits A-F on (−) ° hyp sin cos tan, word sizes on SHIFT 1-4.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseNModeTest {
    private ModeScreen screen;

    @Before
    public void start() {
        screen = new ModeScreen(CalcMode.BASE_N);
    }

    @After
    public void stop() {
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void hexAnd() {
        screen.press(R.id.btn_power, R.id.btn_tan, R.id.btn_tan, R.id.btn_calc, R.id.btn_zero, R.id.btn_tan,
                R.id.btn_equals);
        assertEquals("FF∧0F", screen.drawn(R.id.display_input));
        assertEquals("F", screen.output());
    }

    @Test
    public void binaryOr() {
        screen.press(R.id.btn_log10, R.id.btn_one, R.id.btn_zero, R.id.btn_one, R.id.btn_zero, R.id.btn_defined_integrate,
                R.id.btn_zero, R.id.btn_one, R.id.btn_zero, R.id.btn_one, R.id.btn_equals);
        assertEquals("1111", screen.output());
    }

    @Test
    public void decimalResultShownInHex() {
        screen.press(R.id.btn_square, R.id.btn_one, R.id.btn_zero, R.id.btn_equals);
        assertEquals("10", screen.output());
        screen.press(R.id.btn_power);
        assertEquals("A", screen.output());
    }

    @Test
    public void notInAnEightBitWord() {
        screen.press(R.id.btn_power, R.id.btn_shift, R.id.btn_one, R.id.btn_log_n, R.id.btn_zero, R.id.btn_equals);
        assertEquals("FF", screen.output());
        // in decimal the word's signed value
        screen.press(R.id.btn_square);
        assertEquals("-1", screen.output());
    }

    @Test
    public void shiftTwoIsTheSixteenBitWord() {
        screen.press(R.id.btn_power, R.id.btn_shift, R.id.btn_two, R.id.btn_log_n, R.id.btn_zero, R.id.btn_equals);
        assertEquals("FFFF", screen.output());
    }

    @Test
    public void digitOutsideTheBaseIsASyntaxError() {
        screen.press(R.id.btn_log10, R.id.btn_two, R.id.btn_equals);
        assertEquals(screen.controller.get().getString(R.string.syntax_error), ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.output());
    }
}
