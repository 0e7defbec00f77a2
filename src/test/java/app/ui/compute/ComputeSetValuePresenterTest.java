/*
 * Drives CALC through MainScreen key presses. Each variable in the typed input is prompted in turn
 * and answered with "=", then the input is evaluated and the menu stack is left empty. A second
 * CALC shows each earlier answer as the prompt's output. AC during a prompt abandons CALC and
 * leaves a blank calculation.
 */
package app.ui.compute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.main.MainScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.algebra.VariableStore;

/** CALC on the main screen: "a=?" for each variable of the input, then the input runs. */
@RunWith(RobolectricTestRunner.class)
public class ComputeSetValuePresenterTest extends MainScreen {

    @Override
    @Before
    public void start() {
        // VariableStore keeps its entries between tests. It is cleared before the screen starts so
        // that no earlier value appears under a prompt.
        VariableStore.entries().clear();
        super.start();
    }

    @Test
    public void asksEachVariableThenRunsTheInput() {
        // A + B, CALC
        press(R.id.btn_alpha, R.id.btn_neg, R.id.btn_add, R.id.btn_alpha, R.id.btn_degree, R.id.btn_calc);
        // The keys typed A + B, so the first prompt is for a. After a=1 and b=2 the input runs and
        // shows 1 + 2 = 3.
        assertEquals("a=?", shown(R.id.display_input));
        press(R.id.btn_one, R.id.btn_equals);
        assertEquals("b=?", shown(R.id.display_input));
        press(R.id.btn_two, R.id.btn_equals);
        assertEquals("3", shown(R.id.display_output));
        // Once the input has run, no prompt remains on the menu stack.
        assertTrue(controller.get().getMenuStack().isEmpty());

        // CALC again: the prompt shows the value given before, and "=" alone keeps it
        press(R.id.btn_calc);
        assertEquals("a=?", shown(R.id.display_input));
        assertEquals("1", shown(R.id.display_output));
        // The first "=" keeps a at 1, then b is set to 5, so the result is 1 + 5 = 6.
        press(R.id.btn_equals, R.id.btn_five, R.id.btn_equals);
        assertEquals("6", shown(R.id.display_output));
    }

    @Test
    public void clearLeavesThePrompt() {
        // AC while the a=? prompt is open drops CALC entirely: the stack empties and the input
        // line is cleared. The next keys then form a new calculation that gives 2.
        press(R.id.btn_alpha, R.id.btn_neg, R.id.btn_calc, R.id.btn_clear);
        assertTrue(controller.get().getMenuStack().isEmpty());
        assertEquals("", shown(R.id.display_input));
        press(R.id.btn_two, R.id.btn_equals);
        assertEquals("2", shown(R.id.display_output));
    }
}
