/*
 * Exercises the constants list and the conversion picker opened from the main screen's menu. A row
 * is chosen by its displayed name, then keys are pressed and the output is read; controller,
 * press, idle and output come from MainScreen. Expected values are the speed of light, twice
 * standard gravity, and Planck's constant over the elementary charge. Temperature and length
 * conversions that bind to the term before them are checked too.
 */
package app.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.main.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The constants list and the conversion picker on the main screen, chosen as a user does, then evaluated. */
@RunWith(RobolectricTestRunner.class)
public class ConstantsPickerTest extends MainScreen {

    /** Taps the row of the open list whose name reads text; answers the number of rows. */
    private int choose(String tag, String text) {
        // The list is a fragment looked up by tag, and it must be open before a row can be chosen
        // from it.
        Fragment fragment = controller.get().getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " is not open", fragment);
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is created and bound straight from the adapter, so the RecyclerView needs
            // no measure or layout and rows off screen are reachable too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (text.equals(((TextView) holder.itemView.findViewById(R.id.txt_name)).getText().toString())) {
                // Counted before the click, since choosing a row closes the list.
                int rows = adapter.getItemCount();
                holder.itemView.findViewById(R.id.root).performClick();
                idle();
                // Choosing a row must also remove the fragment.
                assertEquals(null, controller.get().getSupportFragmentManager().findFragmentByTag(tag));
                return rows;
            }
        }
        throw new AssertionError(text + " not listed");
    }

    @Test
    public void speedOfLight() {
        shadowOf(controller.get()).clickMenuItem(R.id.action_constants);
        idle();
        assertEquals(40, choose("ConstantsFragment", "speed of light in vacuum"));
        press(R.id.btn_equals);
        // 299792458 m/s is the exact defined value, printed without an exponent.
        assertEquals("299792458", output());
    }

    @Test
    public void gravityTimesTwo() {
        shadowOf(controller.get()).clickMenuItem(R.id.action_constants);
        idle();
        choose("ConstantsFragment", "standard acceleration of gravity");
        press(R.id.btn_multiply, R.id.btn_two, R.id.btn_equals);
        // 9.80665 * 2 = 19.6133.
        assertEquals("19.6133", output());
    }

    @Test
    public void smallDivisorIsNoZero() {
        shadowOf(controller.get()).clickMenuItem(R.id.action_constants);
        idle();
        choose("ConstantsFragment", "Planck constant");
        press(R.id.btn_divied);
        shadowOf(controller.get()).clickMenuItem(R.id.action_constants);
        idle();
        choose("ConstantsFragment", "elementary charge");
        press(R.id.btn_equals);
        // 6.62607015e-34 / 1.602176634e-19 = 4.135667696e-15; the 1e-21 delta allows about 2.4e-7
        // of relative error, and a result rounded to zero would fail.
        assertEquals(4.135667696e-15, Double.parseDouble(output().replace("*10^", "E")), 1e-21);
        // and a quotient that is whole within the engine's tolerance stays whole
        press(R.id.btn_log10, R.id.btn_one, R.id.btn_zero, R.id.btn_zero, R.id.btn_zero, R.id.btn_equals);
        // log10(1000) must come out as exactly 3, printed without a decimal part.
        assertEquals("3", output());
    }

    @Test
    public void temperatures() {
        // a conversion takes the term before it, whichever operator stands next to it
        press(R.id.btn_two, R.id.btn_multiply, R.id.btn_one, R.id.btn_zero, R.id.btn_zero);
        shadowOf(controller.get()).clickMenuItem(R.id.action_conversions);
        idle();
        assertEquals(40, choose("UnitsFragment", "°C▶°F"));
        press(R.id.btn_equals);
        // The conversion applies to 100 only: 100 °C is 212 °F, and 2*212 = 424.
        assertEquals("424", output());

        press(R.id.btn_clear, R.id.btn_two, R.id.btn_one, R.id.btn_two);
        shadowOf(controller.get()).clickMenuItem(R.id.action_conversions);
        idle();
        choose("UnitsFragment", "°F▶°C");
        press(R.id.btn_multiply, R.id.btn_two, R.id.btn_equals);
        // 212 °F is 100 °C, then *2 gives 200, because the conversion binds before the
        // multiplication typed after it.
        assertEquals("200", output());
    }

    @Test
    public void lengthFactor() {
        press(R.id.btn_one);
        shadowOf(controller.get()).clickMenuItem(R.id.action_conversions);
        idle();
        choose("UnitsFragment", "in▶cm");
        press(R.id.btn_equals);
        // 1 inch is exactly 2.54 cm.
        assertEquals("2.54", output());
    }
}
