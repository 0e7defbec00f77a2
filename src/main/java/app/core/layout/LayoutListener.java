/*
 * A hook that a ViewLayout runs on itself; the default depth callback just calls apply again, so
 * apply runs anew on every depth change.
 */
package app.core.layout;

/**
 * Called on a ViewLayout once its depth is known, e.g. to set margins that depend on the depth.
 */
public interface LayoutListener {
    void apply(ViewLayout view);

    /** ViewLayout.updateDepth calls this after it has set the new depth. */
    default void onDepthUpdated(ViewLayout view) {
        apply(view);
    }
}
