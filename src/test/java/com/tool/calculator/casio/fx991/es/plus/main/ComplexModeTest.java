package com.tool.calculator.casio.fx991.es.plus.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupMenu;

import com.tool.calculator.casio.fx991.es.plus.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

import app.model.CalcMode;

/** CMPLX mode: ENG types i, results are written a+bi, OPTN gives the complex functions. */
@RunWith(RobolectricTestRunner.class)
public class ComplexModeTest {
    private ModeScreen screen;

    @Before
    public void start() {
        screen = new ModeScreen(CalcMode.COMPLEX);
    }

    @After
    public void stop() {
        ShadowPausedAsyncTask.reset();
    }

    /** OPTN in the action bar, then an item of its menu. */
    private void option(int itemId) {
        shadowOf(screen.controller.get()).clickMenuItem(R.id.action_options);
        ModeScreen.idle();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        ModeScreen.idle();
    }

    private String optionOf3Plus4i(int itemId) {
        screen.press(R.id.btn_clear);
        option(itemId);
        screen.press(R.id.btn_three, R.id.btn_add, R.id.btn_four, R.id.btn_eng);
        if (itemId == R.id.btn_five) {
            option(itemId);
        }
        screen.press(R.id.btn_equals);
        return screen.output();
    }

    @Test
    public void productOfTwoComplexNumbers() {
        screen.press(R.id.btn_open_parentheses, R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_eng,
                R.id.btn_closed_parentheses, R.id.btn_open_parentheses, R.id.btn_three, R.id.btn_subtract,
                R.id.btn_eng, R.id.btn_closed_parentheses, R.id.btn_equals);
        assertEquals("(1+2i)(3–i)", screen.drawn(R.id.display_input));
        assertEquals("5+5i", screen.output());
    }

    @Test
    public void optionsOf3Plus4i() {
        // the angle follows the settings' unit, degrees by default
        assertEquals(53.1301024, Double.parseDouble(optionOf3Plus4i(R.id.btn_one)), 1e-7);
        assertEquals("3–4i", optionOf3Plus4i(R.id.btn_two));
        assertEquals("3", optionOf3Plus4i(R.id.btn_three));
        assertEquals("4", optionOf3Plus4i(R.id.btn_four));
        // ▶r∠θ goes after the number
        String polar = optionOf3Plus4i(R.id.btn_five);
        assertEquals("5∠", polar.substring(0, 2));
        assertEquals(53.1301024, Double.parseDouble(polar.substring(2)), 1e-7);
    }
}
