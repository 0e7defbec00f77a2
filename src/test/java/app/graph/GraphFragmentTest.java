/*
 * Robolectric tests of the graph screen. document() writes the functions to an XML file in the
 * cache, and the screen is opened either through CalculatorActivity (showGraph or the GRAPH key)
 * or in a bare FragmentActivity (open). loaded() advances the main looper and fires onPageFinished
 * by hand, because Robolectric's WebView loads no page. GraphWebView then maps graph coordinates
 * to view pixels with toView and reports the view point of a plotted curve with pointOf, and the
 * tests compare the two within half a pixel. The remote config flag is reset after every test.
 */
package app.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;

import app.config.ConfigKeys;
import app.graph.GraphWebView.Plot;
import app.graph.model.FunctionEntry;
import app.graph.model.GraphDocument;
import app.graph.parser.DocumentWriter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.main.CalculatorActivity;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GraphFragmentTest {

    /** x^2-5x+6 as the engine writes it. */
    private static final String QUADRATIC = "6-5*x+x^2";

    @After
    public void resetConfig() {
        // FirebaseRemoteConfig is a shared singleton, so clearing the test value after each test
        // keeps the false flag set by graphFlagOffOpensNoGraph from reaching later tests.
        FirebaseRemoteConfig.getInstance().setValueForTest(ConfigKeys.KEY_ENABLE_GRAPH, null);
    }

    private static String document(String... functions) throws IOException {
        // Each function becomes a FunctionEntry over variable "x"; every call overwrites the same
        // graph.xml, and the returned path is what showGraph and newInstance read.
        GraphDocument document = new GraphDocument();
        for (String function : functions) {
            document.add(new FunctionEntry(function, "x", null));
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "graph.xml");
        DocumentWriter.write(document, file);
        return file.getPath();
    }

    /** Lets the fragment commit and lay out, then lets the page finish loading. */
    private static GraphWebView loaded(View root) {
        // Advances the main looper by 100 ms so posted layout and fragment work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        GraphWebView graph = root.findViewById(R.id.web_view);
        // The page-finished callback goes straight to the client the view registered, so that
        // client must be set by this point.
        shadowOf(graph).getWebViewClient().onPageFinished(graph, GraphWebView.PAGE_URL);
        return graph;
    }

    private static View open(String... functions) throws IOException {
        // commitNow() adds the fragment synchronously, so its views exist when the content
        // container is returned.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, GraphFragment.newInstance(document(functions))).commitNow();
        return activity.findViewById(android.R.id.content);
    }

    private static void assertSamePoint(PointF expected, PointF actual) {
        // The 0.5 px tolerance on each axis absorbs rounding between graph coordinates and pixels.
        assertEquals(expected.x, actual.x, 0.5f);
        assertEquals(expected.y, actual.y, 0.5f);
    }

    @Test
    public void graphOfTheQuadraticPassesThroughItsRoots() throws IOException {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // showGraph returns true while the graph flag is left at its default.
        assertTrue(activity.showGraph(document(QUADRATIC)));
        GraphWebView graph = loaded(activity.findViewById(android.R.id.content));

        // A zero width would mean no layout had happened, and toView would map nothing useful.
        assertTrue(graph.getMeasuredWidth() > 0);
        // x²−5x+6 is 0 at x = 2 and x = 3, and its value at 0 is 6.
        assertSamePoint(graph.toView(2, 0), graph.pointOf(QUADRATIC, Plot.CURVE, 2));
        assertSamePoint(graph.toView(3, 0), graph.pointOf(QUADRATIC, Plot.CURVE, 3));
        assertSamePoint(graph.toView(0, 6), graph.pointOf(QUADRATIC, Plot.CURVE, 0));
        // The page is asked to draw with a single call whose argument is a JSON object.
        assertTrue(shadowOf(graph).getLastEvaluatedJavascript().startsWith("draw('{"));
    }

    /** The keys pressed on the main screen. */
    private static void press(CalculatorActivity activity, int... keys) {
        // All keys are clicked first and the looper is idled once at the end, so the last key's
        // work has run before the caller checks.
        for (int key : keys) {
            activity.findViewById(key).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void graphKeyDrawsEachFunctionTypedInComp() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // x² − 1 : 2x (ALPHA CALC types ":"), then GRAPH
        press(activity, R.id.btn_var_x_2, R.id.btn_square, R.id.btn_subtract, R.id.btn_one, R.id.btn_alpha,
                R.id.btn_calc, R.id.btn_two, R.id.btn_var_x_2, R.id.btn_graph);
        GraphWebView graph = loaded(activity.findViewById(android.R.id.content));
        // the functions as ExpressionExporter writes them
        assertSamePoint(graph.toView(2, 3), graph.pointOf(" x ^2-1", Plot.CURVE, 2));
        assertSamePoint(graph.toView(2, 4), graph.pointOf("2 x ", Plot.CURVE, 2));

        // an input that does not read shows its error
        press(activity, R.id.btn_clear, R.id.btn_var_x_2, R.id.btn_subtract, R.id.btn_graph);
        assertEquals(activity.getString(R.string.syntax_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void graphFlagOffOpensNoGraph() throws IOException {
        // Set before the activity is built, so the flag is already false when showGraph is called.
        FirebaseRemoteConfig.getInstance().setValueForTest(ConfigKeys.KEY_ENABLE_GRAPH, false);
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();

        // showGraph returns false, and even after idling, no GraphFragment has been added.
        assertFalse(activity.showGraph(document(QUADRATIC)));
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof GraphFragment);
        }
    }

    @Test
    public void derivativeIntegralAndTangentWorkWithOneFunction() throws IOException {
        View root = open(QUADRATIC);
        GraphWebView graph = loaded(root);
        // The panel holding the derivative, integral and tangent toggles is shown when the
        // document has one function.
        assertEquals(View.VISIBLE, root.findViewById(R.id.panel_view).getVisibility());

        root.findViewById(R.id.btn_derivative).performClick();
        root.findViewById(R.id.btn_integral).performClick();
        root.findViewById(R.id.btn_tangent).performClick();
        // f' = 2x-5; the integral from 0 to 3 is 4.5; the tangent at the view's centre x=0 is 6-5x.
        assertSamePoint(graph.toView(2.5, 0), graph.pointOf(QUADRATIC, Plot.DERIVATIVE, 2.5));
        assertSamePoint(graph.toView(3, 4.5), graph.pointOf(QUADRATIC, Plot.INTEGRAL, 3));
        assertSamePoint(graph.toView(1, 1), graph.pointOf(QUADRATIC, Plot.TANGENT, 1));

        // A second click turns the derivative off, and pointOf gives null for a plot that is not
        // drawn.
        root.findViewById(R.id.btn_derivative).performClick();
        assertNull(graph.pointOf(QUADRATIC, Plot.DERIVATIVE, 2.5));
    }

    @Test
    public void togglesAreOffWithTwoFunctions() throws IOException {
        View root = open(QUADRATIC, "x");
        GraphWebView graph = loaded(root);
        // With two functions the panel is gone.
        assertEquals(View.GONE, root.findViewById(R.id.panel_view).getVisibility());

        // Clicking the hidden toggles draws no extra plot for either function.
        root.findViewById(R.id.btn_derivative).performClick();
        root.findViewById(R.id.btn_integral).performClick();
        root.findViewById(R.id.btn_tangent).performClick();
        for (String function : new String[]{QUADRATIC, "x"}) {
            for (Plot plot : new Plot[]{Plot.DERIVATIVE, Plot.INTEGRAL, Plot.TANGENT}) {
                assertNull(graph.pointOf(function, plot, 1));
            }
        }
    }

    @Test
    public void resetZoomRestoresTheFirstView() throws IOException {
        View root = open(QUADRATIC);
        GraphWebView graph = loaded(root);
        // Records where (1, 1) sits before zooming, to compare after the reset.
        PointF first = graph.toView(1, 1);

        pinchOut(graph);
        // The pinch must move (1, 1) by more than 1 px horizontally, which proves the zoom took
        // effect.
        assertNotEquals(first.x, graph.toView(1, 1).x, 1f);

        root.findViewById(R.id.btn_reset_zoom).performClick();
        // After the reset, (1, 1) is back where it was first, within half a pixel.
        assertSamePoint(first, graph.toView(1, 1));
    }

    /** Two fingers moving apart about the view's centre. */
    private static void pinchOut(View view) {
        float cx = view.getMeasuredWidth() / 2f;
        float cy = view.getMeasuredHeight() / 2f;
        // All events share one down time, and each later event is stamped 10 ms after the one
        // before.
        long down = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
        }
        // The first finger goes down alone at cx−50, matching pointer 0's position in the first
        // step.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, cx - 50, cy, 0));
        // The first step (spread 50) puts the second finger down at cx+50 with the first unmoved;
        // the moves then widen the gap from 100 px through 160 and 220 to 280 px.
        float[] spreads = {50, 50, 80, 110, 140};
        for (int step = 0; step < spreads.length; step++) {
            float spread = spreads[step];
            MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
            for (int i = 0; i < 2; i++) {
                coords[i] = new MotionEvent.PointerCoords();
                coords[i].x = cx + (i == 0 ? -spread : spread);
                coords[i].y = cy;
                coords[i].pressure = 1;
                coords[i].size = 1;
            }
            // The pointer index shifted into the action marks pointer 1 as the finger going down.
            int action = step == 0
                    ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : MotionEvent.ACTION_MOVE;
            // Two pointers are sent with the properties and coords above; the remaining arguments
            // are meta state, button state, x and y precision 1, then device id, edge flags,
            // source and flags, all 0.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * (step + 1), action, 2,
                    properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }
}
