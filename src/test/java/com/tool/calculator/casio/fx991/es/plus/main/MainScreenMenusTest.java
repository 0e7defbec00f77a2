/*
 * Drives the calculator's main activity, held by the inherited controller, through its three menus
 * and checks where each choice leads. MODE dialog rows are found by the start of their name
 * through modeRow, then clicked on their root view, on a comparison button or on their document
 * button. The display's popup is reached through clickPopupItem, which searches the latest popup
 * window for its list. The ENG key's prefix popup is driven through its click listener. After each
 * click the tests call idle, so posted work has run before they read the mode, the fragment in
 * container_input or the shown text.
 */
package com.tool.calculator.casio.fx991.es.plus.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.converter.CategoryActivity;
import com.tool.calculator.casio.fx991.es.plus.converter.UnitConverterActivity;
import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;
import com.tool.calculator.casio.fx991.es.plus.view.matrix.MatrixDisplayView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import app.calc.catalog.currency.CurrencyManager;
import app.calc.config.EvaluateConfig;
import app.calc.ui.ParamsDisplayFragment;
import app.core.model.InequalityMode;
import app.display.fragment.ComplexDisplayFragment;
import app.model.CalcMode;
import app.parser.ExpressionParser;
import app.scan.ScanQuota;
import app.scan.ScanResult;
import app.settings.Settings;

/** The main screen's menus: the MODE list, the display's popup menu and the prefix popup. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenMenusTest extends MainScreen {

    /** The MODE list's row whose name starts so, laid out as the dialog shows it. */
    private static View modeRow(Dialog dialog, String name) {
        // Rows are read through findViewHolderForAdapterPosition, which returns null for a row
        // that is not bound, so every row must have been laid out in the dialog before this loop
        // runs.
        RecyclerView list = modeList(dialog);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Matches by prefix, and the first matching row in adapter order wins, so a short name
            // such as "COMP" returns whichever row starting with it comes first.
            if (((TextView) row.findViewById(R.id.txt_name)).getText().toString().startsWith(name)) {
                return row;
            }
        }
        // Reached only when no row's name starts with the given text, failing the test with the
        // text that was sought.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void modeListSwitchesToComplex() {
        press(R.id.btn_modes);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View row = modeRow(dialog, "CMPLX");
        // The row is chosen through its root_view child, and idle then lets the dialog close and
        // the display fragment be swapped before the checks.
        row.findViewById(R.id.root_view).performClick();
        idle();
        assertTrue(!dialog.isShowing());
        // Switching to CMPLX replaces the fragment in container_input with a
        // ComplexDisplayFragment and sets the activity's mode to COMPLEX.
        Object display = controller.get().getSupportFragmentManager().findFragmentById(R.id.container_input);
        assertTrue(display instanceof ComplexDisplayFragment);
        assertEquals(CalcMode.COMPLEX, controller.get().getMode());
        // the keys edit the new display
        press(R.id.btn_two, R.id.btn_add, R.id.btn_three, R.id.btn_equals);
        // 2 + 3 evaluates to 5 in the new display, which shows that the keyboard is wired to it.
        assertEquals("5", shown(R.id.display_output));
    }

    @Test
    public void unitConverterIsAScreenOfItsOwnWithTheShownValue() {
        // the value of the result, not its text in FIX 0 ("3")
        PreferenceManager.getDefaultSharedPreferences(controller.get()).edit()
                .putString(Settings.KEY_OUTPUT_FORMAT, "FIXED 0").commit();
        // The typed value is 2.5, so under FIXED 0 the converter must still receive 2.5 itself, as
        // the last assertion checks.
        press(R.id.btn_two, R.id.btn_decimal_separator, R.id.btn_five, R.id.btn_equals);
        press(R.id.btn_modes);
        modeRow(ShadowDialog.getLatestDialog(), "Unit converter").findViewById(R.id.root_view).performClick();
        idle();
        // The converter row starts CategoryActivity instead of switching mode, so the main screen
        // stays in COMPUTE.
        Intent units = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), units.getComponent().getClassName());
        assertEquals(CalcMode.COMPUTE, controller.get().getMode());
        // its Length row (after Favourites, History and the first group header) opens the converter on 2.5
        Context context = RuntimeEnvironment.getApplication();
        // Clears the active network and resets the CurrencyManager singleton before the category
        // screen is built, so it starts with no connection and no state left over from earlier
        // tests.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CurrencyManager.resetInstance();
        CategoryActivity list = Robolectric.buildActivity(CategoryActivity.class, units).setup().visible().get();
        idle();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // A zero measure and a 1000 by 100000 layout make the list tall enough to bind every row,
        // so position 3 has a view holder to click.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 100000);
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The converter is built from the exact intent that the category screen started for a
        // result, so the value handed on from the main screen reaches it.
        UnitConverterActivity converter = Robolectric.buildActivity(UnitConverterActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().visible().get();
        idle();
        // The converter's input display is turned back into text to read the value it received.
        assertEquals("2.5", ExpressionParser.toExpressionString(
                ((DisplayView) converter.findViewById(R.id.display_input)).getExpression(), EvaluateConfig.create()));
    }

    @Test
    public void inequalityRowChoosesItsComparison() {
        press(R.id.btn_modes);
        // the four comparisons of degree 2 share one row, its first '>' shown as '?'
        View row = modeRow(ShadowDialog.getLatestDialog(), "ax2 + bx + c ? 0");
        // The row's btn_less button chooses the LESS comparison directly, with no click on the row
        // itself.
        row.findViewById(R.id.btn_less).performClick();
        idle();
        // Choosing the comparison leaves an InequalityMode of degree 2 with operator LESS, edited
        // in a ParamsDisplayFragment.
        InequalityMode mode = (InequalityMode) controller.get().getMode();
        assertEquals(2, mode.getDegree());
        assertEquals(InequalityMode.LESS, mode.getOperator());
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.container_input)
                instanceof ParamsDisplayFragment);
        // and back to COMP, where the keys reach the calculator again
        press(R.id.btn_modes);
        modeRow(ShadowDialog.getLatestDialog(), "COMP").findViewById(R.id.root_view).performClick();
        idle();
        // 2 × 3 = 6 in the output display, which shows that leaving the parameter display gives
        // the keys back to the calculator.
        press(R.id.btn_two, R.id.btn_multiply, R.id.btn_three, R.id.btn_equals);
        assertEquals("6", shown(R.id.display_output));
    }

    @Test
    public void modeListOpensTable() {
        press(R.id.btn_modes);
        modeRow(ShadowDialog.getLatestDialog(), "TABLE").findViewById(R.id.root_view).performClick();
        idle();
        assertEquals(CalcMode.TABLE, controller.get().getMode());
        // f(x) = x^2, g(x) = 2x, start 1, end 3, step 1
        press(R.id.btn_var_x_2, R.id.btn_square, R.id.btn_equals, R.id.btn_two, R.id.btn_var_x_2, R.id.btn_equals,
                R.id.btn_one, R.id.btn_equals, R.id.btn_three, R.id.btn_equals, R.id.btn_one, R.id.btn_equals);
        // The table appears in the matrix view with one row for each x from start 1 to end 3 in
        // steps of 1, so 3 rows.
        MatrixDisplayView table = (MatrixDisplayView) controller.get().findViewById(R.id.matrix_display_view);
        assertEquals(View.VISIBLE, table.getVisibility());
        assertEquals(3, table.getMatrixData().getRows());
        // Row index 2 is x = 3, and its column 1 holds f(3) = 3^2 = 9.
        assertEquals("9", ExpressionParser.toExpressionString(table.getMatrixData().get(2, 1), EvaluateConfig.create()));
    }

    @Test
    public void infoButtonOpensTheModeDocument() {
        press(R.id.btn_modes);
        View row = modeRow(ShadowDialog.getLatestDialog(), "STAT");
        // The row's document button opens the mode's text instead of switching mode, and the
        // activity's txt_title and txt_content then show it.
        row.findViewById(R.id.btn_document).performClick();
        idle();
        TextView title = (TextView) controller.get().findViewById(R.id.txt_title);
        assertEquals("STAT", title.getText().toString());
        TextView content = (TextView) controller.get().findViewById(R.id.txt_content);
        assertTrue(content.getText().length() > 0);
        // The content must be neither empty nor the document_not_found text, so the STAT document
        // was really loaded.
        assertTrue(!content.getText().toString().equals(controller.get().getString(R.string.document_not_found)));
    }

    /** Clicks an item of the display's popup menu, as shown in its list. */
    private static void clickPopupItem(int itemId) {
        // Takes the application's most recent popup window, so this must be called right after the
        // press that opened the display's popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        // The popup's ListView is nested inside its content view, so findList searches for it.
        ListView list = findList(popup.getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are matched by menu id and not by title, so the lookup does not depend on the
            // label text.
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                // A null view is passed, and the call fires the list's item-click listener for
                // position i with that item's id.
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + itemId);
    }

    /**
     * Depth-first search that returns the first ListView in the subtree of view, or null if there
     * is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void copyAsLatexThenPaste() {
        press(R.id.btn_one, R.id.btn_divied, R.id.btn_two, R.id.btn_equals);
        // Pressing the output display after 1 ÷ 2 = opens the display's popup menu.
        press(R.id.display_output);
        clickPopupItem(R.id.action_export_latex);
        ClipboardManager clipboard = (ClipboardManager) controller.get().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the result as LaTeX, a \frac of 1 over 2, and a toast with the
        // copied text confirms it.
        assertEquals("\\frac{1}{2}", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(controller.get().getString(R.string.copied), ShadowToast.getTextOfLatestToast());

        // paste puts the copied expression into a new input
        press(R.id.btn_clear, R.id.btn_one, R.id.btn_add, R.id.display_output);
        clickPopupItem(R.id.action_paste);
        press(R.id.btn_equals);
        // 1 + 1/2 = 3/2, shown in the display's (numerator)/(denominator) text form.
        assertEquals("(3)/(2)", shown(R.id.display_output));

        // a percent after the pasted fraction takes all of it
        press(R.id.btn_clear, R.id.display_output);
        clickPopupItem(R.id.action_paste);
        press(R.id.btn_shift, R.id.btn_ans, R.id.btn_equals);
        // (1/2)% = 1/200.
        assertEquals("(1)/(200)", shown(R.id.display_output));
    }

    @Test
    public void scanUploadsAPickedImageUntilTheFreeScansAreUsedUp() throws Exception {
        // The scan menu item first asks for an image with ACTION_GET_CONTENT.
        shadowOf(controller.get()).clickMenuItem(R.id.action_scan);
        Intent pick = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri image = Uri.parse("content://images/1");
        // A one-byte stream is registered under the content URI, so the activity can open the
        // picked image through its content resolver.
        shadowOf(controller.get().getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[] {1}));
        // Delivers the picker's result as if the user had chosen the image, which starts the
        // upload.
        shadowOf(controller.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        idle();
        // the upload has no address: it ends in onError, and no scan is counted
        assertEquals("Expected URL scheme 'http' or 'https' but no colon was found", ShadowToast.getTextOfLatestToast());
        // A fresh ScanQuota over the same activity reads the stored count, which is still 5
        // because the failed upload used none.
        ScanQuota quota = new ScanQuota(controller.get());
        assertEquals(5, quota.readCount());
        // a reply shows its LaTeX and uses up a scan; with none left the entry is refused
        controller.get().onResult(new ScanResult(new JSONObject("{\"latex\":\"x^{2}\"}")));
        assertEquals("x^{2}", ShadowToast.getTextOfLatestToast());
        assertEquals(4, quota.readCount());
        // With the count written as 0, the scan item only shows the premium_only toast and starts
        // no picker.
        quota.writeCount(0);
        shadowOf(controller.get()).clickMenuItem(R.id.action_scan);
        assertEquals(controller.get().getString(R.string.premium_only), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void prefixKiloMultipliesByThousand() {
        // Typing 2 and then ENG opens the popup menu of prefixes.
        press(R.id.btn_two, R.id.btn_eng);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem kilo = null;
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if ("k".equals(popup.getMenu().getItem(i).getTitle().toString())) {
                kilo = popup.getMenu().getItem(i);
            }
        }
        // The popup offers 11 prefixes, one of them titled k.
        assertEquals(11, popup.getMenu().size());
        // The listener is called directly with the k item and must report the click as handled by
        // returning true.
        assertTrue(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(kilo));
        idle();
        // Kilo wraps the number as a product with 10^3, so 2 becomes 2*(10^3), which evaluates to
        // 2000.
        assertEquals("(2*(10^3))", shown(R.id.display_input));
        press(R.id.btn_equals);
        assertEquals("2000", shown(R.id.display_output));
    }
}
