/*
 * Adapts an image view to the MultiButton interface by forwarding every call to a
 * MultiButtonViewImpl created with this view. The view supplies the drawing and layout, while the
 * helper holds the variants, state, label, scale and descriptor. Because the text key forwards in
 * the same way, both kinds of key behave alike.
 */
package com.tool.calculator.casio.fx991.es.plus.view.calcbutton;

import android.content.Context;
import android.util.AttributeSet;

import android.support.v7.widget.AppCompatImageView;

import app.keyboard.ButtonLabel;
import app.keyboard.button.ButtonDescriptor;
import app.keyboard.button.ButtonMode;
import app.keyboard.button.MultiButtonDescriptor;
import app.ui.button.MultiButton;
import app.ui.button.MultiButtonViewImpl;

/**
 * A keyboard key (or a key's label cell) showing an image label; its variants and labels are kept by
 * a MultiButtonViewImpl wrapping this view.
 */
public class ImageCalcButton extends AppCompatImageView implements MultiButton {
    /**
     * Field initializers run after the superclass constructor, so the helper receives a fully
     * built view and is ready under all three constructors.
     */
    private final MultiButtonViewImpl button = new MultiButtonViewImpl(this);

    public ImageCalcButton(Context context) {
        super(context);
    }

    public ImageCalcButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageCalcButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setState(ButtonMode state) {
        button.setState(state);
    }

    @Override
    public void setVariants(ButtonDescriptor... variants) {
        button.setVariants(variants);
    }

    @Override
    public boolean performAction() {
        // The result is the helper's, passed back unchanged.
        return button.performAction();
    }

    @Override
    public void clearVariants() {
        button.clearVariants();
    }

    @Override
    public void setButtonLabel(ButtonLabel buttonLabel) {
        button.setButtonLabel(buttonLabel);
    }

    @Override
    public void setTextSizeScale(float scale) {
        button.setTextSizeScale(scale);
    }

    @Override
    public void setDescriptor(MultiButtonDescriptor descriptor) {
        button.setDescriptor(descriptor);
    }
}
