/*
 * Checks the history screen against calculations typed on the main screen it inherits from
 * MainScreen. Each test first presses keys through the inherited controller, then builds one or
 * more fresh HistoryActivity instances to read the stored entries. The helpers turn a row's views
 * into text, whether a view is a plain TextView or a DisplayView. The tests cover order, editing
 * back into the main input, deleting, confirmed clearing and the history setting.
 */
package com.tool.calculator.casio.fx991.es.plus.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.main.MainScreen;
import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.calc.config.EvaluateConfig;
import app.matrix.input.ExpressionList;
import app.parser.ExpressionParser;
import app.settings.Settings;

/** The history screen after calculations made with the keys of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest extends MainScreen {

    /** 1+2= and then 3x4=, a moment apart. */
    private void calculateTwo() throws InterruptedException {
        // 1+2 is the older entry and 3×4 the newer. The short sleep puts them at different
        // moments, so newest-first has one clear order.
        press(R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_equals);
        Thread.sleep(5);
        press(R.id.btn_three, R.id.btn_multiply, R.id.btn_four, R.id.btn_equals);
    }

    private static HistoryActivity open() {
        // Every call builds a new activity that reads the history again, so a second open() shows
        // whatever an earlier change left behind.
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().visible().get();
        idle();
        return history;
    }

    private static RecyclerView list(HistoryActivity history) {
        return history.findViewById(R.id.recycler_view);
    }

    private static View row(HistoryActivity history, int position) {
        // Only rows that have been laid out have a holder. The lists in these tests hold at most
        // two entries.
        return list(history).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(ExpressionList tokens) {
        return ExpressionParser.toExpressionString(tokens, EvaluateConfig.create());
    }

    private static String shown(View row, int id) {
        View view = row.findViewById(id);
        // The mode label is a plain TextView, while the input and output are DisplayViews whose
        // expression is turned into parser text.
        return view instanceof TextView ? ((TextView) view).getText().toString() : text(((DisplayView) view).getExpression());
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void listsBothNewestFirst() throws Exception {
        calculateTwo();
        HistoryActivity history = open();
        // Each row shows COMP, the mode in use, and the output of 3×4 is written as 3*4.
        assertEquals(2, list(history).getAdapter().getItemCount());
        View newest = row(history, 0);
        assertEquals("COMP", shown(newest, R.id.txt_mode));
        assertEquals("3*4", shown(newest, R.id.display_input));
        assertEquals("12", shown(newest, R.id.display_output));
        assertEquals("1+2", shown(row(history, 1), R.id.display_input));
        assertEquals("3", shown(row(history, 1), R.id.display_output));
    }

    @Test
    public void editPutsTheEntryBackIntoTheInput() throws Exception {
        calculateTwo();
        // The main screen opens history for a result. That intent is reused below, so the result
        // can be returned against the same request.
        shadowOf(controller.get()).clickMenuItem(R.id.action_history);
        android.content.Intent opened = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, opened).setup().visible().get();
        idle();
        row(history, 1).findViewById(R.id.img_edit).performClick();
        // Tapping edit finishes the history screen at once.
        assertTrue(history.isFinishing());
        // Hands the history screen's result back to the main activity by hand, as the system would
        // when the history screen closes.
        shadowOf(controller.get()).receiveResult(opened, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        idle();
        assertEquals("1+2", shown(R.id.display_input));
    }

    @Test
    public void deletedEntryStaysDeleted() throws Exception {
        calculateTwo();
        // Row 0 is the newest entry, 3×4, so only 1+2 should remain.
        row(open(), 0).findViewById(R.id.btn_delete).performClick();
        idle();
        HistoryActivity again = open();
        assertEquals(1, list(again).getAdapter().getItemCount());
        assertEquals("1+2", shown(row(again, 0), R.id.display_input));
    }

    @Test
    public void clearAllOnlyAfterConfirm() throws Exception {
        calculateTwo();
        HistoryActivity history = open();
        history.findViewById(R.id.btn_clear).performClick();
        // The negative answer leaves both entries in place.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, list(history).getAdapter().getItemCount());
        history.findViewById(R.id.btn_clear).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, list(history).getAdapter().getItemCount());
        // A fresh open confirms that the clear was stored, not just removed from the adapter.
        assertEquals(0, list(open()).getAdapter().getItemCount());
    }

    @Test
    public void nothingNewWithHistoryOff() throws Exception {
        press(R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_equals);
        // commit writes the setting synchronously, so it is in force before 3×4 is pressed. The
        // 1+2 entry made before the switch stays.
        PreferenceManager.getDefaultSharedPreferences(controller.get()).edit()
                .putBoolean(Settings.KEY_HISTORY, false).commit();
        press(R.id.btn_three, R.id.btn_multiply, R.id.btn_four, R.id.btn_equals);
        HistoryActivity history = open();
        assertEquals(1, list(history).getAdapter().getItemCount());
        assertEquals("1+2", shown(row(history, 0), R.id.display_input));
    }
}
