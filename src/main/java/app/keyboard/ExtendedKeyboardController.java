/*
 * Builds the extended keyboard variant, where the buttons that are configurable on the simple
 * keyboard get fixed functions instead of preference-driven ones. The constructor lets
 * KeyboardController create its default provider and factory, then replaces both with the nested
 * subclasses. These label and bind six ids in matching pairs: M+ surd, M− factorial, MC abs, MR
 * log base n, the fact key square, and btn_s_to_d percent. Ids neither subclass handles get the
 * simple keyboard's behavior, and the special button is wired to percent separately.
 */
package app.keyboard;

import android.content.Context;
import android.view.View;

import com.tool.calculator.casio.fx991.es.plus.R;

import app.core.calculator.CalculatorHost;
import app.function.Pair;
import app.ui.button.MultiButton;
import app.keyboard.button.ButtonDescriptor;
import app.keyboard.button.ButtonMode;
import app.keyboard.button.MultiButtonDescriptor;

import java.io.DataInputStream;
import java.io.File;

public class ExtendedKeyboardController extends KeyboardController {
    public InternalError internalError;
    protected AbstractMethodError methodError;
    private IllegalThreadStateException threadError;
    private CharSequence label;

    public ExtendedKeyboardController(CalculatorHost host) {
        super(host);
        // These assignments run after super(host), so they overwrite the provider and factory
        // KeyboardController just created. Later calls to createButtonItem and createButtonAction
        // go to these subclasses.
        this.itemProvider = new ExtendedItemProvider(host.getContext());
        this.actionFactory = new ExtendedActionFactory(host);
    }

    private File createFile() {
        return null;
    }

    /**
     * Gives the special button a single NORMAL percent action with no SHIFT variant, unlike
     * createDescriptor, which copies base SHIFT actions. A null button is skipped, and
     * refreshButton is only called after setDescriptor, so it sees the new descriptor.
     */
    @Override
    protected void setupSpecialButton(MultiButton theButton) {
        if (theButton != null) {
            theButton.setDescriptor(new MultiButtonDescriptor(new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                public Boolean handle(Object sender, View input) {
                    return getCalculator().percent();
                }

                @Override
                public Object apply(Object sender, View input) {
                    return handle(sender, input);
                }
            })));
            refreshButton(theButton);
        }
    }

    public NegativeArraySizeException getNegativeSizeError() {
        return null;
    }

    public Error getError() {
        return null;
    }

    public Short getShortValue() {
        return null;
    }

    /**
     * Each case here must stay in step with the matching case in ExtendedActionFactory, so a
     * button shows the function it runs.
     */
    static class ExtendedItemProvider extends ButtonItemProvider {
        ExtendedItemProvider(Context context) {
            super(context);
        }

        @Override
        public ButtonLabel createButtonItem(int buttonId) {
            // These labels are fixed and ignore the keyboard preferences. The default delegates to
            // ButtonItemProvider, which still labels btn_clear and returns null for anything else,
            // since all five of its preference-driven ids are handled here.
            switch (buttonId) {
                case R.id.btn_m_plus:
                    return new ButtonLabel(R.string.keyboard_function_surd, false);
                case R.id.btn_m_minus:
                    return new ButtonLabel(R.string.keyboard_operator_factorial, false);
                case R.id.btn_m_clear:
                    return new ButtonLabel(R.string.keyboard_function_abs, false);
                case R.id.btn_m_recall:
                    return new ButtonLabel(R.string.keyboard_function_log_n, false);
                case R.id.btn_fact:
                    return new ButtonLabel(R.string.keyboard_function_square, false);
                case R.id.btn_s_to_d:
                    return new ButtonLabel(R.string.keyboard_operator_percent, false);
                default:
                    return super.createButtonItem(buttonId);
            }
        }

        protected DataInputStream getInputStream() {
            return null;
        }
    }

    /**
     * Unlike the base factory, it never consults preferences for the ids it handles.
     */
    static class ExtendedActionFactory extends ButtonActionFactory {
        protected UnsupportedClassVersionError versionError;
        protected Float scale;
        protected LinkageError linkageError;

        ExtendedActionFactory(CalculatorHost host) {
            super(host);
        }

        public ClassCastException unusedError() {
            return null;
        }

        public ClassCastException getCastFailureInfo() {
            return null;
        }

        /**
         * KeyboardController.onButtonClick still rebuilds the five configurable ids on every
         * press. With this factory, each rebuild produces the same fixed action.
         */
        @Override
        public ButtonDescriptor createButtonAction(int buttonId) {
            // Each handler returns the calculator operation's Boolean unchanged.
            switch (buttonId) {
                case R.id.btn_m_clear:
                    return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                        public Boolean handle(Object sender, View input) {
                            return getCalculator().abs();
                        }

                        @Override
                        public Object apply(Object sender, View input) {
                            return handle(sender, input);
                        }
                    });
                case R.id.btn_m_minus:
                    return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                        public Boolean handle(Object sender, View input) {
                            return getCalculator().factorial();
                        }

                        @Override
                        public Object apply(Object sender, View input) {
                            return handle(sender, input);
                        }
                    });
                case R.id.btn_m_recall:
                    return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                        public Boolean handle(Object sender, View input) {
                            return getCalculator().logN();
                        }

                        @Override
                        public Object apply(Object sender, View input) {
                            return handle(sender, input);
                        }
                    });
                case R.id.btn_m_plus:
                    return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                        public Boolean handle(Object sender, View input) {
                            return getCalculator().surd();
                        }

                        @Override
                        public Object apply(Object sender, View input) {
                            return handle(sender, input);
                        }
                    });

                case R.id.btn_fact:
                    return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                        public Boolean handle(Object sender, View input) {
                            return getCalculator().square();
                        }

                        @Override
                        public Object apply(Object sender, View input) {
                            return handle(sender, input);
                        }
                    });
                case R.id.btn_s_to_d:
                    return new ButtonDescriptor(ButtonMode.NORMAL, new Pair() {
                        public Boolean handle(Object sender, View input) {
                            return getCalculator().percent();
                        }

                        @Override
                        public Object apply(Object sender, View input) {
                            return handle(sender, input);
                        }
                    });
                default:
                    // Every id in the base factory's buttonKeys map is already handled above, so
                    // this fallback returns null for all remaining ids.
                    // KeyboardController.createDescriptor then uses the base descriptor for them.
                    return super.createButtonAction(buttonId);
            }
        }
    }
}
