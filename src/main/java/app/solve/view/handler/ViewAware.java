package app.solve.view.handler;

/**
 * A result page that can show its current step again.
 */
public interface ViewAware {
    /** Shows the current step; false when there is none. */
    boolean handleInput();
}
