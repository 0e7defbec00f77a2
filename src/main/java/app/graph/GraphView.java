/*
 * Contract for the graph surface: adding and removing curves, zoom, tangent, derivative and
 * integral overlays keyed by expression text, a load callback, and teardown.
 */
package app.graph;

import app.graph.model.GraphEntry;

public interface GraphView {
    void refresh();
    void addFunction(String expression);
    void removeFunction(String expression);
    void addExpressionItem(GraphEntry item);
    void addColoredCurve(String expression, String variable, Integer color);
    void clearAll();
    void resetZoom();
    void setIndependentZoom(boolean enable);
    /**
     * GraphFragment registers this listener before adding any curves.
     */
    void setOnGraphLoadedListener(GraphLoadedListener listener);
    void showTangent(String expression);
    void showDerivative(String expression);
    void showIntegral(String expression);
    void hideTangent(String expression);
    void hideDerivative(String expression);
    void hideIntegral(String expression);
    /**
     * GraphFragment calls stopRendering first, then destroy.
     */
    void destroy();
    void stopRendering();
}
