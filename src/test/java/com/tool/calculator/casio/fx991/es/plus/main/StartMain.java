/*
 * Prints what the calculator's main screen shows after an optional run of key presses, for looking
 * at the screen rather than checking it. show turns each name in the keys property into the
 * matching btn_ field of R.id by reflection and presses it, then print walks the window's views
 * from the decor view.
 */
package com.tool.calculator.casio.fx991.es.plus.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.calc.config.EvaluateConfig;
import app.parser.ExpressionParser;

/**
 * The start: launches the calculator in Robolectric and prints every text its screen shows, the
 * displays' expressions included. Run with {@code mvn -q test -Dtest=StartMain}; with
 * {@code -Dkeys=one,add,two,equals} it first presses those keys (the names of the btn_* ids).
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain extends MainScreen {

    @Test
    public void show() throws Exception {
        for (String key : System.getProperty("keys", "").split(",")) {
            if (!key.isEmpty()) {
                // An unknown name throws NoSuchFieldException and stops the run; empty names, from
                // a missing property or stray commas, are skipped.
                press(R.id.class.getField("btn_" + key).getInt(null));
            }
        }
        Activity activity = controller.get();
        System.out.println("== " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not shown is skipped together with all its children, because isShown is
        // false under any hidden parent.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof DisplayView && ((DisplayView) view).getExpression() != null) {
            String text = ExpressionParser.toExpressionString(((DisplayView) view).getExpression(), EvaluateConfig.create());
            if (!text.isEmpty()) {
                // A display prints its expression as text, tagged with the resource entry name of
                // its id.
                System.out.println("[" + view.getResources().getResourceEntryName(view.getId()) + "] " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
