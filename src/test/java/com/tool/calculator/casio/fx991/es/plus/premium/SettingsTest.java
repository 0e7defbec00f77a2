/*
 * Runs the real calculator, settings, theme and font activities in Robolectric and checks that a
 * choice made in one screen appears in another. The settings tests pause and stop the main
 * activity, build SettingsActivity, change a preference, destroy it, and then restart and resume
 * the main activity, so the return to the main screen is what must show the new setting. The theme
 * and font tests check that a premium item only shows a toast, keeps the chooser open and stores
 * nothing, while a free item is stored and finishes the chooser. AsyncTasks run inline for every
 * test, and idle advances the main looper after each step.
 */
package com.tool.calculator.casio.fx991.es.plus.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.main.CalculatorActivity;
import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.calc.config.EvaluateConfig;
import app.fonts.FontLoader;
import app.theme.LayoutInflaters;
import app.parser.ExpressionParser;

/** The settings screen as reached from the main screen's menu, and the theme and font choosers. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void start() {
        // Each AsyncTask runs at once on the calling thread, so its work is done before the next
        // line; stop resets this after each test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stop() {
        ShadowPausedAsyncTask.reset();
    }

    private static void idle() {
        // Runs the main-looper tasks due within one second, delayed ones included, so clicks and
        // lifecycle calls settle before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void changedSimpleKeyGetsItsLabelAndAction() {
        ActivityController<CalculatorActivity> main = Robolectric.buildActivity(CalculatorActivity.class).setup().visible();
        CalculatorActivity activity = main.get();
        idle();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        // The settings item starts SettingsActivity, and its intent is kept so that activity can
        // be built from it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

        // Pausing and stopping the main activity puts it in the state it would be in behind the
        // settings screen.
        main.pause().stop();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        idle();
        PreferenceFragment fragment = (PreferenceFragment) settings.get().getFragmentManager()
                .findFragmentById(android.R.id.content);
        ListPreference fact = (ListPreference) fragment.findPreference(activity.getString(R.string.pref_key_simple_keyboard_fact_button));
        String sine = activity.getString(R.string.keyboard_function_sin);
        // the user picks sin in the key's list
        fact.setValue(sine);
        // Closing settings and restarting the main activity is the path on which the changed key
        // must be picked up.
        settings.pause().stop().destroy();
        main.restart().resume();
        idle();

        assertEquals("sin", ((TextView) activity.findViewById(R.id.btn_fact)).getText().toString());
        // sin then 30 gives 1/2, which holds only if the key types sin and angles are in degrees.
        for (int id : new int[]{R.id.btn_fact, R.id.btn_three, R.id.btn_zero, R.id.btn_equals}) {
            activity.findViewById(id).performClick();
            idle();
        }
        DisplayView output = (DisplayView) activity.findViewById(R.id.display_output);
        assertEquals("(1)/(2)", ExpressionParser.toExpressionString(output.getExpression(), EvaluateConfig.create()));
    }

    @Test
    public void numberFormatAndFontShowOnReturn() {
        ActivityController<CalculatorActivity> main = Robolectric.buildActivity(CalculatorActivity.class).setup().visible();
        CalculatorActivity activity = main.get();
        idle();
        main.pause().stop();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        idle();
        PreferenceFragment fragment = (PreferenceFragment) settings.get().getFragmentManager()
                .findFragmentById(android.R.id.content);
        ((ListPreference) fragment.findPreference("output_format")).setValue("FIXED 2");
        // what the font chooser stores
        FontLoader.setChosenFont(activity, "DejaVuSansMono.ttf");
        settings.pause().stop().destroy();
        main.restart().resume();
        idle();

        // The action bar subtitle shows the mode followed by FIX for the fixed format.
        assertEquals("COMP  FIX", activity.getSupportActionBar().getSubtitle().toString());
        DisplayView output = (DisplayView) activity.findViewById(R.id.display_output);
        // 2/3, turned into a decimal by S⇔D, is 0.666…, rounded to 0.67.
        assertEquals("0.67", output(activity, R.id.btn_two, R.id.btn_divied, R.id.btn_three, R.id.btn_equals, R.id.btn_s_to_d));
        // a negative decimal, and one the engine writes in scientific form
        assertEquals("-4.50", output(activity, R.id.btn_one, R.id.btn_decimal_separator, R.id.btn_five,
                R.id.btn_multiply, R.id.btn_neg, R.id.btn_three, R.id.btn_equals));
        // 2.5 × 10^19 is written out in full with two decimal places rather than in scientific
        // form.
        assertEquals("25000000000000000000.00", output(activity, R.id.btn_two, R.id.btn_decimal_separator,
                R.id.btn_five, R.id.btn_multiply, R.id.btn_one, R.id.btn_zero, R.id.btn_power, R.id.btn_one,
                R.id.btn_nine, R.id.btn_equals));
        // The output's base paint must use the typeface loaded from the chosen font file.
        assertEquals(FontLoader.loadTypeface(activity, "DejaVuSansMono.ttf"),
                output.getRootLayout().getTextStyle().getPaints().getBasePaint().getTypeface());
    }

    /** The keys pressed on the main screen, then its output as text. */
    private static String output(CalculatorActivity activity, int... keys) {
        // Keys are clicked one at a time with the looper idled after each, and they add to
        // whatever the display already holds.
        for (int id : keys) {
            activity.findViewById(id).performClick();
            idle();
        }
        DisplayView output = (DisplayView) activity.findViewById(R.id.display_output);
        return ExpressionParser.toExpressionString(output.getExpression(), EvaluateConfig.create());
    }

    @Test
    public void proThemeIsRefusedWithoutPremium() {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().visible().get();
        idle();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.theme_pager);
        // Page 2 is the Pro theme and page 1 is the free Dark theme.
        assertEquals("Blue (Pro)", pager.getAdapter().getPageTitle(2).toString());
        assertEquals("Dark", pager.getAdapter().getPageTitle(1).toString());

        pager.setCurrentItem(2);
        idle();
        // Applying the Pro theme shows the premium_only toast, keeps the chooser open and leaves
        // the style at Light.
        activity.findViewById(R.id.btn_apply).performClick();
        assertEquals(activity.getString(R.string.premium_only), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(R.style.KeyboardTheme_Light, LayoutInflaters.getStyle(activity));

        pager.setCurrentItem(1);
        idle();
        // Applying Dark stores that style and finishes the chooser.
        activity.findViewById(R.id.btn_apply).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(R.style.KeyboardTheme_Dark, LayoutInflaters.getStyle(activity));

        // the main screen's keyboard is drawn in it
        CalculatorActivity main = Robolectric.buildActivity(CalculatorActivity.class).setup().visible().get();
        idle();
        TypedValue background = new TypedValue();
        // A main activity built afterwards resolves colorBackground through the keyboard pager's
        // theme, which must give the Dark theme's value.
        main.findViewById(R.id.keyboard_pager).getContext().getTheme()
                .resolveAttribute(android.R.attr.colorBackground, background, true);
        assertEquals(0xFF263238, background.data);
    }

    @Test
    public void premiumFontIsRefusedWithoutPremium() {
        FontActivity activity = Robolectric.buildActivity(FontActivity.class).setup().visible().get();
        idle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list_fonts);
        // The list is measured at exactly 480 wide and at most 4000 tall and then laid out, so all
        // three rows are bound before their view holders are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        // monospace, the free font, the premium font
        assertEquals(3, list.getAdapter().getItemCount());
        // The premium row's button carries the premium_only text; clicking it shows that text as a
        // toast, keeps the activity open and stores no KEY_FONT.
        Button premium = (Button) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btn_select);
        assertEquals(activity.getString(R.string.premium_only), premium.getText().toString());
        premium.performClick();
        assertEquals(activity.getString(R.string.premium_only), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).contains(FontLoader.KEY_FONT));

        // Selecting the free font at position 1 stores its file name under KEY_FONT and finishes
        // the activity.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_select).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("DejaVuSansMono.ttf",
                PreferenceManager.getDefaultSharedPreferences(activity).getString(FontLoader.KEY_FONT, null));
    }
}
