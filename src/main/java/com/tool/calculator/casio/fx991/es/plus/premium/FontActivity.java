/*
 * Lists the fonts in a RecyclerView and reacts to the adapter's callbacks. A selection stores the
 * font through FontLoader, confirms it with a toast and closes the screen. A premium refusal only
 * shows a toast and leaves the list open.
 */
package com.tool.calculator.casio.fx991.es.plus.premium;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.common.ui.util.ToastUtil;
import com.tool.calculator.casio.fx991.es.plus.R;

import app.fonts.FontLoader;
import app.ui.fonts.FontListAdapter;

/**
 * The font chooser (FontListAdapter): a chosen font becomes the displays' font; a premium font
 * without premium asks for premium instead.
 */
public class FontActivity extends AppCompatActivity implements FontListAdapter.FontSelectionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fonts);
        setTitle(R.string.pref_title_font);
        RecyclerView list = (RecyclerView) findViewById(R.id.list_fonts);
        list.setLayoutManager(new LinearLayoutManager(this));
        FontListAdapter adapter = new FontListAdapter(this);
        // The activity registers as the listener before the adapter is attached, so the first
        // selection already reaches onFontSelected.
        adapter.setListener(this);
        list.setAdapter(adapter);
    }

    @Override
    public void onFontSelected(String name) {
        // The font is stored first, so it is saved even though finish closes the activity right
        // after.
        FontLoader.setChosenFont(this, name);
        ToastUtil.show(this, R.string.font_applied, Toast.LENGTH_SHORT);
        finish();
    }

    @Override
    public void onPremiumRequired() {
        ToastUtil.show(this, R.string.premium_only, Toast.LENGTH_SHORT);
    }
}
