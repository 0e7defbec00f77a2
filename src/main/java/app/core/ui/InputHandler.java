package app.core.ui;

/**
 * Takes the key presses of a keyboard; Calculator is the one implementation.
 */
public interface InputHandler {
}
