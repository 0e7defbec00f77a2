package com.tool.calculator.casio.fx991.es.plus.converter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import app.settings.AppStateKeys;

import com.tool.calculator.casio.fx991.es.plus.BaseActivity;

/**
 * The converter screen of one category: a source and a target unit and the value converted
 * between them.
 */
public class UnitConverterActivity extends BaseActivity {

    /**
     * Opens the converter for a category, with the given units picked (null: the category's
     * first two), for a result under requestCode.
     */
    public static void start(Fragment fragment, String categoryCode, String sourceUnitCode, String targetUnitCode, int requestCode) {
        fragment.startActivityForResult(intent(fragment, categoryCode, sourceUnitCode, targetUnitCode), requestCode);
    }

    /**
     * Opens the converter for a category and units with a value already entered.
     */
    public static void start(Fragment fragment, String categoryCode, String sourceUnitCode, String targetUnitCode, String value) {
        fragment.startActivityForResult(intent(fragment, categoryCode, sourceUnitCode, targetUnitCode)
                .putExtra(AppStateKeys.INITIAL_VALUE_KEY, value), CategoryActivity.REQUEST_CODE);
    }

    private static Intent intent(Fragment fragment, String categoryCode, String sourceUnitCode, String targetUnitCode) {
        return new Intent(fragment.getContext(), UnitConverterActivity.class)
                .putExtra(AppStateKeys.SELECTED_CATEGORY_CODE, categoryCode)
                .putExtra(AppStateKeys.SELECTED_SOURCE_UNIT_CODE, sourceUnitCode)
                .putExtra(AppStateKeys.TARGET_UNIT_CODE_KEY, targetUnitCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
