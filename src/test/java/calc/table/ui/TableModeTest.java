/*
 * Builds the TABLE screen by hand on the main activity. start puts a TableFragment in
 * container_input and binds a TableEditor to it. It then makes a TableController the editor's
 * session factory, installs the editor as the calculator's key handler and opens the f(x) prompt.
 * Tests type entries with press and read the MatrixDisplayView cells and prompts back as text. The
 * zero-step test skips the keys: it sets rows on the fragment and calls the controller itself.
 */
package calc.table.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.main.CalculatorActivity;
import com.tool.calculator.casio.fx991.es.plus.main.MainScreen;
import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;
import com.tool.calculator.casio.fx991.es.plus.view.matrix.MatrixDisplayView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.calc.config.EvaluateConfig;
import app.matrix.input.ArrayExpression;
import app.matrix.input.ExpressionList;
import app.parse.error.CauseWrapperError;
import app.parser.ExpressionParser;
import app.table.editor.TableEditor;
import app.table.model.TableListener;
import app.table.model.TableResult;
import calc.table.TableController;

/**
 * The TABLE screen on the main screen, hosted as its code implies (TableFragment, TableEditor,
 * TableController): f(x), g(x), Start, End and Step typed with the keys, each followed by "=".
 */
@RunWith(RobolectricTestRunner.class)
public class TableModeTest extends MainScreen {
    private TableFragment display;
    private TableController presenter;

    @Override
    @Before
    public void start() {
        super.start();
        CalculatorActivity activity = controller.get();
        display = TableFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_input, display, TableFragment.TAG).commitNow();
        TableEditor editor = new TableEditor();
        editor.bind(display);
        presenter = new TableController(activity, display, null);
        editor.setSessionFactory(presenter);
        // From here on, the main screen's keys go to the table editor instead of the calculation
        // input.
        activity.getCalculator().setKeyHandler(editor);
        // the mode starts at the f(x) prompt, as AC restarts it
        editor.onRefresh();
        idle();
    }

    private static String text(ExpressionList tokens) {
        return ExpressionParser.toExpressionString(tokens, EvaluateConfig.create().setKeepAllVariables(true)).trim();
    }

    private MatrixDisplayView table() {
        return (MatrixDisplayView) controller.get().findViewById(R.id.matrix_display_view);
    }

    private String rows() {
        ArrayExpression cells = table().getMatrixData();
        StringBuilder shown = new StringBuilder();
        for (int r = 0; r < cells.getRows(); r++) {
            for (int c = 0; c < cells.getColumns(); c++) {
                // Cells are joined by spaces and rows by " | ", so the rows for x = 1 and x = 2
                // read "1 1 2 | 2 4 4".
                shown.append(c == 0 ? (r == 0 ? "" : " | ") : " ").append(text(cells.get(r, c)));
            }
        }
        return shown.toString();
    }

    @Test
    public void squaresWithGAndCellClick() {
        press(R.id.btn_var_x_2, R.id.btn_square, R.id.btn_equals);
        // After f(x) and "=", the second output line shows the next prompt, g(x)=.
        assertEquals("g(x)=", text(((DisplayView) controller.get().findViewById(R.id.display_output_2)).getExpression()));
        press(R.id.btn_two, R.id.btn_var_x_2, R.id.btn_equals);
        // Start 1, End 5 and Step 1 are each closed with "=", and the last "=" produces the table.
        press(R.id.btn_one, R.id.btn_equals, R.id.btn_five, R.id.btn_equals, R.id.btn_one, R.id.btn_equals);

        assertEquals(View.VISIBLE, table().getVisibility());
        // Each row holds x, x² and 2x.
        assertEquals("1 1 2 | 2 4 4 | 3 9 6 | 4 16 8 | 5 25 10", rows());

        // a cell of the f(x) column shows its value as the output
        ((View) table().getEditor(2, 1)).performClick();
        idle();
        DisplayView output = (DisplayView) controller.get().findViewById(R.id.display_output);
        assertEquals("9", text(output.getExpression()));
    }

    @Test
    public void gOffSkipsItsPromptAndColumn() {
        presenter.getConfig().setSimplify(false);
        press(R.id.btn_two, R.id.btn_var_x_2, R.id.btn_subtract, R.id.btn_one, R.id.btn_equals);
        // Here the prompt after f(x) is Start?, so no g(x) is asked and each row has two cells.
        assertEquals("Start?", text(((DisplayView) controller.get().findViewById(R.id.display_output_2)).getExpression()));
        // Start 0, End 2 and Step 0.5 give five rows of x and 2x - 1.
        press(R.id.btn_zero, R.id.btn_equals, R.id.btn_two, R.id.btn_equals,
                R.id.btn_zero, R.id.btn_decimal_separator, R.id.btn_five, R.id.btn_equals);
        // the decimals as the display writes numbers
        assertEquals("0 -1 | 0.5 0 | 1 1 | 1.5 2 | 2 3", rows());
    }

    @Test
    public void incompleteFunctionShowsItsError() {
        press(R.id.btn_var_x_2, R.id.btn_add, R.id.btn_equals);
        // "x +" with nothing after the operator is rejected at "=" with the syntax-error toast.
        assertEquals(controller.get().getString(R.string.syntax_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void zeroStepGivesTheEngineError() {
        String[] entries = {"x^2", "2*x", "1", "5", "0"};
        for (int step = 0; step < entries.length; step++) {
            // Rows 0 to 4 are f(x), g(x), Start, End and Step, each set with the same parsed
            // expression in both arguments.
            display.setRow(step, ExpressionParser.parse(entries[step]), ExpressionParser.parse(entries[step]));
        }
        // A one-element array lets the anonymous listener store the error so it can be checked
        // after idle.
        final Exception[] failure = new Exception[1];
        presenter.onRequest(new TableListener() {
            @Override
            public void onResult(TableResult result) {
            }

            @Override
            public void onError(Exception error) {
                failure[0] = error;
            }
        });
        // Idling lets the controller's pending work report back before failure[0] is read.
        idle();
        // Step 0 reaches the listener through onError as a CauseWrapperError, not through
        // onResult.
        assertTrue(failure[0] instanceof CauseWrapperError);
    }
}
