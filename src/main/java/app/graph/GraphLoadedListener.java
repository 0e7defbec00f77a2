/*
 * GraphWebView calls it after the page loads, or at once when set later.
 */
package app.graph;

/**
 * Told when a graph view has finished loading and can take curves.
 */
public interface GraphLoadedListener {
    void onGraphLoaded(GraphView view);
}
