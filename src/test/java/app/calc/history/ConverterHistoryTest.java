package app.calc.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.algebra.ConstantFactory;
import app.calc.catalog.currency.CurrencyManager;
import app.calc.config.EvaluateConfig;
import app.data.history.HistoryStore;
import app.matrix.input.ExpressionList;
import app.model.RegressionOptions;
import app.parser.ExpressionParser;
import app.settings.AppStateKeys;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.converter.CategoryActivity;
import com.tool.calculator.casio.fx991.es.plus.converter.UnitConverterActivity;
import com.tool.calculator.casio.fx991.es.plus.history.HistoryActivity;
import com.tool.calculator.casio.fx991.es.plus.view.display.MathDisplay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The converter history, opened from the units list: its entry reopens the converter. */
@RunWith(RobolectricTestRunner.class)
public class ConverterHistoryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshCatalogueNoNetwork() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CurrencyManager.resetInstance();
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycler_view);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 4000);
        return recycler;
    }

    @Test
    public void historyEntryReopensTheConverterWithItsValue() throws Exception {
        ExpressionList label = new ExpressionList();
        label.add(ConstantFactory.makeConstant("km → mi"));
        HistoryEntry entry = new HistoryEntry(label, ExpressionParser.parse("3.10686"));
        entry.setCategoryCode("length");
        entry.setSourceUnitCode("km");
        entry.setTargetUnitCode("mi");
        entry.setSourceValue("5");
        new HistoryStore(context, RegressionOptions.UNIT_CONVERTER).add(entry);

        CategoryActivity units = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        list(units).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.drawerItem).performClick();
        Intent toHistory = shadowOf(units).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), toHistory.getComponent().getClassName());

        Activity history = Robolectric.buildActivity(HistoryActivity.class, toHistory).setup().get();
        for (int i = 0; i < 100 && list(history).getChildCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        View row = list(history).getChildAt(0);
        assertEquals("Unit converter", ((TextView) row.findViewById(R.id.txt_mode)).getText().toString());
        assertTrue(ExpressionParser.toExpressionString(
                ((MathDisplay) row.findViewById(R.id.display_input)).getExpression(), EvaluateConfig.create()).contains("km → mi"));
        row.findViewById(R.id.img_edit).performClick();
        assertTrue(history.isFinishing());

        shadowOf(units).receiveResult(toHistory, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        Intent converter = shadowOf(units).getNextStartedActivity();
        assertEquals(UnitConverterActivity.class.getName(), converter.getComponent().getClassName());
        assertEquals("length", converter.getStringExtra(AppStateKeys.SELECTED_CATEGORY_CODE));
        assertEquals("km", converter.getStringExtra(AppStateKeys.SELECTED_SOURCE_UNIT_CODE));
        assertEquals("mi", converter.getStringExtra(AppStateKeys.TARGET_UNIT_CODE_KEY));
        assertEquals("5", converter.getStringExtra(AppStateKeys.INITIAL_VALUE_KEY));
    }
}
