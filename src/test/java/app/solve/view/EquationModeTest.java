/*
 * Robolectric tests of the EQN screen on the main screen, using the base class's press, output,
 * idle and controller. open switches to a mode with showEquation, and enter types each coefficient
 * followed by "=". pages presses "=" repeatedly and collects each output. gridShown checks whether
 * the coefficient grid is visible. Together they cover linear systems, polynomial roots, an
 * inequality, a recreated screen and an empty cell.
 */
package app.solve.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.main.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.core.model.CalcMode;
import app.core.model.InequalityMode;
import app.core.model.MatrixMode;
import app.core.model.SimpleMode;
import app.graph.GraphFragment;

/**
 * The EQN screen on the main screen: coefficients typed with the keys, each followed by "=";
 * "=" on the filled grid solves, and "=" steps through the result pages back to the grid.
 */
@RunWith(RobolectricTestRunner.class)
public class EquationModeTest extends MainScreen {

    private void open(CalcMode mode) {
        controller.get().showEquation(mode);
        idle();
    }

    /** Types each coefficient and "=", cell after cell. */
    private void enter(int... coefficients) {
        for (int c : coefficients) {
            // A negative coefficient is typed as the (-) key and then its digits: −5 becomes (-),
            // DIGITS[5], "=".
            if (c < 0) {
                press(R.id.btn_neg);
            }
            for (char digit : String.valueOf(Math.abs(c)).toCharArray()) {
                // Each character's offset from '0' selects its key from DIGITS.
                press(DIGITS[digit - '0']);
            }
            press(R.id.btn_equals);
        }
    }

    /** The outputs of "=" pressed n times. */
    private String pages(int n) {
        // Outputs are joined with single spaces, so two pages read "x=2 y=1".
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < n; i++) {
            press(R.id.btn_equals);
            shown.append(i > 0 ? " " : "").append(output());
        }
        return shown.toString();
    }

    private boolean gridShown() {
        return controller.get().findViewById(R.id.matrix_display_view).getVisibility() == View.VISIBLE;
    }

    @Test
    public void twoUnknowns() {
        open(new MatrixMode(2));
        // x+y=3, x-y=1
        enter(1, 1, 3, 1, -1, 1);
        assertEquals("x=2 y=1", pages(2));
        // One more "=" after the last page returns to the grid.
        press(R.id.btn_equals);
        assertTrue(gridShown());
    }

    @Test
    public void threeUnknownsOneNoneOrInfinitelyMany() {
        open(new MatrixMode(3));
        // x+y+z=6, 2x−y+z=3 and x+2y−z=2 are all met by x=1, y=2, z=3.
        enter(1, 1, 1, 6, 2, -1, 1, 3, 1, 2, -1, 2);
        assertEquals("x=1 y=2 z=3", pages(3));
        // "=" returns to the grid, then clear runs before the next system is typed.
        press(R.id.btn_equals, R.id.btn_clear);
        // The first two rows give x+y+z the values 1 and 2 at once, so there is no solution.
        enter(1, 1, 1, 1, 1, 1, 1, 2, 1, -1, 0, 0);
        assertEquals("No Solution", pages(1));
        press(R.id.btn_equals, R.id.btn_clear);
        // The second row is twice the first, which leaves one unknown free, so there are
        // infinitely many solutions.
        enter(1, 1, 1, 1, 2, 2, 2, 2, 1, -1, 0, 0);
        assertEquals("Infinite Solution", pages(1));
    }

    @Test
    public void quadraticRootsVertexGraphAndDecimal() {
        open(new SimpleMode(2));
        // x^2-5x+6=0
        enter(1, -5, 6);
        // Roots of x²−5x+6 are 3 and 2, and the vertex x is 5/2; its y is 25/4 − 25/2 + 6 = −1/4.
        assertEquals("x1=3 x2=2 x-VALUE MINIMUM=5/2", pages(3));
        // S⇔D shows the current page, 5/2, as 2.5; the next "=" moves on to the y-value.
        press(R.id.btn_s_to_d);
        assertEquals("2.5", output());
        assertEquals("y-VALUE MINIMUM=-1/4", pages(1));

        press(R.id.btn_graph);
        Fragment graph = controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(graph instanceof GraphFragment);
        // GRAPH writes the equation to solve_graph.xml in the cache, and the polynomial is stored
        // in the engine's order "6-5*x+x^2".
        File document = new File(controller.get().getCacheDir(), "solve_graph.xml");
        assertTrue(new String(readAll(document), StandardCharsets.UTF_8).contains("6-5*x+x^2"));
    }

    private static byte[] readAll(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            // IOException becomes an AssertionError, so the test fails without declaring throws.
            throw new AssertionError(e);
        }
    }

    @Test
    public void complexRootKeepsItsDecimalForm() {
        open(new SimpleMode(2));
        // x^2+1=0: roots are complex in any mode
        enter(1, 0, 1);
        // "=" shows the first root and S⇔D converts it, yet the output stays "(I)".
        press(R.id.btn_equals, R.id.btn_s_to_d);
        assertEquals("(I)", output());
    }

    @Test
    public void cubicAndQuarticRoots() {
        open(new SimpleMode(3));
        // (x−1)(x−2)(x−3) = x³−6x²+11x−6, with roots 1, 2 and 3.
        enter(1, -6, 11, -6);
        assertEquals("x1=1 x2=2 x3=3", pages(3));
        open(new SimpleMode(4));
        // x⁴−5x²+4 = (x²−1)(x²−4), with roots ±1 and ±2.
        enter(1, 0, -5, 0, 4);
        assertEquals("x1=-2 x2=-1 x3=1 x4=2", pages(4));
    }

    @Test
    public void inequality() {
        open(new InequalityMode(2, InequalityMode.GREATER));
        enter(1, 0, -1);
        // The roots of x²−1 are −1 and 1; only the end of the output is compared, from ")" on.
        assertTrue(pages(1).endsWith(")x<-1, 1<x"));
    }

    @Test
    public void gridKeptThroughRecreation() {
        open(new MatrixMode(2));
        // Only two coefficients are typed before recreation; the remaining four after it must
        // complete the same grid.
        enter(1, 1);
        controller.recreate();
        idle();
        enter(3, 1, -1, 1);
        assertEquals("x=2 y=1", pages(2));
    }

    @Test
    public void emptyCoefficientIsAnError() {
        open(new MatrixMode(2));
        // "=" on the empty first cell gives a Syntax ERROR toast and leaves the grid shown.
        press(R.id.btn_equals);
        assertEquals("Syntax ERROR", ShadowToast.getTextOfLatestToast());
        assertTrue(gridShown());
    }
}
