/*
 * Adapts an Android View to the MultiButton contract by keeping a descriptor that lists
 * ButtonDescriptor variants by mode, tracking which variant is selected, and running that
 * variant's action on request. setDescriptor and setVariants fill the list and preselect a NORMAL
 * variant, setState moves the selection, and performAction reads it. setButtonLabel writes the
 * main, shift and alpha labels into the view's own children when the view is a ViewGroup.
 * Otherwise it writes them into the label row that sits just before the button's row in the
 * grandparent layout.
 */
package app.ui.button;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import app.keyboard.ButtonLabel;
import app.text.HtmlUtil;
import app.keyboard.button.ButtonDescriptor;
import app.keyboard.button.ButtonMode;
import app.keyboard.button.MultiButtonDescriptor;

import com.tool.calculator.casio.fx991.es.plus.view.calcbutton.ImageCalcButton;
import com.tool.calculator.casio.fx991.es.plus.view.calcbutton.TextCalcButton;

public class MultiButtonViewImpl implements MultiButton {
    private static final String TAG = "MultiButtonViewImpl";

    private final View view;
    /**
     * The descriptor is null until setDescriptor or setVariants runs, and setState returns early
     * while it is null.
     */
    private MultiButtonDescriptor descriptor;
    /**
     * This is the variant that performAction runs. When it is null, performAction returns false.
     */
    private ButtonDescriptor selected;

    /**
     * All label writes and getId go to this view, which never changes after construction.
     */
    public MultiButtonViewImpl(View view) {
        this.view = view;
    }

    /**
     * The first variant whose mode equals the state wins, so among duplicate modes the one added
     * earliest is chosen. If nothing matches, including the SHIFT fallback, selected keeps its
     * previous value instead of being cleared.
     */
    @Override
    public void setState(ButtonMode state) {
        if (descriptor == null) {
            return;
        }

        for (ButtonDescriptor buttonDescriptor : descriptor.getButtons()) {
            if (buttonDescriptor.getMode().equals(state)) {
                selected = buttonDescriptor;
                return;
            }
        }

        // SHIFT falls back to the COMPLEX variant
        if (state == ButtonMode.SHIFT) {
            for (ButtonDescriptor buttonDescriptor : descriptor.getButtons()) {
                if (buttonDescriptor.getMode() == ButtonMode.COMPLEX) {
                    selected = buttonDescriptor;
                    return;
                }
            }
        }
    }

    /**
     * New variants are appended to any existing descriptor rather than replacing it, so two calls
     * keep both sets. The last NORMAL variant in the arguments becomes selected: for (NORMAL a,
     * SHIFT b, NORMAL c), c is selected. A null element is added to the list and then throws
     * NullPointerException at getMode.
     */
    @Override
    public void setVariants(ButtonDescriptor... variants) {
        if (descriptor == null) {
            descriptor = new MultiButtonDescriptor();
        }

        if (variants != null) {
            for (ButtonDescriptor buttonDescriptor : variants) {
                descriptor.addButton(buttonDescriptor);
                if (buttonDescriptor.getMode() == ButtonMode.NORMAL) {
                    selected = buttonDescriptor;
                }
            }
        }
    }

    /**
     * The action is applied with a null first argument and the view, and its result is unboxed to
     * boolean, so a null result throws NullPointerException. When no variant is selected, nothing
     * runs and the method returns false.
     */
    @Override
    public boolean performAction() {
        return selected != null && (boolean) selected.getAction().apply(null, view);
    }

    /**
     * Clears the list returned by getButtons but keeps the descriptor object, so a later
     * setVariants appends to it. Dropping the selection makes performAction return false until a
     * variant is selected again.
     */
    @Override
    public void clearVariants() {
        if (descriptor != null)
            descriptor.getButtons().clear();
        selected = null;
    }

    @Override
    public int getId() {
        return view.getId();
    }

    /**
     * A null label is ignored. Any exception thrown while laying out labels is swallowed, such as
     * when the parent is not a ViewGroup, so the button can end up partly updated.
     */
    @Override
    public void setButtonLabel(ButtonLabel buttonLabel) {
        if (buttonLabel == null) {
            return;
        }

        try {
            if (view instanceof ViewGroup) {
                applyChildContent(buttonLabel);
            } else {
                applyParentContent(buttonLabel);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Replaces the descriptor outright and selects its first NORMAL variant. If the new descriptor
     * is null or has no NORMAL variant, selected keeps its old value, which may belong to the
     * previous descriptor.
     */
    @Override
    public void setDescriptor(MultiButtonDescriptor descriptor) {
        this.descriptor = descriptor;
        if (descriptor == null) {
            return;
        }

        for (ButtonDescriptor buttonDescriptor : descriptor.getButtons()) {
            if (buttonDescriptor.getMode().equals(ButtonMode.NORMAL)) {
                selected = buttonDescriptor;
                return;
            }
        }
    }

    /**
     * The scale is ignored and nothing changes.
     */
    @Override
    public void setTextSizeScale(float scale) {
    }

    /**
     * Chooses how to write a label from its runtime type. A text button takes a CharSequence as is
     * or an Integer as a string resource. An image button takes a Bitmap or an Integer drawable
     * resource. Any other label, null included, clears the button. Views of other types, and a
     * null view, are left untouched.
     */
    private void applyViewContent(View view, Object label) {
        if (view instanceof TextCalcButton) {
            if (label instanceof CharSequence) {
                CharSequence text = (CharSequence) label;
                ((TextCalcButton) view).setText(text);
            } else if (label instanceof Integer) {
                // The view parameter shadows the field, so this.view is used here to reach the
                // resources.
                String resString = this.view.getResources().getString((Integer) label);
                CharSequence text = resString;
                // Only strings that contain a closing tag or a self-closing marker are parsed as
                // HTML: "x<sup>2</sup>" is parsed, while "sin" is set as plain text.
                if (resString.contains("</") || resString.contains("/>")) {
                    text = HtmlUtil.fromHtml(text);
                }
                ((TextCalcButton) view).setText(text);
            } else {
                ((TextCalcButton) view).setText(null);
            }
        } else if (view instanceof ImageCalcButton) {
            if (label instanceof Bitmap) {
                ((ImageCalcButton) view).setImageBitmap((Bitmap) label);
            } else if (label instanceof Integer) {
                ((ImageCalcButton) view).setImageResource((int) label);
            } else {
                ((ImageCalcButton) view).setImageDrawable(null);
            }
        }
    }

    /**
     * Handles a button whose labels live inside its own layout. With no children nothing is
     * written, and with one child that child gets only the main label. With two or more, child 0
     * is the top-right shift/alpha area and child 1 holds the main label, and any later children
     * are ignored.
     */
    private void applyChildContent(ButtonLabel buttonLabel) {
        ViewGroup layoutContainer = (ViewGroup) this.view;
        View topRight;
        View mainLabel;
        if (layoutContainer.getChildCount() <= 1) {
            if (layoutContainer.getChildCount() == 1) {
                mainLabel = layoutContainer.getChildAt(0);
            } else {
                return;
            }
        } else {
            topRight = layoutContainer.getChildAt(0);
            mainLabel = layoutContainer.getChildAt(1);

            Object label = null;
            // A single text view shows the shift label if there is one and the alpha label
            // otherwise. When both are null, it keeps its old content.
            if (topRight instanceof TextCalcButton) {
                if (buttonLabel.getShiftLabel() != null) {
                    label = buttonLabel.getShiftLabel();
                    applyViewContent(topRight, label);
                } else if (buttonLabel.getAlphaLabel() != null) {
                    label = buttonLabel.getAlphaLabel();
                    applyViewContent(topRight, label);
                }
            } else if (topRight instanceof ViewGroup) {
                // In the container form, the first child always gets the shift label. An empty
                // string is used when there is none, so old text is cleared.
                ViewGroup container = (ViewGroup) topRight;
                if (container.getChildCount() > 0) {
                    Object shiftLabel = buttonLabel.getShiftLabel() != null ? buttonLabel.getShiftLabel() : "";
                    applyViewContent(container.getChildAt(0), shiftLabel);
                    if (container.getChildCount() > 1) {
                        View view = container.getChildAt(1);
                        // The second child is hidden with GONE when there is no alpha label, so it
                        // gives up its space.
                        if (buttonLabel.getAlphaLabel() == null) {
                            view.setVisibility(View.GONE);
                        } else {
                            view.setVisibility(View.VISIBLE);
                            label = buttonLabel.getAlphaLabel();
                            applyViewContent(view, label);
                        }
                    }
                }
            }

        }
        // Reached for both the one-child and two-or-more-children layouts, so the main label is
        // always written last.
        applyViewContent(mainLabel, buttonLabel.getMainLabel());
    }

    /**
     * Handles a button whose labels live in a separate row. The parent is the button's row, the
     * grandparent holds the rows, and the label row holds the top-right label at the same child
     * index as the button.
     */
    private void applyParentContent(ButtonLabel buttonLabel) {
        ViewGroup buttonContainer = (ViewGroup) this.view.getParent();
        // For a row with two or fewer children nothing is written, not even the main label.
        if (buttonContainer.getChildCount() <= 2) {
            return;
        }

        ViewGroup parentContainer = (ViewGroup) buttonContainer.getParent();
        // the label row sits right before the row holding this button
        int labelContainerIndex = parentContainer.indexOfChild(buttonContainer) - 1;

        // For the first row the index is -1, so getChildAt returns null and only the main label is
        // set.
        View labelContainer = parentContainer.getChildAt(labelContainerIndex);
        // For example, the third button in its row has index 2, so child 2 of the label row is its
        // top-right label.
        int buttonIndex = buttonContainer.indexOfChild(this.view);
        if (labelContainer instanceof ViewGroup) {
            View topRight = ((ViewGroup) labelContainer).getChildAt(buttonIndex);
            // A label that is present makes the view VISIBLE. When there is neither a shift nor an
            // alpha label, the view turns INVISIBLE and keeps its space, but only if
            // buttonLabel.isEnabled(); otherwise its visibility is left as it was.
            if (topRight instanceof TextCalcButton) {
                Object label;
                if (buttonLabel.getShiftLabel() != null) {
                    topRight.setVisibility(View.VISIBLE);
                    label = buttonLabel.getShiftLabel();
                    applyViewContent(topRight, label);
                } else if (buttonLabel.getAlphaLabel() == null) {
                    if (buttonLabel.isEnabled()) {
                        topRight.setVisibility(View.INVISIBLE);
                    }
                } else {
                    topRight.setVisibility(View.VISIBLE);
                    label = buttonLabel.getAlphaLabel();
                    applyViewContent(topRight, label);
                }
            } else if (topRight instanceof ViewGroup) {
                // In the container form, child 0 shows the shift label or turns INVISIBLE, and
                // child 1 shows the alpha label or turns GONE. Each is hidden only when the label
                // is enabled, and hiding does not clear its old content.
                ViewGroup topRightContainer = (ViewGroup) topRight;
                if (topRightContainer.getChildCount() > 0) {
                    View topRightSubview = topRightContainer.getChildAt(0);
                    if (buttonLabel.getShiftLabel() != null) {
                        topRightSubview.setVisibility(View.VISIBLE);
                        applyViewContent(topRightSubview, buttonLabel.getShiftLabel());
                    } else if (buttonLabel.isEnabled()) {
                        topRightSubview.setVisibility(View.INVISIBLE);
                    }
                    if (topRightContainer.getChildCount() > 1) {
                        topRight = topRightContainer.getChildAt(1);
                        Object label = null;
                        if (buttonLabel.getAlphaLabel() == null) {
                            if (buttonLabel.isEnabled()) {
                                topRight.setVisibility(View.GONE);
                            }
                        } else {
                            topRight.setVisibility(View.VISIBLE);
                            label = buttonLabel.getAlphaLabel();
                            applyViewContent(topRight, label);
                        }
                    }
                }
            }
        }

        // The main label is written to the button view itself, after the top-right labels.
        applyViewContent(this.view, buttonLabel.getMainLabel());
    }
}
