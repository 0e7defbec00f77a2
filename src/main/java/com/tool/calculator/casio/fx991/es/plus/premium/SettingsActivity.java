package com.tool.calculator.casio.fx991.es.plus.premium;

import android.support.v7.app.AppCompatActivity;

/**
 * The settings screen, opened by BaseViewFragment.openSettings (request 6032).
 */
public class SettingsActivity extends AppCompatActivity {
}
