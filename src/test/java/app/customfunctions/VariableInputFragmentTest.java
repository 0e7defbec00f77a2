/*
 * Robolectric tests for the form that adds a named variable, reached through the main screen's
 * keys. start empties the store, presses RCL to open the variables list and clicks its add icon,
 * keeping the list fragment's root view in dialog. add fills the name and value fields, clicks add
 * and idles so the handler's result is visible. The tests then check three things: the listed
 * value, the field errors or toast, and what VariableStore holds afterwards.
 */
package app.customfunctions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.main.MainScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.matheclipse.core.eval.ExprEvaluator;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.algebra.VariableStore;
import app.fragment.VariableFragment;
import app.fragment.VariableFragmentTest;

/** A new variable by name and value, from the add icon of the variables list RCL opens. */
@RunWith(RobolectricTestRunner.class)
public class VariableInputFragmentTest extends MainScreen {

    /**
     * Root view of the variables list fragment; the form's fields are found through it, so once
     * the form closes, lookups of its ids return null.
     */
    private View dialog;

    @Override
    @Before
    public void start() {
        // The store is reached statically, so without this its entries from an earlier test would
        // show in the list and the lookups.
        VariableStore.entries().clear();
        super.start();
        // RCL opens the variables list, its add icon the form in it
        press(R.id.btn_rcl);
        // The list fragment is found by its simple class name as tag; if RCL did not open it,
        // getView() here would throw.
        dialog = controller.get().getSupportFragmentManager()
                .findFragmentByTag(VariableFragment.class.getSimpleName()).getView();
        dialog.findViewById(R.id.img_add).performClick();
        // Runs the add icon's pending work so the form's fields exist before field() looks them
        // up.
        idle();
    }

    private EditText field(int id) {
        return (EditText) dialog.findViewById(id);
    }

    private void add(String name, String value) {
        field(R.id.edit_name).setText(name);
        field(R.id.edit_value).setText(value);
        dialog.findViewById(R.id.btn_add).performClick();
        // Lets the add handler finish (close the form, refresh the list or set an error) before
        // the test reads anything.
        idle();
    }

    @Test
    public void addedVariableIsListedAndUsedInACalculation() {
        add("k1", "2+3");
        // the form closes and the list shows the value
        assertNull(dialog.findViewById(R.id.edit_name));
        // The list shows the evaluated value, so "2+3" appears as "5".
        assertEquals("5", VariableFragmentTest.listed(dialog, "k1"));

        // 100 × k1 with k1 = 5 gives 500.
        press(R.id.btn_one, R.id.btn_zero, R.id.btn_zero, R.id.btn_multiply);
        // no key types a name: the variable goes in as the keys put theirs
        controller.get().getCalculator().insert(VariableStore.getVariable("k1"));
        press(R.id.btn_equals);
        assertEquals("500", output());
    }

    @Test
    public void badNameOrValueIsRefused() {
        add("", "1");
        // A refused entry keeps the form open, so each following add reuses the same fields and
        // reads the newest error.
        assertEquals(controller.get().getString(R.string.input_empty), field(R.id.edit_name).getError().toString());
        add("1x", "1");
        assertEquals("A-Za-z0-9_", field(R.id.edit_name).getError().toString());
        add("k", "");
        assertEquals(controller.get().getString(R.string.input_empty), field(R.id.edit_value).getError().toString());

        // The expected text comes from the evaluator's own parse exception, so the test follows
        // whatever message the parser gives rather than a fixed string.
        String message = null;
        try {
            new ExprEvaluator().parse("2+*");
        } catch (Exception e) {
            message = e.getMessage();
        }
        add("k", "2+*");
        assertEquals(message, field(R.id.edit_value).getError().toString());
        // A value that does not parse stores nothing under the name.
        assertNull(VariableStore.lookup("k"));
        // the value is evaluated as COMP evaluates it: 1/0 is its Math ERROR, and the form stays open
        add("zero", "1/0");
        assertEquals(controller.get().getString(R.string.math_error), ShadowToast.getTextOfLatestToast());
        assertEquals("zero", field(R.id.edit_name).getText().toString());
        assertNull(VariableStore.lookup("zero"));
    }
}
