/*
 * Exercises COMP mode through the keys of the main screen and checks the results in two forms.
 * output() gives the parser's text of the result, and drawn() gives the symbols as laid out. Each
 * test presses keys through the inherited helpers, which idle after every key, so a result has
 * arrived before it is read. hold() sends raw touch events with a timed gap to test key repeat.
 */
package com.tool.calculator.casio.fx991.es.plus.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.tool.calculator.casio.fx991.es.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** COMP mode on the main screen: keys pressed as a user does, the input and output as shown. */
@RunWith(RobolectricTestRunner.class)
public class CompModeTest extends MainScreen {

    @Test
    public void operatorPrecedence() {
        // Multiplication first gives 1+6=7; working strictly left to right would give 9.
        press(R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_multiply, R.id.btn_three, R.id.btn_equals);
        assertEquals("7", output());
    }

    @Test
    public void fractionAndDecimal() {
        press(R.id.btn_open_parentheses, R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_closed_parentheses,
                R.id.btn_divied, R.id.btn_four, R.id.btn_equals);
        // The parser writes an exact fraction as "(3)/(4)"; (1+2)÷4 is 3/4.
        assertEquals("(3)/(4)", output());
        press(R.id.btn_s_to_d);
        assertEquals("0.75", output());
        press(R.id.btn_s_to_d);
        assertEquals("(3)/(4)", output());
        // other exact results and decimals switch through the engine, both ways
        press(R.id.btn_one, R.id.btn_zero, R.id.btn_divied, R.id.btn_sqrt, R.id.btn_two, R.id.btn_equals);
        // 10÷√2 simplifies to 5√2.
        assertEquals("5*Sqrt(2)", output());
        press(R.id.btn_s_to_d);
        // 5√2 = 7.07106781…
        assertEquals(7.0710678, Double.parseDouble(output()), 1e-7);
        press(R.id.btn_s_to_d);
        assertEquals("5*Sqrt(2)", output());
        press(R.id.btn_zero, R.id.btn_decimal_separator, R.id.btn_two, R.id.btn_five, R.id.btn_equals, R.id.btn_s_to_d);
        // 0.25 converts to the exact fraction 1/4.
        assertEquals("(1)/(4)", output());
        // a decimal with no fraction in the display's ten digits stays
        press(R.id.btn_sqrt, R.id.btn_two, R.id.btn_decimal_separator, R.id.btn_five, R.id.btn_equals, R.id.btn_s_to_d);
        // √2.5 = 1.5811388300…, which is 1.581138830 in ten digits; the trailing zero is dropped
        // and no fraction is offered.
        assertEquals("1.58113883", output());
    }

    @Test
    public void mixedFractionUnderShift() {
        press(R.id.btn_seven, R.id.btn_divied, R.id.btn_four, R.id.btn_equals, R.id.btn_shift, R.id.btn_s_to_d);
        // 7/4 is 1 whole and 3/4, and a second SHIFT S⇔D goes back to 7/4.
        assertEquals("1(3)/(4)", output());
        press(R.id.btn_shift, R.id.btn_s_to_d);
        assertEquals("(7)/(4)", output());
        // below one, and for a whole number, there is no mixed form
        press(R.id.btn_three, R.id.btn_divied, R.id.btn_four, R.id.btn_equals, R.id.btn_shift, R.id.btn_s_to_d);
        assertEquals("(3)/(4)", output());
        press(R.id.btn_four, R.id.btn_multiply, R.id.btn_five, R.id.btn_equals, R.id.btn_shift, R.id.btn_s_to_d);
        assertEquals("20", output());
    }

    @Test
    public void cubeRootClosesItsBracket() {
        // SHIFT √ is the cube root. It is evaluated with no closing bracket typed, and ∛64 = 4.
        press(R.id.btn_shift, R.id.btn_sqrt, R.id.btn_six, R.id.btn_four, R.id.btn_equals);
        assertEquals("4", output());
    }

    @Test
    public void degreesMinutesSeconds() {
        // 20°30° is 20 + 30/60 = 20.5.
        press(R.id.btn_two, R.id.btn_zero, R.id.btn_degree, R.id.btn_three, R.id.btn_zero, R.id.btn_degree, R.id.btn_equals);
        assertEquals("20.5", output());
        // an unmarked second number is minutes before an operator too
        press(R.id.btn_three, R.id.btn_zero, R.id.btn_degree, R.id.btn_one, R.id.btn_five, R.id.btn_add, R.id.btn_one, R.id.btn_equals);
        // 30°15 is 30 + 15/60 = 30.25, and 30.25 + 1 = 31.25.
        assertEquals("31.25", output());
        press(R.id.btn_one, R.id.btn_two, R.id.btn_decimal_separator, R.id.btn_five, R.id.btn_degree, R.id.btn_equals);
        assertEquals("12.5", output());
        press(R.id.btn_sin, R.id.btn_three, R.id.btn_zero, R.id.btn_degree, R.id.btn_equals);
        // sin 30° gives the exact 1/2, since degrees are the angle unit here.
        assertEquals("(1)/(2)", output());
        // ° right after a result shows it in degrees, minutes and seconds
        press(R.id.btn_two, R.id.btn_decimal_separator, R.id.btn_two, R.id.btn_five, R.id.btn_equals, R.id.btn_degree);
        // 2.25 is 2° and 0.25×60 = 15 minutes, with no seconds left over.
        assertEquals("2°15'0\"", drawn(R.id.display_output));
        // the seconds in the display's ten digits
        press(R.id.btn_one, R.id.btn_zero, R.id.btn_decimal_separator, R.id.btn_two, R.id.btn_six, R.id.btn_equals, R.id.btn_degree);
        // 10.26 is 10°, then 0.26×60 = 15.6 gives 15 minutes, and 0.6×60 = 36 gives the seconds.
        assertEquals("10°15'36\"", drawn(R.id.display_output));
    }

    @Test
    public void shiftSineIsArcSineInDegrees() {
        press(R.id.btn_shift, R.id.btn_sin, R.id.btn_zero, R.id.btn_decimal_separator, R.id.btn_five, R.id.btn_equals);
        // arcsin 0.5 is 30 in degrees.
        assertEquals("30", output());
        // SHIFT lasts one key: sin is sin again
        press(R.id.btn_sin, R.id.btn_three, R.id.btn_zero, R.id.btn_equals);
        assertEquals("(1)/(2)", output());
    }

    @Test
    public void percentTakesTheTermBeforeIt() {
        // SHIFT Ans is %
        press(R.id.btn_five, R.id.btn_zero, R.id.btn_multiply, R.id.btn_two, R.id.btn_zero, R.id.btn_shift,
                R.id.btn_ans, R.id.btn_equals);
        // 50 × 20% = 50 × 0.2 = 10.
        assertEquals("10", output());
    }

    @Test
    public void imaginaryResultIsAMathError() {
        // √(−4) has no real value in COMP, so a math error toast appears and the output is left
        // empty.
        press(R.id.btn_sqrt, R.id.btn_neg, R.id.btn_four, R.id.btn_equals);
        assertEquals(controller.get().getString(R.string.math_error), ShadowToast.getTextOfLatestToast());
        assertEquals("", output());
    }

    @Test
    public void memoryAddsUp() {
        // The memory is cleared, then 5 and 3 are added, so recall gives 8.
        press(R.id.btn_m_clear, R.id.btn_five, R.id.btn_m_plus, R.id.btn_three, R.id.btn_m_plus, R.id.btn_m_recall,
                R.id.btn_equals);
        assertEquals("8", output());
        // M− is SHIFT M+, and SHIFT ends with it
        press(R.id.btn_nine, R.id.btn_shift, R.id.btn_m_plus);
        // SHIFT is shown through its selected state, which the M− press must clear.
        assertFalse(controller.get().findViewById(R.id.btn_shift).isSelected());
        press(R.id.btn_m_recall, R.id.btn_equals);
        // 8 − 9 = −1.
        assertEquals("-1", output());
    }

    @Test
    public void answerIsReused() {
        press(R.id.btn_two, R.id.btn_multiply, R.id.btn_three, R.id.btn_equals);
        // Ans is 6 from 2×3, and 6+1 = 7.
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

    /** Holds the key for the given time, then lets it go. */
    private void hold(int id, long millis) {
        View key = controller.get().findViewById(id);
        // The touch events are built by hand with down time 0, the up event stamped at the hold
        // length, and both at point (1,1) inside the key.
        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // Lifting the finger counts as one more click, besides the repeats that fired while the
        // key was held.
        key.dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    @Test
    public void heldDeleteAndArrowRepeat() {
        press(R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five);
        // repeats after 500 ms and 90 ms more, then the release clicks
        hold(R.id.btn_delete, 600);
        // Holding for 600 ms fires repeats at 500 and 590 ms, and the release adds a third delete,
        // so 12345 becomes 12.
        assertEquals("12", shown(R.id.display_input));
        hold(R.id.btn_left, 500);
        press(R.id.btn_nine);
        // Holding for 500 ms gives one repeat plus the release, moving the cursor left twice from
        // the end of "12" to before the 1, so 9 goes in front.
        assertEquals("912", shown(R.id.display_input));
    }

    @Test
    public void unbalancedBrackets() {
        // An opening bracket that is never closed, and a closing one without its opening one
        press(R.id.btn_open_parentheses, R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_equals);
        // The open bracket that is never closed gives the bracket message and no output.
        assertEquals(controller.get().getString(R.string.non_balance_bracket), ShadowToast.getTextOfLatestToast());
        assertEquals("", output());
        press(R.id.btn_clear, R.id.btn_one, R.id.btn_closed_parentheses, R.id.btn_equals);
        // A closing bracket with no opening one gets the same message.
        assertEquals(controller.get().getString(R.string.non_balance_bracket), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lastExpressionAndResultSurviveRecreation() {
        press(R.id.btn_four, R.id.btn_add, R.id.btn_five, R.id.btn_equals);
        // After recreation the new instance must bring back both the input and the result from
        // before.
        controller.recreate();
        idle();
        assertEquals("4+5", shown(R.id.display_input));
        assertEquals("9", output());
    }
}
