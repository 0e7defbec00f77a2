package com.tool.calculator.casio.fx991.es.plus.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tool.calculator.casio.fx991.es.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {

    @Test
    public void launchesAndShowsItsLayout() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().visible().get();
        View input = activity.findViewById(R.id.container_input);
        View keyboard = activity.findViewById(R.id.container_keyboard);
        assertNotNull(input);
        assertNotNull(keyboard);
        assertTrue(input.isShown());
        assertTrue(keyboard.isShown());
    }
}
