/*
 * Robolectric tests for the per-mode history kept by HistoryStore. Every save, load, delete and
 * clear goes through a fresh HistoryStore for COMPUTE, so entries must persist beyond one
 * instance. Inputs and outputs are built by ExpressionParser and turned back into text for
 * comparing. The history setting is switched off through the default shared preferences.
 */
package app.data.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.calc.config.EvaluateConfig;
import app.matrix.input.ExpressionList;
import app.model.RegressionOptions;
import app.parser.ExpressionParser;
import app.settings.Settings;

/** The calculator history as saved per mode: save, reload, delete one, clear, history off. */
@RunWith(RobolectricTestRunner.class)
public class HistoryStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Renders a token list back to its string with a default EvaluateConfig, so "1+2" saved reads
     * back as "1+2".
     */
    private static String text(ExpressionList tokens) {
        return ExpressionParser.toExpressionString(tokens, EvaluateConfig.create());
    }

    /**
     * Each call builds its own store and parses both sides into token lists before adding.
     */
    private void save(String input, String output) {
        new HistoryStore(context, RegressionOptions.COMPUTE)
                .add(new ConverterResult(ExpressionParser.parse(input), ExpressionParser.parse(output), RegressionOptions.COMPUTE));
    }

    @Test
    public void savedEntriesReloadAndDeleteLasts() {
        save("1+2", "3");
        save("3*4", "12");

        List<ConverterResult> loaded = new HistoryStore(context, RegressionOptions.COMPUTE).load();
        // Entries load in the order they were saved: index 0 is the first save and index 1 the
        // second.
        assertEquals(2, loaded.size());
        assertEquals("1+2", text(loaded.get(0).getInput()));
        assertEquals("12", text(loaded.get(1).getOutput()));
        assertSame(RegressionOptions.COMPUTE, loaded.get(0).getOption());

        // The entry passed is the reloaded one, not the object that was saved, so delete must
        // match entries by content or identity from load; afterwards only "3*4" remains.
        new HistoryStore(context, RegressionOptions.COMPUTE).delete(loaded.get(0));
        List<ConverterResult> after = new HistoryStore(context, RegressionOptions.COMPUTE).load();
        assertEquals(1, after.size());
        assertEquals("3*4", text(after.get(0).getInput()));

        new HistoryStore(context, RegressionOptions.COMPUTE).clear();
        assertTrue(new HistoryStore(context, RegressionOptions.COMPUTE).load().isEmpty());
    }

    @Test
    public void historyOffSavesNothing() {
        // commit() writes synchronously, so the setting is in place before save runs.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(Settings.KEY_HISTORY, false).commit();
        save("1+2", "3");
        assertTrue(new HistoryStore(context, RegressionOptions.COMPUTE).load().isEmpty());
    }
}
