/*
 * A callback with a single abstract method, so it can be implemented with a lambda that receives
 * an integer index.
 */
package app.ui.button;

public interface IndexListener {
    void setIndex(int index);
}
