/*
 * Checks that the main activity lays out its input and keyboard. It also checks that the
 * angle-unit check started with the activity is queued exactly once and returns true, even after
 * the activity is recreated.
 */
package com.tool.calculator.casio.fx991.es.plus.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tool.calculator.casio.fx991.es.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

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

    @Test
    public void startRunsTheAngleUnitCheckOnce() throws Exception {
        List<Runnable> started = new ArrayList<>();
        // Tasks are collected here instead of run, so the test can count them and run the check
        // when it chooses.
        ShadowPausedAsyncTask.overrideExecutor(started::add);
        try {
            ActivityController<CalculatorActivity> controller = Robolectric.buildActivity(CalculatorActivity.class).setup();
            // Setting the activity up queues exactly one task.
            assertEquals(1, started.size());
            // the check finds cos(20) in degrees as it should
            FutureTask<?> check = (FutureTask<?>) started.get(0);
            // Runs the queued task on the test thread, so get() returns at once without blocking.
            check.run();
            assertEquals(true, check.get());
            controller.recreate();
            // Still one task after recreate, so the new instance does not queue the check again.
            assertEquals(1, started.size());
        } finally {
            // Undone in finally so the collecting executor never leaks into other tests, even when
            // an assertion fails.
            ShadowPausedAsyncTask.reset();
        }
    }
}
