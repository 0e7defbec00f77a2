/*
 * Gives every converter screen onFinishRequested, which ends the screen with
 * RESULT_FINISH_REQUESTED so the screen below can finish in turn, passing the request back down
 * the chain.
 */
package com.tool.calculator.casio.fx991.es.plus;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the converter screens. A screen asked to finish hands the request on to the screen that
 * started it, through the result code that screen's onActivityResult checks for.
 */
public class BaseActivity extends AppCompatActivity {

    public static final int RESULT_FINISH_REQUESTED = 31201;

    public void onFinishRequested() {
        setResult(RESULT_FINISH_REQUESTED);
        finish();
    }
}
