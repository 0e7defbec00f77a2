/*
 * Hosts the favourites list directly in the window content, with no layout of its own. The
 * fragment is added only on a first creation, because the fragment manager restores it after a
 * recreation.
 */
package com.tool.calculator.casio.fx991.es.plus.converter;

import android.os.Bundle;

import unit.favorites.FavoritesFragment;

import com.tool.calculator.casio.fx991.es.plus.BaseActivity;
import com.tool.calculator.casio.fx991.es.plus.R;

/**
 * The favourite conversions screen, opened from the units list for a result (request 287): hosts
 * FavoritesFragment, whose tapped row ends the screen with its codes and value as the result.
 */
public class FavoritesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.ctg_favorites_title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new FavoritesFragment())
                    .commit();
        }
    }
}
