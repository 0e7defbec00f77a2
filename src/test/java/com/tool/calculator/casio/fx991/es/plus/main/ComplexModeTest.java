/*
 * Runs complex-number calculations in CMPLX mode and compares the drawn input and output, or the
 * parser text where an exact form matters. Each test starts from MainScreen.start and then
 * switches mode through the MODE list. ENG types i, and option() picks the complex functions from
 * the OPTN menu. optionOf3Plus4i applies one menu item to 3+4i and returns what the output draws.
 */
package com.tool.calculator.casio.fx991.es.plus.main;

import static org.junit.Assert.assertEquals;

import com.tool.calculator.casio.fx991.es.plus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.CalcMode;

/** CMPLX mode: ENG types i, results are written a+bi, OPTN gives the complex functions. */
@RunWith(RobolectricTestRunner.class)
public class ComplexModeTest extends MainScreen {

    @Override
    @Before
    public void start() {
        super.start();
        mode(CalcMode.COMPLEX);
    }

    private String optionOf3Plus4i(int itemId) {
        // Clears first, so that each call in a single test starts from an empty input.
        press(R.id.btn_clear);
        option(itemId);
        // btn_eng types i, so these keys enter 3+4i.
        press(R.id.btn_three, R.id.btn_add, R.id.btn_four, R.id.btn_eng);
        if (itemId == R.id.btn_five) {
            // The btn_five item is picked a second time, after the number.
            option(itemId);
        }
        press(R.id.btn_equals);
        return drawn(R.id.display_output);
    }

    @Test
    public void productOfTwoComplexNumbers() {
        press(R.id.btn_open_parentheses, R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_eng,
                R.id.btn_closed_parentheses, R.id.btn_open_parentheses, R.id.btn_three, R.id.btn_subtract,
                R.id.btn_eng, R.id.btn_closed_parentheses, R.id.btn_equals);
        // The display draws minus as the symbol "–".
        assertEquals("(1+2i)(3–i)", drawn(R.id.display_input));
        // (1+2i)(3−i) = 3 − i + 6i − 2i² = 5+5i.
        assertEquals("5+5i", drawn(R.id.display_output));
    }

    @Test
    public void exactQuotientAndItsDecimal() {
        press(R.id.btn_open_parentheses, R.id.btn_two, R.id.btn_add, R.id.btn_eng, R.id.btn_closed_parentheses,
                R.id.btn_divied, R.id.btn_open_parentheses, R.id.btn_one, R.id.btn_subtract, R.id.btn_eng,
                R.id.btn_closed_parentheses, R.id.btn_equals);
        // (2+i)/(1−i) = (2+i)(1+i)/2 = (1+3i)/2. The parser writes i as (I).
        assertEquals("(1)/(2)+(3)/(2)(I)", output());
        press(R.id.btn_s_to_d);
        assertEquals("0.5+1.5i", drawn(R.id.display_output));
        press(R.id.btn_open_parentheses, R.id.btn_one, R.id.btn_add, R.id.btn_eng, R.id.btn_closed_parentheses,
                R.id.btn_divied, R.id.btn_three, R.id.btn_equals, R.id.btn_s_to_d);
        // (1+i)/3 is 1/3 in both parts, written with ten digits each.
        assertEquals("0.3333333333+0.3333333333i", drawn(R.id.display_output));
    }

    @Test
    public void optionsOf3Plus4i() {
        // the angle follows the settings' unit, degrees by default
        assertEquals(53.1301024, Double.parseDouble(optionOf3Plus4i(R.id.btn_one)), 1e-7);
        // Item two gives the conjugate, 3−4i.
        assertEquals("3–4i", optionOf3Plus4i(R.id.btn_two));
        // Items three and four give the real part 3 and the imaginary part 4.
        assertEquals("3", optionOf3Plus4i(R.id.btn_three));
        assertEquals("4", optionOf3Plus4i(R.id.btn_four));
        // ▶r∠θ goes after the number; each number is written as the display writes one, and Ans keeps the value
        assertEquals("5∠53.13010235", optionOf3Plus4i(R.id.btn_five));
        press(R.id.btn_ans, R.id.btn_multiply, R.id.btn_two);
        option(R.id.btn_six);
        press(R.id.btn_equals);
        // Ans holds the exact value, not the rounded text, so 2×(5∠53.13…) = 10∠53.13… becomes
        // exactly 6+8i.
        assertEquals("6+8i", drawn(R.id.display_output));
    }

    @Test
    public void polarAnswerBackToRectangular() {
        press(R.id.btn_one, R.id.btn_add, R.id.btn_eng);
        option(R.id.btn_five);
        press(R.id.btn_equals);
        // √2∠45, the root sign drawn as a shape
        assertEquals("2∠45", drawn(R.id.display_output));
        press(R.id.btn_ans);
        option(R.id.btn_six);
        press(R.id.btn_equals);
        // √2∠45 converts back to 1+i.
        assertEquals("1+i", drawn(R.id.display_output));
    }
}
