/*
 * Single-method contract for a component that redraws from its data.
 */
package app.listener;

/**
 * Something that redraws itself from its data.
 */
public interface Refresher {
    void refresh();
}
