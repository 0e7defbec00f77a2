package com.tool.calculator.casio.fx991.es.plus.converter;

import com.tool.calculator.casio.fx991.es.plus.BaseActivity;

/**
 * The favourite conversions screen, opened from the units list for a result (request 287).
 */
public class FavoritesActivity extends BaseActivity {
}
