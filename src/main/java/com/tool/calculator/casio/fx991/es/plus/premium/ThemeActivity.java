/*
 * Shows one pager page per keyboard theme and, on Apply, passes the index of the page on screen to
 * LayoutInflaters.apply. A true result means the theme was stored, so the screen confirms and
 * closes. A false result keeps the screen open with a premium notice. KeyboardFragment picks up
 * the changed style when it resumes, by comparing the result of LayoutInflaters.getStyle.
 */
package com.tool.calculator.casio.fx991.es.plus.premium;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.common.ui.util.ToastUtil;
import com.tool.calculator.casio.fx991.es.plus.R;

import app.pager.CalcPagerAdapter;
import app.theme.LayoutInflaters;

/**
 * The keyboard-theme chooser: a preview page per theme (CalcPagerAdapter); Apply makes the shown
 * theme the keyboard's, unless it is a Pro theme and the user has no premium.
 */
public class ThemeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        setTitle(R.string.pref_title_keyboard_theme);
        // pager is final so the click listener can read the page shown at the moment of the click.
        final ViewPager pager = (ViewPager) findViewById(R.id.theme_pager);
        pager.setAdapter(new CalcPagerAdapter(this, getSupportFragmentManager()));
        findViewById(R.id.btn_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LayoutInflaters.apply(ThemeActivity.this, pager.getCurrentItem())) {
                    ToastUtil.show(ThemeActivity.this, R.string.theme_applied, Toast.LENGTH_SHORT);
                    finish();
                } else {
                    ToastUtil.show(ThemeActivity.this, R.string.premium_only, Toast.LENGTH_SHORT);
                }
            }
        });
    }
}
