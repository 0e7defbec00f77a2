package app.ui.button;

import app.keyboard.ButtonLabel;
import app.keyboard.button.ButtonDescriptor;
import app.ui.button.descriptor.ButtonMode;
import app.keyboard.button.MultiButtonDescriptor;

/**
 * A key holding variants per ButtonMode; setState picks which variant is active.
 */
public interface MultiButton {
    void setState(ButtonMode state);

    void setVariants(ButtonDescriptor... variants);

    boolean isEnabled();

    void clearVariants();

    int getId();

    void setButtonLabel(ButtonLabel buttonLabel);

    void setTextSizeScale(float scale);

    void setDescriptor(MultiButtonDescriptor descriptor);
}
