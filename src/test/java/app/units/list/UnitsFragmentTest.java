package app.units.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.calc.catalog.currency.CurrencyManager;
import app.prefs.PreferenceUtils;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.converter.CategoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The unit categories list as it opens, and after a converter screen returns. */
@RunWith(RobolectricTestRunner.class)
public class UnitsFragmentTest {

    private CategoryActivity activity;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CurrencyManager.resetInstance();
        activity = Robolectric.buildActivity(CategoryActivity.class).setup().visible().get();
    }

    /** The text of each row: category names, with the group headers in between. */
    private List<String> rows() {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView text = holder.itemView.findViewById(R.id.txt_name);
            rows.add((text != null ? text : (TextView) holder.itemView.findViewById(R.id.txt_title)).getText().toString());
        }
        return rows;
    }

    @Test
    public void showsFavouritesHistoryThenTheCategoriesInTheirGroups() {
        List<String> rows = rows();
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
        PreferenceUtils.saveString(activity, "pref_categorySorting", "A");
        activity.getSupportFragmentManager().getFragments().get(0)
                .onActivityResult(CategoryActivity.REQUEST_CODE, Activity.RESULT_CANCELED, null);
        List<String> rows = rows();
        assertEquals("Acceleration", rows.get(2));
        assertEquals("Angle", rows.get(3));
        assertEquals(2 + 30, rows.size());
    }
}
