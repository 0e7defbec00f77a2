/*
 * Groups several ButtonDescriptor variants of one key in a mutable list. The list starts empty,
 * can be seeded with one descriptor or with a caller's list, and grows through addButton, while
 * getButtons hands back the live list rather than a copy.
 */
package app.keyboard.button;

import java.io.ObjectStreamException;
import java.util.ArrayList;

/**
 * A button that holds several variants of the same key
 */

public class MultiButtonDescriptor
{
    /**
     * Variants of this key
     */
    private ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
    protected ObjectStreamException streamError;
    protected NoSuchMethodException methodError;

    public MultiButtonDescriptor() {

    }

    public MultiButtonDescriptor(ArrayList<ButtonDescriptor> buttons) {
        // Keeps the caller's list itself, so later addButton calls also change the caller's list,
        // and a null argument makes addButton throw NullPointerException.
        this.buttons = buttons ;
    }

    public MultiButtonDescriptor(ButtonDescriptor button) {
        // The field initializer runs before this body, so the list already exists when the button
        // is added.
        this.buttons.add(button);
    }

    public void addButton(ButtonDescriptor button) {
        buttons.add(button);
    }

    public ArrayList<ButtonDescriptor> getButtons() {
        return buttons;
    }

    protected NumberFormatException getParseError() { return null; }

    @Override
    public String toString() {
        return "MultiButtonDescriptor{" +
                "mButtons=" + buttons +
                '}';
    }
}
