/*
 * Tests CategoryActivity's unit list under Robolectric. open builds the activity with no active
 * network and a fresh CurrencyManager. rows() idles the looper, lays out the RecyclerView and
 * reads each row's text. The tests cover the default grouped list, the alphabetical order after
 * the converter returns, and unit search with a rotation in between. search() looks the toolbar
 * item up again on each call, because recreating the activity replaces the toolbar.
 */
package app.units.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import app.calc.catalog.currency.CurrencyManager;
import app.prefs.PreferenceUtils;
import app.settings.AppStateKeys;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.converter.CategoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The unit categories list as it opens, and after a converter screen returns. */
@RunWith(RobolectricTestRunner.class)
public class UnitsFragmentTest {

    private ActivityController<CategoryActivity> controller;
    private CategoryActivity activity;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        // The network is reported absent before the activity starts, and the CurrencyManager
        // instance is reset. The list is therefore built without a state left by another test.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CurrencyManager.resetInstance();
        controller = Robolectric.buildActivity(CategoryActivity.class).setup().visible();
        activity = controller.get();
    }

    /** The text of each row: category names, with the group headers in between (a unit found: its category). */
    private List<String> rows() {
        // Pending main-looper work, such as a query or preference change, runs before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Measuring and laying out in a 100000-pixel-tall area binds a holder for every position.
        // Without it, findViewHolderForAdapterPosition would return null for rows that are off
        // screen.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView text = holder.itemView.findViewById(R.id.txt_name);
            // Unit, category and header rows use different text views. The first one present is
            // used, in the order txt_name, txt_category_name, txt_title.
            text = text != null ? text : (TextView) holder.itemView.findViewById(R.id.txt_category_name);
            rows.add((text != null ? text : (TextView) holder.itemView.findViewById(R.id.txt_title)).getText().toString());
        }
        return rows;
    }

    @Test
    public void showsFavouritesHistoryThenTheCategoriesInTheirGroups() {
        List<String> rows = rows();
        // Favorites and History come first, then the Common header and its categories. That gives
        // 2 + 30 categories + 3 headers = 35 rows.
        assertEquals("Favorites", rows.get(0));
        assertEquals("History", rows.get(1));
        assertEquals("Common", rows.get(2));
        assertEquals("Length", rows.get(3));
        assertEquals("Mass", rows.get(4));
        // 30 categories and three group headers
        assertEquals(2 + 30 + 3, rows.size());
    }

    @Test
    public void returningFromTheConverterShowsTheNewSortOrder() {
        // The sort "A" is saved, then the fragment's onActivityResult is called the way the
        // converter screen's return calls it, here with RESULT_CANCELED.
        PreferenceUtils.saveString(activity, "pref_categorySorting", "A");
        activity.getSupportFragmentManager().getFragments().get(0)
                .onActivityResult(CategoryActivity.REQUEST_CODE, Activity.RESULT_CANCELED, null);
        List<String> rows = rows();
        // With sort "A" the categories follow Favorites and History alphabetically and the three
        // headers are gone, so there are 2 + 30 = 32 rows.
        assertEquals("Acceleration", rows.get(2));
        assertEquals("Angle", rows.get(3));
        assertEquals(2 + 30, rows.size());
    }

    /** The search field in the action bar. */
    private MenuItem search() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) activity.findViewById(R.id.action_bar)).getMenu().findItem(R.id.action_search);
    }

    @Test
    public void searchListsTheMatchingUnitsOfEveryCategoryAndARowOpensItsConverter() {
        // search() is called again for the action view, so each use idles the looper and finds the
        // current menu item.
        search().expandActionView();
        ((SearchView) search().getActionView()).setQuery("metre", false);
        List<String> found = rows();
        // containsAll allows other matching categories as well, and the list itself is printed on
        // failure.
        assertTrue(found.toString(), found.containsAll(Arrays.asList("Length", "Area", "Volume")));
        // a rotation keeps the query and its results
        controller.recreate();
        // recreate replaces the activity, so the field is updated before the toolbar and the list
        // are read again.
        activity = controller.get();
        assertEquals("metre", ((SearchView) search().getActionView()).getQuery().toString());
        assertEquals(found, rows());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The first result row is a Length unit. Clicking it starts the converter with that
        // category's code and the unit's code.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent converter = shadowOf(activity).getNextStartedActivity();
        assertEquals("length", converter.getStringExtra(AppStateKeys.SELECTED_CATEGORY_CODE));
        assertEquals("m", converter.getStringExtra(AppStateKeys.SELECTED_SOURCE_UNIT_CODE));
        // the field closed, the categories again
        search().collapseActionView();
        // Collapsing the field restores the category list, with Favorites first again.
        assertEquals("Favorites", rows().get(0));
    }
}
