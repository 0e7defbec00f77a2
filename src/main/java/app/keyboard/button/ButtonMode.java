/*
 * The states a key can be in; KeyboardBase switches all keys among NORMAL, SHIFT and ALPHA.
 */
package app.keyboard.button;

/**
 * The state a key is pressed in: plain, after SHIFT, after ALPHA, or the complex variant (which a
 * SHIFT press falls back to when a key has no SHIFT variant).
 */
public enum ButtonMode {
    NORMAL, SHIFT, ALPHA, COMPLEX
}
