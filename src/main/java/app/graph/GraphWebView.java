/*
 * Plots functions by computing here and drawing in a web page. The curves list holds each parsed
 * function with flags for its derivative, integral and tangent. Adding, removing, toggling,
 * zooming, panning, resizing and the page finishing all call refresh. Once the page is loaded and
 * rendering is not stopped, refresh samples every shown plot across the width, maps the values to
 * pixels through the centre and scale fields, and sends the page one JSON scene. Every engine
 * evaluation holds the CalcEngine singleton's lock.
 */
package app.graph;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.calc.eval.CalcEngine;
import app.graph.model.FunctionEntry;
import app.graph.model.GraphEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.hipparchus.analysis.UnivariateFunction;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.matheclipse.core.generic.UnaryNumerical;
import org.matheclipse.core.interfaces.ISymbol;

/**
 * The graph surface: a web page (assets/graph/graph.html) draws what this view works out. The
 * functions are evaluated here with the engine and mapped to view pixels; the page only draws the
 * axes and the point lists it is given. Pinch zooms, a drag moves the view.
 */
public class GraphWebView extends WebView implements GraphView {

    /**
     * The constructor loads this page once; onPageFinished then marks the view as loaded.
     */
    static final String PAGE_URL = "file:///android_asset/graph/graph.html";

    /** Function units across the view's width in the first view, centred on the origin. */
    private static final double FIRST_WIDTH_UNITS = 20;
    /** One sample every this many pixels. */
    private static final int SAMPLE_STEP = 2;
    /**
     * Opaque black, used when a curve comes without a colour; only the low 24 bits reach the page.
     */
    private static final int DEFAULT_COLOR = 0xff000000;

    /** What is drawn for a function: its curve, and the extras the graph screen toggles. */
    public enum Plot {
        CURVE, DERIVATIVE, INTEGRAL, TANGENT
    }

    /**
     * The expression text is the key for removal, show and hide. Several curves may share one
     * expression, and every one of them is affected.
     */
    private static class Curve {
        final String expression;
        final int color;
        final UnaryNumerical function;
        /**
         * Computed on first use and then reused for every later sample.
         */
        UnivariateFunction derivative;
        boolean tangent;
        boolean showDerivative;
        boolean integral;

        Curve(String expression, String variable, int color) {
            this.expression = expression;
            this.color = color;
            CalcEngine engine = CalcEngine.getInstance();
            // The variable text must parse to a symbol; anything else makes the cast throw out of
            // addColoredCurve.
            this.function = new UnaryNumerical(engine.parse(expression), (ISymbol) engine.parse(variable),
                    engine.getParser().getEvalEngine());
        }

        UnivariateFunction derivative() {
            if (derivative == null) {
                // Built under the engine lock because it works through the shared engine.
                synchronized (CalcEngine.getInstance()) {
                    derivative = function.derivative();
                }
            }
            return derivative;
        }
    }

    /**
     * Drawing order is the order of addition; the same expression can appear more than once.
     */
    private final List<Curve> curves = new ArrayList<>();
    private GraphLoadedListener loadedListener;
    /**
     * Set by onPageFinished; until then refresh does nothing, and curves added before that are
     * drawn when the page finishes.
     */
    private boolean loaded;
    /**
     * Set by stopRendering and never cleared, so refresh does nothing from then on.
     */
    private boolean stopped;
    /**
     * When set, a pinch scales x and y by separate span ratios; it only affects later pinches.
     */
    private boolean independentZoom;

    /** The function point at the view's centre, and pixels per unit; 0 means the first view's scale. */
    private double centerX;
    private double centerY;
    private double scaleX;
    private double scaleY;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector panDetector;

    @SuppressLint("SetJavaScriptEnabled")
    public GraphWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factorX = detector.getScaleFactor();
                float factorY = factorX;
                // Both previous spans must be positive to avoid dividing by zero. A horizontal
                // span going from 100 to 200 pixels with an unchanged vertical span gives factorX
                // 2 and factorY 1.
                if (independentZoom && detector.getPreviousSpanX() > 0 && detector.getPreviousSpanY() > 0) {
                    factorX = detector.getCurrentSpanX() / detector.getPreviousSpanX();
                    factorY = detector.getCurrentSpanY() / detector.getPreviousSpanY();
                }
                zoom(factorX, factorY, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        panDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous position minus the current one in pixels, so a drag of
                // 100 pixels to the right at 50 pixels per unit lowers centerX by 2 and the curves
                // follow the finger. y is subtracted because pixel y grows downward.
                centerX += distanceX / scaleX();
                centerY -= distanceY / scaleY();
                refresh();
                return true;
            }
        });
        // JavaScript has to be on for the page's script and for the evaluateJavascript draw calls.
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The listener hears first so it can add curves, and the following refresh then
                // draws whatever is in the list.
                loaded = true;
                if (loadedListener != null) {
                    loadedListener.onGraphLoaded(GraphWebView.this);
                }
                refresh();
            }
        });
        loadUrl(PAGE_URL);
    }

    /**
     * The size from the measure pass: a WebView's frame is set through its renderer, and the
     * measured size is the one the layout gives it.
     */
    private int width() {
        return getMeasuredWidth();
    }

    private int height() {
        return getMeasuredHeight();
    }

    private double scaleX() {
        // The default scale fits 20 units across the width: a width of 1000 gives 50 pixels per
        // unit. Math.max keeps it above zero before the view is measured.
        return scaleX > 0 ? scaleX : Math.max(width(), 1) / FIRST_WIDTH_UNITS;
    }

    private double scaleY() {
        // An unset y scale follows the x scale, so units are square until an independent pinch.
        return scaleY > 0 ? scaleY : scaleX();
    }

    /** Scales the view about a pixel, keeping the function point under it in place. */
    private void zoom(float factorX, float factorY, float focusX, float focusY) {
        // The function point under the focus is read with the old scale, and the centre is then
        // moved so that the same point maps back to the focus. With width 1000, scale 50, centre 0
        // and focus 750, x is 5; a factor of 2 gives scale 100 and centerX 5 - 250/100 = 2.5.
        double x = toFunctionX(focusX);
        double y = centerY - (focusY - height() / 2.0) / scaleY();
        // scaleY is set before scaleX because an unset scaleY reads scaleX; in the other order it
        // would pick up the new x scale and multiply that by factorY.
        scaleY = scaleY() * factorY;
        scaleX = scaleX() * factorX;
        centerX = x - (focusX - width() / 2.0) / scaleX;
        centerY = y + (focusY - height() / 2.0) / scaleY;
        refresh();
    }

    private double toFunctionX(double px) {
        // Inverse of toView's x mapping.
        return centerX + (px - width() / 2.0) / scaleX();
    }

    /** The view pixel of a function point. */
    public PointF toView(double x, double y) {
        // With width 1000, height 600, centre 0 and scale 50, the point (2, 1) maps to pixel (600,
        // 250); y is flipped because pixels grow downward.
        return new PointF((float) (width() / 2.0 + (x - centerX) * scaleX()),
                (float) (height() / 2.0 - (y - centerY) * scaleY()));
    }

    /**
     * The view pixel at x of what is drawn for the expression (its curve, or the derivative,
     * integral or tangent when shown); null when that is not drawn.
     */
    public PointF pointOf(String expression, Plot plot, double x) {
        // The first matching curve that shows this plot answers.
        for (Curve curve : curves) {
            if (curve.expression.equals(expression) && isShown(curve, plot)) {
                return toView(x, valueAt(curve, plot, x));
            }
        }
        return null;
    }

    private static boolean isShown(Curve curve, Plot plot) {
        switch (plot) {
            case DERIVATIVE:
                return curve.showDerivative;
            case INTEGRAL:
                return curve.integral;
            case TANGENT:
                return curve.tangent;
            default:
                // The curve itself is always shown.
                return true;
        }
    }

    /** The integral is the one from 0 to x; the tangent touches the curve at the view's centre. */
    private double valueAt(Curve curve, Plot plot, double x) {
        switch (plot) {
            case DERIVATIVE:
                return valueOrNaN(curve.derivative(), x);
            case INTEGRAL:
                return integrate(curve.function, 0, x);
            case TANGENT:
                // The line f(c) + f'(c)(x - c) through the centre c, so the tangent point moves as
                // the view pans.
                return valueOrNaN(curve.function, centerX) + valueOrNaN(curve.derivative(), centerX) * (x - centerX);
            default:
                return valueOrNaN(curve.function, x);
        }
    }

    /** Simpson's rule. */
    private static double integrate(UnivariateFunction f, double from, double to) {
        // n must be even for the 1, 4, 2, ..., 4, 1 weights. For f = 1 from 0 to 2, h is 1/32 and
        // the weights sum to 192, so the result is 192 × h / 3 = 2. A to below from gives a
        // negative h and a signed result, and one NaN sample makes the whole result NaN.
        final int n = 64;
        double h = (to - from) / n;
        double sum = valueOrNaN(f, from) + valueOrNaN(f, to);
        for (int i = 1; i < n; i++) {
            sum += valueOrNaN(f, from + i * h) * (i % 2 == 1 ? 4 : 2);
        }
        return sum * h / 3;
    }

    @Override
    public void refresh() {
        if (!loaded || stopped) {
            return;
        }
        try {
            JSONObject scene = new JSONObject();
            // The axes are drawn through the origin's pixel, which may lie outside the view.
            PointF origin = toView(0, 0);
            scene.put("width", width());
            scene.put("height", height());
            scene.put("axisX", Math.round(origin.x));
            scene.put("axisY", Math.round(origin.y));
            JSONArray plots = new JSONArray();
            for (Curve curve : curves) {
                for (Plot plot : Plot.values()) {
                    if (isShown(curve, plot)) {
                        // The alpha byte is dropped: 0xffff0000 becomes "#ff0000". Derivative,
                        // integral and tangent are drawn dashed.
                        plots.put(new JSONObject()
                                .put("color", String.format(Locale.ROOT, "#%06x", curve.color & 0xffffff))
                                .put("dashed", plot != Plot.CURVE)
                                .put("points", samples(curve, plot)));
                    }
                }
            }
            scene.put("plots", plots);
            // The scene reaches the page's script through evaluateJavascript, in the call text
            // FunctionCallLogger.formatCall builds for draw. The callback is null, so the page's
            // answer is ignored. A JSONException is printed and that draw is skipped.
            evaluateJavascript(FunctionCallLogger.formatCall("draw", scene.toString()), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** x, y pixel pairs across the view; null pairs where the value is undefined. */
    private JSONArray samples(Curve curve, Plot plot) throws JSONException {
        // Points form one flat array of x, y pixel values. A width of 1000 with a step of 2 gives
        // 501 samples, from pixel 0 to pixel 1000 inclusive.
        JSONArray points = new JSONArray();
        double previousX = 0;
        double previousValue = 0;
        double integral = 0;
        for (int px = 0; px <= width(); px += SAMPLE_STEP) {
            double x = toFunctionX(px);
            double y;
            if (plot == Plot.INTEGRAL) {
                // From 0 to the first sample, then a running sum over the samples.
                double value = valueOrNaN(curve.function, x);
                // The first sample takes Simpson's rule from 0, and each later one adds a
                // trapezoid over the step. Values 1 and 3 over a step of 0.04 add 0.08.
                integral += px == 0 ? integrate(curve.function, 0, x) : (previousValue + value) / 2 * (x - previousX);
                previousValue = value;
                y = integral;
            } else {
                y = valueAt(curve, plot, x);
            }
            previousX = x;
            double py = toView(x, y).y;
            // An undefined value becomes a null pair, which separates the line into pieces.
            if (Double.isNaN(py) || Double.isInfinite(py)) {
                points.put(JSONObject.NULL).put(JSONObject.NULL);
            } else {
                // Far-off values are clamped so that the page draws the line leaving the view.
                py = Math.max(-height(), Math.min(2.0 * height(), py));
                // Rounded to one decimal place: 123.46 becomes 123.5.
                points.put(px).put(Math.round(py * 10) / 10.0);
            }
        }
        return points;
    }

    /**
     * A value the engine can't give as a real number (such as Sqrt(-1)) is NaN. The engine is
     * shared with the calculation tasks, so its calls are serialised as CalcEngine's own are.
     */
    private static double valueOrNaN(UnivariateFunction f, double x) {
        synchronized (CalcEngine.getInstance()) {
            try {
                return f.value(x);
            } catch (RuntimeException e) {
                return Double.NaN;
            }
        }
    }

    @Override
    public void addFunction(String expression) {
        // Plain functions use the variable x and the default colour.
        addColoredCurve(expression, "x", null);
    }

    @Override
    public void removeFunction(String expression) {
        // Walks backwards so that removing an item does not skip the next one; every curve with
        // this expression is removed.
        for (int i = curves.size() - 1; i >= 0; i--) {
            if (curves.get(i).expression.equals(expression)) {
                curves.remove(i);
            }
        }
        refresh();
    }

    @Override
    public void addExpressionItem(GraphEntry item) {
        if (item instanceof FunctionEntry) {
            // Only function entries are drawn; any other kind of entry is ignored.
            addColoredCurve(item.getExpression(), ((FunctionEntry) item).getVariable(), item.getColor());
        }
    }

    @Override
    public void addColoredCurve(String expression, String variable, Integer color) {
        curves.add(new Curve(expression, variable, color != null ? color : DEFAULT_COLOR));
        refresh();
    }

    @Override
    public void clearAll() {
        curves.clear();
        refresh();
    }

    @Override
    public void resetZoom() {
        // Zero scales mean the default scale again, recomputed from the current width.
        centerX = 0;
        centerY = 0;
        scaleX = 0;
        scaleY = 0;
        refresh();
    }

    @Override
    public void setIndependentZoom(boolean enable) {
        independentZoom = enable;
    }

    /** If the page has already loaded, the listener is told at once. */
    @Override
    public void setOnGraphLoadedListener(GraphLoadedListener listener) {
        loadedListener = listener;
        if (loaded && listener != null) {
            listener.onGraphLoaded(this);
        }
    }

    /**
     * Applies to every curve with this expression: TANGENT and DERIVATIVE set their own flags, and
     * any other plot sets the integral flag.
     */
    private void setShown(String expression, Plot plot, boolean shown) {
        for (Curve curve : curves) {
            if (curve.expression.equals(expression)) {
                if (plot == Plot.TANGENT) {
                    curve.tangent = shown;
                } else if (plot == Plot.DERIVATIVE) {
                    curve.showDerivative = shown;
                } else {
                    curve.integral = shown;
                }
            }
        }
        refresh();
    }

    @Override
    public void showTangent(String expression) {
        setShown(expression, Plot.TANGENT, true);
    }

    @Override
    public void showDerivative(String expression) {
        setShown(expression, Plot.DERIVATIVE, true);
    }

    @Override
    public void showIntegral(String expression) {
        setShown(expression, Plot.INTEGRAL, true);
    }

    @Override
    public void hideTangent(String expression) {
        setShown(expression, Plot.TANGENT, false);
    }

    @Override
    public void hideDerivative(String expression) {
        setShown(expression, Plot.DERIVATIVE, false);
    }

    @Override
    public void hideIntegral(String expression) {
        setShown(expression, Plot.INTEGRAL, false);
    }

    @Override
    public void stopRendering() {
        // Final: nothing is drawn after this, because refresh checks stopped.
        stopped = true;
        stopLoading();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new width also changes the default scale while the scale is still unset.
        refresh();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event, while panning is skipped during a pinch so two
        // fingers do not also move the view. Returning true keeps the rest of each gesture coming
        // to this view.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            panDetector.onTouchEvent(event);
        }
        return true;
    }
}
