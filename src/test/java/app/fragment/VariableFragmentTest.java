/*
 * Robolectric tests of storing and recalling variables with the main screen's keys, and of the
 * variables list that RCL opens. start empties the static store before the screen starts, so each
 * test begins with no variables. listed reads a value out of the open list and is shared with the
 * add-variable form's tests. The tests press keys, then compare the calculator output or the list
 * rows.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.main.MainScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.algebra.VariableStore;

/** STO and ALPHA on the main screen's keys, and the variables list RCL opens. */
@RunWith(RobolectricTestRunner.class)
public class VariableFragmentTest extends MainScreen {

    @Override
    @Before
    public void start() {
        // Cleared before super.start so values stored by an earlier test neither show in the list
        // nor feed into calculations.
        VariableStore.entries().clear();
        super.start();
    }

    /** The value of the row named name in the open variables list. */
    public static String listed(View dialog, String name) {
        // Only the rows currently attached as children are searched, not the adapter's data, and
        // names must match exactly.
        RecyclerView list = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.txt_name)).getText().toString().equals(name)) {
                return ((TextView) row.findViewById(R.id.txt_value)).getText().toString();
            }
        }
        // null when no attached row carries that name.
        return null;
    }

    @Test
    public void storedVariableIsUsedInTheInput() {
        // 5 SHIFT RCL (STO) ALPHA (-) (A)
        press(R.id.btn_five, R.id.btn_shift, R.id.btn_rcl, R.id.btn_alpha, R.id.btn_neg);
        // Storing shows the stored value, 5, as the output.
        assertEquals("5", output());
        // ALPHA (-) recalls A: 5 × 2 = 10.
        press(R.id.btn_alpha, R.id.btn_neg, R.id.btn_multiply, R.id.btn_two, R.id.btn_equals);
        assertEquals("10", output());
    }

    @Test
    public void listShowsTheValuesAndClearAllSetsThemToZero() {
        // Stores 5 in A as in the previous test, then RCL opens the list.
        press(R.id.btn_five, R.id.btn_shift, R.id.btn_rcl, R.id.btn_alpha, R.id.btn_neg);
        press(R.id.btn_rcl);
        VariableFragment fragment = (VariableFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(VariableFragment.class.getSimpleName());
        View dialog = fragment.getView();
        // The list names the variable in lower case, "a".
        assertEquals("5", listed(dialog, "a"));

        // Clear all asks first; the latest dialog is the confirmation, and its positive button
        // carries out the clearing.
        dialog.findViewById(R.id.btn_clear).performClick();
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The same list view is refreshed in place, so A now reads 0, and A + 2 gives 2.
        assertEquals("0", listed(dialog, "a"));
        press(R.id.btn_alpha, R.id.btn_neg, R.id.btn_add, R.id.btn_two, R.id.btn_equals);
        assertEquals("2", output());

        // The close icon removes the fragment, so the lookup by tag finds nothing.
        dialog.findViewById(R.id.img_close).performClick();
        idle();
        assertEquals(null, controller.get().getSupportFragmentManager()
                .findFragmentByTag(VariableFragment.class.getSimpleName()));
    }
}
