/*
 * Drives the formula list screen inside CalculatorActivity under Robolectric and reads it back
 * through the fragment's adapter and the RecyclerView's view holders. Setup runs MainScreen's
 * start, opens the screen from the formulas menu item and takes the fragment from the content
 * view. Each test then searches through the search box, uses the screen's buttons through the
 * inherited press, and compares row names. Adapter rows are either tree nodes or plain strings,
 * and nameAt turns both into text.
 */
package formula.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.tree.ContentNode;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.main.CalculatorActivity;
import com.tool.calculator.casio.fx991.es.plus.main.MainScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FormulaListFragmentTest extends MainScreen {

    private CalculatorActivity activity;
    private FormulaListFragment fragment;

    @Override
    @Before
    public void start() {
        // Must come first: controller, an inherited field, is read right after it.
        super.start();
        activity = controller.get();
        shadowOf(activity).clickMenuItem(R.id.action_formulas);
        idle();
        // The cast fails with ClassCastException if another fragment fills the content view, and a
        // missing fragment leaves null for the later adapter calls.
        fragment = (FormulaListFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private void type(String text) {
        EditText search = activity.findViewById(R.id.edit_search);
        search.setText(text);
        // Fires the keyboard's search action after the text is set, as pressing Search would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private String nameAt(int position) {
        Object row = fragment.getAdapter().getRow(position);
        // Any row that is neither a ContentNode nor a String throws ClassCastException here.
        return row instanceof ContentNode ? ((ContentNode) row).resolveText(activity) : (String) row;
    }

    private FormulaViewHolder formulaRow(int position) {
        RecyclerView list = activity.findViewById(R.id.list_formulas);
        // Gives null when the row at that position has no bound view holder, for example when it
        // is scrolled off or not laid out yet.
        return (FormulaViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void opensTheTreeAndFindsANameTypedWithoutAccentsOrSpaces() {
        assertEquals("Geometry", nameAt(0));
        assertEquals("Area of a circle", nameAt(1));

        // The query has no accent and no space, yet it must match "Viète formulas" as the only
        // result.
        type("vieteformulas");

        assertEquals(1, fragment.getAdapter().getItemCount());
        assertEquals("Viète formulas", nameAt(0));
        FormulaViewHolder row = formulaRow(0);
        assertEquals(View.VISIBLE, row.imageView.getVisibility());
        assertEquals(View.VISIBLE, row.imageView2.getVisibility());
    }

    @Test
    public void aStarredFormulaIsListedUnderFavoritesUntilCleared() {
        type("circumference");
        // Stars the first search result, which the checks below expect to be the circumference
        // formula.
        formulaRow(0).btnAddToFavorite.performClick();

        press(R.id.btn_favorites);
        assertEquals(1, fragment.getAdapter().getItemCount());
        assertEquals("Circumference of a circle", nameAt(0));
        assertTrue(formulaRow(0).btnAddToFavorite.isChecked());

        press(R.id.btn_clear_favorites);
        assertEquals(0, fragment.getAdapter().getItemCount());
        press(R.id.btn_all);
        // Row 2 of the full list must be bound and be a formula row, or the cast or the button
        // read fails.
        assertEquals(false, formulaRow(2).btnAddToFavorite.isChecked());
    }

    @Test
    public void recentSearchesAreListedNewestFirst() {
        type("law");
        type("area");
        type("binomial");

        press(R.id.btn_history);

        List<String> shown = Arrays.asList(nameAt(0), nameAt(1), nameAt(2));
        // The three searches were typed as law, area, binomial and come back in reverse order.
        assertEquals(Arrays.asList("binomial", "area", "law"), shown);
    }
}
