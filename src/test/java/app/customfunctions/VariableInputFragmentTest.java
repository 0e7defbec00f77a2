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

import app.algebra.VariableStore;
import app.calc.config.EvaluateConfig;
import app.parser.ExpressionParser;

/** A new variable by name and value, over the main screen. */
@RunWith(RobolectricTestRunner.class)
public class VariableInputFragmentTest extends MainScreen {

    private View form;

    @Override
    @Before
    public void start() {
        VariableStore.entries().clear();
        super.start();
        VariableInputFragment fragment = VariableInputFragment.newInstance();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        form = fragment.getView();
        idle();
    }

    private EditText field(int id) {
        return (EditText) form.findViewById(id);
    }

    private void add(String name, String value) {
        field(R.id.edit_name).setText(name);
        field(R.id.edit_value).setText(value);
        form.findViewById(R.id.btn_add).performClick();
        idle();
    }

    @Test
    public void addedVariableIsUsedInACalculation() {
        add("rate", "0.2");
        assertEquals("0.2", ExpressionParser.toExpressionString(VariableStore.lookup("rate"), EvaluateConfig.create()));

        press(R.id.btn_one, R.id.btn_zero, R.id.btn_zero, R.id.btn_multiply);
        // no key types a name: the variable goes in as the keys put theirs
        controller.get().getCalculator().insert(VariableStore.getVariable("rate"));
        press(R.id.btn_equals);
        assertEquals(20.0, Double.parseDouble(output()), 1e-9);
    }

    @Test
    public void badNameOrValueIsRefused() {
        add("", "1");
        assertEquals(controller.get().getString(R.string.input_empty), field(R.id.edit_name).getError().toString());
        add("1x", "1");
        assertEquals("A-Za-z0-9_", field(R.id.edit_name).getError().toString());
        add("k", "");
        assertEquals(controller.get().getString(R.string.input_empty), field(R.id.edit_value).getError().toString());

        String message = null;
        try {
            new ExprEvaluator().parse("2+*");
        } catch (Exception e) {
            message = e.getMessage();
        }
        add("k", "2+*");
        assertEquals(message, field(R.id.edit_value).getError().toString());
        assertNull(VariableStore.lookup("k"));
    }
}
