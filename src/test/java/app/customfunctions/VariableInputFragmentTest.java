package app.customfunctions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.main.CalculatorActivity;
import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.matheclipse.core.eval.ExprEvaluator;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

import app.algebra.VariableStore;
import app.calc.config.EvaluateConfig;
import app.parser.ExpressionParser;

/** A new variable by name and value, over the main screen. */
@RunWith(RobolectricTestRunner.class)
public class VariableInputFragmentTest {
    private ActivityController<CalculatorActivity> controller;
    private View form;

    @Before
    public void start() {
        VariableStore.entries().clear();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = Robolectric.buildActivity(CalculatorActivity.class).setup().visible();
        VariableInputFragment fragment = VariableInputFragment.newInstance();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        form = fragment.getView();
        idle();
    }

    @After
    public void stop() {
        ShadowPausedAsyncTask.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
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

        for (int id : new int[]{R.id.btn_one, R.id.btn_zero, R.id.btn_zero, R.id.btn_multiply}) {
            controller.get().findViewById(id).performClick();
            idle();
        }
        // no key types a name: the variable goes in as the keys put theirs
        controller.get().getCalculator().insert(VariableStore.getVariable("rate"));
        controller.get().findViewById(R.id.btn_equals).performClick();
        idle();
        DisplayView output = (DisplayView) controller.get().findViewById(R.id.display_output);
        assertEquals(20.0, Double.parseDouble(
                ExpressionParser.toExpressionString(output.getExpression(), EvaluateConfig.create())), 1e-9);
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
