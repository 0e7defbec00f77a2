/*
 * Label lookup by view id, which KeyboardBase calls whenever it refreshes a key.
 */
package app.keyboard;

/**
 * Gives the label of a key by its view id, or null to leave the key's label as it is.
 */
public interface ButtonItemSource {
    ButtonLabel createButtonItem(int buttonId);
}
