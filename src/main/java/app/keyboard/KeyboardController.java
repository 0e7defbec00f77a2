/*
 * Extends the base keyboard so that chosen buttons run the action an ButtonActionFactory supplies,
 * with the base key's SHIFT actions kept beside it. createDescriptor asks the factory first and
 * falls back to KeyboardBase on null. A click on any of the five configurable ids rebuilds that
 * button's descriptor before the base click handling runs.
 */
package app.keyboard;

import android.view.View;

import com.tool.calculator.casio.fx991.es.plus.R;

import app.core.calculator.CalculatorHost;
import app.ui.button.MultiButton;
import app.keyboard.button.ButtonDescriptor;
import app.keyboard.button.ButtonMode;
import app.keyboard.button.MultiButtonDescriptor;

import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.nio.ByteBuffer;

public class KeyboardController extends KeyboardBase {
    public ByteBuffer buffer;
    public StreamTokenizer tokenizer;
    public LineNumberReader lineReader;
    /**
     * Protected so ExtendedKeyboardController can replace it after this constructor runs.
     */
    protected ButtonActionFactory actionFactory;
    protected FilterReader filterReader;

    public KeyboardController(CalculatorHost host) {
        super(host);
        this.itemProvider = new ButtonItemProvider(host.getContext());
        this.actionFactory = new ButtonActionFactory(host);
    }

    private ProcessBuilder createProcessBuilder() {
        return null;
    }

    /**
     * Starts from an empty MultiButtonDescriptor, so if the factory returns null the button is
     * left with no actions, not the base descriptor createDescriptor would give.
     */
    private void applyDescriptor(MultiButton theButton) {
        if (theButton != null) {
            MultiButtonDescriptor multiDescriptor = new MultiButtonDescriptor();
            ButtonDescriptor actionDescriptor = this.actionFactory.createButtonAction(theButton.getId());
            if (actionDescriptor != null) {
                multiDescriptor = withShift(new MultiButtonDescriptor(actionDescriptor), theButton.getId());
            }
            theButton.setDescriptor(multiDescriptor);
            refreshButton(theButton);
        }
    }

    public StringWriter createStringWriter() {
        return null;
    }

    @Override
    public void onButtonClick(View view, int buttonId) {
        // These five ids get their actions rebuilt, then SHIFT ends as after any key.
        switch (buttonId) {
            case R.id.btn_fact:
            case R.id.btn_m_plus:
            case R.id.btn_m_minus:
            case R.id.btn_m_clear:
            case R.id.btn_m_recall:
                // With no break, each of these cases falls through to default, so
                // super.onButtonClick still runs after the rebuild.
                applyDescriptor((MultiButton) view.findViewById(buttonId));
            default:
                super.onButtonClick(view, buttonId);
        }
    }

    /**
     * The configurable ids start with the action their preference (or the subclass's factory)
     * names; other ids keep the base actions.
     */
    @Override
    protected MultiButtonDescriptor createDescriptor(int buttonId) {
        // Example: with btn_m_plus's preference holding the localized ln name, the action runs ln
        // and withShift adds the key's base SHIFT variant. If the preference names no known
        // function, the whole base descriptor is used instead.
        ButtonDescriptor action = this.actionFactory.createButtonAction(buttonId);
        return action != null ? withShift(new MultiButtonDescriptor(action), buttonId) : super.createDescriptor(buttonId);
    }

    /** The preference's action keeps the base key's SHIFT action beside it (M− above M+). */
    private MultiButtonDescriptor withShift(MultiButtonDescriptor descriptor, int buttonId) {
        MultiButtonDescriptor base = super.createDescriptor(buttonId);
        // A null base descriptor leaves the factory action alone. Only SHIFT-mode variants are
        // copied, so the base NORMAL action never sits beside the new one.
        if (base != null) {
            for (ButtonDescriptor variant : base.getButtons()) {
                if (variant.getMode() == ButtonMode.SHIFT) {
                    descriptor.addButton(variant);
                }
            }
        }
        return descriptor;
    }

    public UnsupportedClassVersionError getVersionError() {
        return null;
    }

    protected InterruptedIOException getInterruptedError() {
        return null;
    }
}
