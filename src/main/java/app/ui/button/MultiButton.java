package app.ui.button;

import app.keyboard.ButtonLabel;
import app.keyboard.button.ButtonDescriptor;
import app.keyboard.button.ButtonMode;
import app.keyboard.button.MultiButtonDescriptor;

/**
 * A key holding variants per ButtonMode; setState picks which variant is active.
 */
public interface MultiButton {
    void setState(ButtonMode state);

    void setVariants(ButtonDescriptor... variants);

    /**
     * Runs the action of the variant selected for the current state and returns its result.
     */
    boolean performAction();

    void clearVariants();

    int getId();

    void setButtonLabel(ButtonLabel buttonLabel);

    void setTextSizeScale(float scale);

    void setDescriptor(MultiButtonDescriptor descriptor);
}
