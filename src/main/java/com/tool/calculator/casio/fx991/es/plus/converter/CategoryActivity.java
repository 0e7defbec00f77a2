/*
 * Hosts the unit categories list and records the value it was opened with in a static field.
 * UnitConverterActivity.start reads that field when it opens a converter.
 */
package com.tool.calculator.casio.fx991.es.plus.converter;

import android.os.Bundle;

import app.settings.AppStateKeys;
import app.units.list.UnitsFragment;

import com.tool.calculator.casio.fx991.es.plus.BaseActivity;
import com.tool.calculator.casio.fx991.es.plus.R;

/**
 * The unit categories list (UnitsFragment). The value it was opened with is kept for the
 * converter screens it opens.
 */
public class CategoryActivity extends BaseActivity {

    /** Request code of the converter screen opened from the list. */
    public static final int REQUEST_CODE = 1001;

    /**
     * The field is static, so it outlives this screen and is shared by all instances. Each
     * onCreate, a recreation included, overwrites it from the intent, leaving it null when the
     * intent has no value.
     */
    private static String initialValue;

    public static String getInitialValue() {
        return initialValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialValue = getIntent().getStringExtra(AppStateKeys.INITIAL_VALUE_KEY);
        setContentView(R.layout.activity_category);
        setTitle(R.string.mode_unit_converter);
        // After a recreation the fragment manager brings the list back by itself, so the list is
        // added only on a first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, UnitsFragment.newInstance())
                    .commit();
        }
    }
}
