/*
 * Drives STAT mode end to end through MainScreen. stat() enters the mode before each test, and
 * data() opens a table type, clears it and types values. table() parses the nested-list text of
 * the output display into numbers, so the 1-VAR and regression rows can be checked by position.
 * The frequency test turns the setting on while a table is open. The empty test expects a toast
 * instead of a table.
 */
package calc.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.main.MainScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.model.CalcMode;

/** STAT mode: MODE, STAT, a type from the OPTN menu, the data typed in the editor, then the tables. */
@RunWith(RobolectricTestRunner.class)
public class StatModeTest extends MainScreen {

    @Before
    public void stat() {
        mode(CalcMode.STAT);
    }

    /** A type from the menu opens its table; it is cleared and each value is typed and "=". */
    private void data(int typeItem, int... values) {
        option(typeItem);
        // The table is cleared after it opens, so values left from an earlier test are not counted
        // with the new data.
        option(R.id.btn_stat_clear);
        for (int value : values) {
            press(DIGITS[value], R.id.btn_equals);
        }
    }

    /** The values of the table on the output, row by row (a row with the model's formula: NaN). */
    private List<Double> table() {
        String text = output();
        List<Double> values = new ArrayList<>();
        // The output reads {{label,==,value},{...}}. Two characters are cut from each end and the
        // text is split on "},{". For example, {{a,==,4},{b,==,y}} gives a value of 4 and then one
        // of y.
        for (String row : text.substring(2, text.length() - 2).split("\\},\\{")) {
            String value = row.substring(row.indexOf(",==,") + 4);
            // A value that is not a plain decimal or E number, such as a formula, becomes NaN, so
            // row positions stay fixed.
            values.add(value.matches("[-0-9.E]+") ? Double.parseDouble(value) : Double.NaN);
        }
        return values;
    }

    /** Mean, sigma, s, n, min, median and max of 2, 4, 4, 6 in the 1-VAR table. */
    private void assertOneVar() {
        List<Double> rows = table();
        // For 2, 4, 4, 6: row 0 is the mean 4 and row 4 is sqrt(2). Row 6 is sqrt(8/3), row 7 is n
        // = 4, and rows 8, 10 and 12 are the min, median and max.
        assertEquals(13, rows.size());
        assertEquals(4, rows.get(0), 1e-12);
        // written as the display writes numbers: ten significant digits
        assertEquals(1.414213562, rows.get(4), 0);
        assertEquals(1.632993162, rows.get(6), 0);
        assertEquals(4, rows.get(7), 0);
        assertEquals(2, rows.get(8), 0);
        assertEquals(4, rows.get(10), 0);
        assertEquals(6, rows.get(12), 0);
    }

    @Test
    public void singleVariable() {
        data(R.id.btn_stat_single_var, 2, 4, 4, 6);
        option(R.id.btn_stat_statistics);
        assertOneVar();
        assertTrue(output().contains("{(NumberOfItem),==,4}"));
    }

    @Test
    public void frequencyColumn() {
        option(R.id.btn_stat_single_var);
        // the setting turned on while the table is open: it gains the frequency column
        PreferenceManager.getDefaultSharedPreferences(controller.get()).edit()
                .putBoolean(controller.get().getString(R.string.key_pref_stat_frequency), true).apply();
        idle();
        option(R.id.btn_stat_clear);
        // Values and frequencies alternate: 2 once, 4 twice, 6 once. This is the same data as 2,
        // 4, 4, 6, so the 1-VAR rows match.
        for (int value : new int[]{2, 1, 4, 2, 6, 1}) {
            press(DIGITS[value], R.id.btn_equals);
        }
        option(R.id.btn_stat_statistics);
        assertOneVar();
    }

    @Test
    public void linearRegression() {
        // The pairs (1,2), (2,4) and (3,6) lie on y = 2x, so A = 0, B = 2 and r = 1. Row 0 is the
        // formula, which reads as NaN.
        data(R.id.btn_stat_linear, 1, 2, 2, 4, 3, 6);
        option(R.id.btn_stat_regression);
        // Y = A + BX, A, B, r
        List<Double> rows = table();
        assertEquals(4, rows.size());
        assertEquals(0, rows.get(1), 1e-12);
        assertEquals(2, rows.get(2), 1e-12);
        assertEquals(1, rows.get(3), 1e-12);
        // the sums, means and deviations of the paired data: n = 3, the sum of xy 28
        option(R.id.btn_stat_statistics);
        // Row 7 is n = 3 and row 15 is the sum of xy: 2 + 8 + 18 = 28.
        assertEquals(3, table().get(7), 0);
        assertEquals(28, table().get(15), 1e-12);
    }

    @Test
    public void emptyTable() {
        // No values are given, so the cleared table stays empty.
        data(R.id.btn_stat_single_var);
        option(R.id.btn_stat_statistics);
        assertEquals(controller.get().getString(R.string.input_empty), ShadowToast.getTextOfLatestToast());
    }
}
