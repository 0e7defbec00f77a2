/*
 * Runs BASE-N calculations by pressing the mode's own keys and compares the symbols the displays
 * draw. Each test starts from MainScreen.start and then switches to BASE_N through the MODE list.
 * Base changes, bitwise keys and word sizes are picked with the keys named in the class comment,
 * so every press sequence here reads through that table.
 */
package com.tool.calculator.casio.fx991.es.plus.main;

import static org.junit.Assert.assertEquals;

import com.tool.calculator.casio.fx991.es.plus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.model.CalcMode;

/**
 * BASE-N mode on its keyboard (ButtonLabelTable): HEX on xʸ, BIN on log, DEC on x², AND on CALC,
 * OR on ∫dx, NOT on logₙ, digits A-F on (−) ° hyp sin cos tan, word sizes on SHIFT 1-4.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseNModeTest extends MainScreen {

    @Override
    @Before
    public void start() {
        // The parent creates and shows the activity, which must exist before mode() can open the
        // MODE list.
        super.start();
        mode(CalcMode.BASE_N);
    }

    @Test
    public void hexAnd() {
        // HEX, F F, AND, 0 F, =. 0xFF AND 0x0F is 0x0F, which is drawn as F.
        press(R.id.btn_power, R.id.btn_tan, R.id.btn_tan, R.id.btn_calc, R.id.btn_zero, R.id.btn_tan,
                R.id.btn_equals);
        assertEquals("FF∧0F", drawn(R.id.display_input));
        assertEquals("F", drawn(R.id.display_output));
    }

    @Test
    public void binaryOr() {
        // BIN, 1010 OR 0101, =, which gives 1111.
        press(R.id.btn_log10, R.id.btn_one, R.id.btn_zero, R.id.btn_one, R.id.btn_zero, R.id.btn_defined_integrate,
                R.id.btn_zero, R.id.btn_one, R.id.btn_zero, R.id.btn_one, R.id.btn_equals);
        assertEquals("1111", drawn(R.id.display_output));
    }

    @Test
    public void decimalResultShownInHex() {
        // DEC 10 gives 10, and pressing HEX afterwards turns the shown result into A.
        press(R.id.btn_square, R.id.btn_one, R.id.btn_zero, R.id.btn_equals);
        assertEquals("10", drawn(R.id.display_output));
        press(R.id.btn_power);
        assertEquals("A", drawn(R.id.display_output));
    }

    @Test
    public void quotientDropsItsFraction() {
        // 7÷2 is cut to 3 before the ×2, so the result is 6 and not 7.
        press(R.id.btn_seven, R.id.btn_divied, R.id.btn_two, R.id.btn_multiply, R.id.btn_two, R.id.btn_equals);
        assertEquals("6", drawn(R.id.display_output));
    }

    @Test
    public void notInAnEightBitWord() {
        // HEX, SHIFT 1 for the 8-bit word, then NOT 0, which fills all eight bits to FF.
        press(R.id.btn_power, R.id.btn_shift, R.id.btn_one, R.id.btn_log_n, R.id.btn_zero, R.id.btn_equals);
        assertEquals("FF", drawn(R.id.display_output));
        // in decimal the word's signed value
        press(R.id.btn_square);
        // DEC reads FF as an 8-bit signed value, which is −1.
        assertEquals("-1", drawn(R.id.display_output));
    }

    @Test
    public void shiftTwoIsTheSixteenBitWord() {
        // SHIFT 2 selects 16 bits, so NOT 0 fills sixteen bits to FFFF.
        press(R.id.btn_power, R.id.btn_shift, R.id.btn_two, R.id.btn_log_n, R.id.btn_zero, R.id.btn_equals);
        assertEquals("FFFF", drawn(R.id.display_output));
    }

    @Test
    public void digitOutsideTheBaseIsASyntaxError() {
        // BIN accepts only 0 and 1, so the digit 2 gives a syntax error toast and leaves the
        // output empty.
        press(R.id.btn_log10, R.id.btn_two, R.id.btn_equals);
        assertEquals(controller.get().getString(R.string.syntax_error), ShadowToast.getTextOfLatestToast());
        assertEquals("", drawn(R.id.display_output));
    }
}
