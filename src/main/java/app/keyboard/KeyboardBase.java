/*
 * Wires a calculator keyboard view to its calculator. bind walks the view tree, gives each
 * MultiButton it finds its actions from createDescriptor and a click listener, then lets subclass
 * hooks replace the actions of chosen keys. All keys share one mode field: every click runs the
 * key's action for that mode and then onButtonClick, which moves the mode and pushes it to every
 * registered key. The actions call getCalculator() at click time, so they reach whatever
 * calculator the host holds then. bind must run before find, which searches the stored root view.
 */
package app.keyboard;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.main.CalculatorActivity;

import java.util.ArrayList;
import java.util.List;

import app.algebra.VariableStore;
import app.core.calculator.Calculator;
import app.core.ui.InputHandler;
import app.core.ui.KeyboardHost;
import app.display.ButtonGroups;
import app.fragment.VariableFragment;
import app.function.Pair;
import app.keyboard.button.ButtonDescriptor;
import app.keyboard.button.ButtonMode;
import app.keyboard.button.MultiButtonDescriptor;
import app.touch.RepeatTouchListener;
import app.ui.button.MultiButton;
import grammar.symbol.Symbols;

/**
 * Base of the keyboards: gives every key of a keyboard view its actions (NORMAL and SHIFT
 * variants calling the calculator), its label from itemProvider, and a click listener. A click
 * runs the key's action for the current state (unless the mode's key handler takes the key) and
 * then reaches onButtonClick; SHIFT and ALPHA
 * switch the state of every key, and any other key returns them to NORMAL.
 */
public class KeyboardBase {
    /**
     * While this is null, refreshButton leaves every label untouched, so it must be set before
     * bind for labels to show.
     */
    protected ButtonItemSource itemProvider;
    private final KeyboardHost host;
    /**
     * Every attached key; setMode walks this list, so a key that was never attached does not
     * follow SHIFT or ALPHA.
     */
    private final List<MultiButton> buttons = new ArrayList<>();
    /**
     * Current state shared by all keys; it starts as NORMAL and changes only through setMode.
     */
    private ButtonMode mode = ButtonMode.NORMAL;
    /**
     * Root of the bound view, stored by bind and searched by find; it is null until bind runs.
     */
    private View keyboard;

    public KeyboardBase(KeyboardHost host) {
        this.host = host;
    }

    public Calculator getCalculator() {
        return host.getCalculator();
    }

    /**
     * Returns the calculator itself, which serves as the input handler as well.
     */
    public InputHandler getInputHandler() {
        return host.getCalculator();
    }

    public ButtonMode getMode() {
        return mode;
    }

    /**
     * Binds every key under the keyboard view, then lets the subclass hooks replace the actions of
     * their keys.
     */
    public void bind(View keyboard) {
        this.keyboard = keyboard;
        // The tree walk comes first, so setupSpecialButton and the hooks below overwrite the
        // generic descriptors of their keys rather than being overwritten by them.
        bindTree(keyboard);
        // The hooks receive null when the id is missing from this view or is not a MultiButton, so
        // each of them must accept null.
        setupSpecialButton(find(R.id.btn_s_to_d));
        bindSqrtKeys(keyboard);
        bindOneKeys(keyboard);
        bindTwoKeys(keyboard);
        bindThreeKeys(keyboard);
        bindFourKeys(keyboard);
        bindAndKeys(find(R.id.btn_calc));
        bindOrKeys(find(R.id.btn_defined_integrate));
        bindXorKeys(find(R.id.btn_reciprocal));
        bindShiftLeftKeys(find(R.id.btn_s_to_d));
    }

    private MultiButton find(int id) {
        View view = keyboard.findViewById(id);
        return view instanceof MultiButton ? (MultiButton) view : null;
    }

    private void bindTree(View view) {
        // A MultiButton with an id is treated as a leaf and its children are not walked; one
        // without an id is walked only if it is also a ViewGroup.
        if (view instanceof MultiButton && view.getId() != View.NO_ID) {
            MultiButton button = (MultiButton) view;
            MultiButtonDescriptor descriptor = createDescriptor(view.getId());
            // A null descriptor keeps whatever actions the key already has, but the key is still
            // attached and gets the click listener.
            if (descriptor != null) {
                button.setDescriptor(descriptor);
            }
            attachButton(button);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindTree(group.getChildAt(i));
            }
        }
    }

    /** Registers the key, shows its label and sends its clicks here. */
    public void attachButton(final MultiButton button) {
        // The check keeps a key that is attached again, for example by a subclass, from appearing
        // twice in the list setMode walks.
        if (!buttons.contains(button)) {
            buttons.add(button);
        }
        refreshButton(button);
        // Brings a key attached later, for example while SHIFT is active, into the current state.
        button.setState(mode);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the calculator's key handler returns true, it takes the click and the key's
                // own action is skipped; onButtonClick still runs either way, so the mode still
                // resets.
                if (!getCalculator().onKey(view)) {
                    button.performAction();
                }
                onButtonClick(view, view.getId());
            }
        };
        ((View) button).setOnClickListener(click);
        // DEL and the arrow keys repeat their click while held
        if (button.getId() == R.id.btn_delete || ButtonGroups.contains(ButtonGroups.navigationIds, button.getId())) {
            ((View) button).setOnTouchListener(new RepeatTouchListener(500, 100, null, click));
        }
    }

    /** Shows the label itemProvider gives the key; a null label leaves the key as it is. */
    protected void refreshButton(MultiButton button) {
        if (itemProvider != null) {
            button.setButtonLabel(itemProvider.createButtonItem(button.getId()));
        }
    }

    /** Called after a key's action ran: SHIFT and ALPHA toggle their state, other keys end it. */
    public void onButtonClick(View view, int buttonId) {
        // Example: from NORMAL, SHIFT gives SHIFT and a second SHIFT gives NORMAL; from SHIFT,
        // ALPHA gives ALPHA, since the pressed state differs from the current one.
        if (ButtonGroups.contains(ButtonGroups.shiftAlphaIds, buttonId)) {
            ButtonMode pressed = buttonId == R.id.btn_shift || buttonId == R.id.btn_shift2
                    ? ButtonMode.SHIFT : ButtonMode.ALPHA;
            setMode(mode == pressed ? ButtonMode.NORMAL : pressed);
        } else if (mode != ButtonMode.NORMAL) {
            setMode(ButtonMode.NORMAL);
        }
    }

    private void setMode(ButtonMode newMode) {
        mode = newMode;
        // Every key changes state together, so the next press uses the variant of the new mode.
        for (MultiButton button : buttons) {
            button.setState(newMode);
            int id = button.getId();
            if (ButtonGroups.contains(ButtonGroups.shiftAlphaIds, id)) {
                boolean shift = id == R.id.btn_shift || id == R.id.btn_shift2;
                ((View) button).setSelected(newMode == (shift ? ButtonMode.SHIFT : ButtonMode.ALPHA));
            }
        }
    }

    /** The S&lt;-&gt;D key: switches the result between exact and decimal, SHIFT between fraction and mixed fraction. */
    protected void setupSpecialButton(MultiButton button) {
        if (button != null) {
            // This replaces any descriptor the tree walk gave the key, and the label is refreshed
            // to match.
            button.setDescriptor(keys((o, v) -> getCalculator().toggleFraction(), (o, v) -> getCalculator().toggleMixed()));
            refreshButton(button);
        }
    }

    /**
     * The hooks below do nothing here; a subclass overrides the ones it needs to rebind keys after
     * the generic pass.
     */
    protected void bindSqrtKeys(View view) {
    }

    protected void bindOneKeys(View view) {
    }

    protected void bindTwoKeys(View view) {
    }

    protected void bindThreeKeys(View view) {
    }

    protected void bindFourKeys(View view) {
    }

    protected void bindAndKeys(MultiButton button) {
    }

    protected void bindOrKeys(MultiButton button) {
    }

    protected void bindXorKeys(MultiButton button) {
    }

    protected void bindShiftLeftKeys(MultiButton button) {
    }

    protected static MultiButtonDescriptor keys(Pair<Boolean, Object> normal, Pair<Boolean, Object> shift) {
        MultiButtonDescriptor descriptor = new MultiButtonDescriptor(new ButtonDescriptor(ButtonMode.NORMAL, normal));
        // A null shift leaves only the NORMAL variant, so such keys get no SHIFT action of their
        // own.
        if (shift != null) {
            descriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, shift));
        }
        return descriptor;
    }

    /** The key with an ALPHA variant as well. */
    private static MultiButtonDescriptor keys(Pair<Boolean, Object> normal, Pair<Boolean, Object> shift,
                                              Pair<Boolean, Object> alpha) {
        MultiButtonDescriptor descriptor = keys(normal, shift);
        // Unlike shift, alpha is added unconditionally, so callers always pass a non-null ALPHA
        // action.
        descriptor.addButton(new ButtonDescriptor(ButtonMode.ALPHA, alpha));
        return descriptor;
    }

    /** RCL: the variables and their values, in a dialog over the screen. */
    private boolean showVariables(View key) {
        // The host's context must be a FragmentActivity, or the cast throws ClassCastException;
        // the pressed key view is passed on to show.
        VariableFragment.newInstance().show((FragmentActivity) host.getContext(), key);
        return true;
    }

    /** The actions of a key of the calculator keyboard, or null for a key without any. */
    protected MultiButtonDescriptor createDescriptor(int id) {
        switch (id) {
            // Each keys call lists variants in the order NORMAL, SHIFT, ALPHA; a null in the
            // middle skips SHIFT but still allows ALPHA, as the negation key does.
            case R.id.btn_zero: return keys((o, v) -> getCalculator().onDigitZero(), null);
            case R.id.btn_one: return keys((o, v) -> getCalculator().onDigitOne(), null);
            case R.id.btn_two: return keys((o, v) -> getCalculator().onDigitTwo(), null);
            case R.id.btn_three: return keys((o, v) -> getCalculator().onDigitThree(), null);
            case R.id.btn_four: return keys((o, v) -> getCalculator().onDigitFour(), null);
            case R.id.btn_five: return keys((o, v) -> getCalculator().onDigitFive(), null);
            case R.id.btn_six: return keys((o, v) -> getCalculator().onDigitSix(), null);
            case R.id.btn_seven: return keys((o, v) -> getCalculator().onDigitSeven(), null);
            case R.id.btn_eight: return keys((o, v) -> getCalculator().onDigitEight(), null);
            case R.id.btn_nine: return keys((o, v) -> getCalculator().onDigitNine(), null);
            case R.id.btn_decimal_separator: return keys((o, v) -> getCalculator().onDecimal(), null);
            case R.id.btn_add: return keys((o, v) -> getCalculator().onAdd(), null);
            case R.id.btn_subtract: return keys((o, v) -> getCalculator().onSubtract(), null);
            case R.id.btn_multiply: return keys((o, v) -> getCalculator().onMultiply(), null);
            case R.id.btn_divied: return keys((o, v) -> getCalculator().onDivide(), null);
            case R.id.btn_neg: return keys((o, v) -> getCalculator().onNegate(), null,
                    (o, v) -> getCalculator().insert(VariableStore.getVariableA()));
            case R.id.btn_power: return keys((o, v) -> getCalculator().onPower(), (o, v) -> getCalculator().surd());
            case R.id.btn_square: return keys((o, v) -> getCalculator().square(), null);
            case R.id.btn_sqrt: return keys((o, v) -> getCalculator().onSqrt(), (o, v) -> getCalculator().onCbrt());
            case R.id.btn_reciprocal: return keys((o, v) -> getCalculator().onReciprocal(), (o, v) -> getCalculator().factorial());
            case R.id.btn_open_parentheses: return keys((o, v) -> getCalculator().onOpenBracket(), null);
            case R.id.btn_closed_parentheses: return keys((o, v) -> getCalculator().onCloseBracket(), (o, v) -> getCalculator().onComma(),
                    (o, v) -> getCalculator().insert(VariableStore.getVariableX()));
            case R.id.btn_sin: return keys((o, v) -> getCalculator().sin(), (o, v) -> getCalculator().arcSin(),
                    (o, v) -> getCalculator().insert(VariableStore.getVariableD()));
            case R.id.btn_cos: return keys((o, v) -> getCalculator().cos(), (o, v) -> getCalculator().arcCos(),
                    (o, v) -> getCalculator().insert(VariableStore.getVariableE()));
            case R.id.btn_tan: return keys((o, v) -> getCalculator().tan(), (o, v) -> getCalculator().arcTan(),
                    (o, v) -> getCalculator().insert(VariableStore.getVariableF()));
            case R.id.btn_ln: return keys((o, v) -> getCalculator().ln(), null);
            case R.id.btn_log10: return keys((o, v) -> getCalculator().log10(), null);
            case R.id.btn_log_n: return keys((o, v) -> getCalculator().logN(), null);
            case R.id.btn_degree: return keys((o, v) -> getCalculator().onDegree(), null,
                    (o, v) -> getCalculator().insert(VariableStore.getVariableB()));
            case R.id.btn_calc: return keys((o, v) -> getCalculator().calc(), null,
                    (o, v) -> getCalculator().insert(Symbols.createColonSymbol()));
            // RCL passes the pressed key v to showVariables; SHIFT on the same key stores instead.
            case R.id.btn_rcl: return keys((o, v) -> showVariables(v), (o, v) -> getCalculator().store());
            case R.id.btn_ans: return keys((o, v) -> getCalculator().answer(), (o, v) -> getCalculator().percent());
            case R.id.btn_equals: return keys((o, v) -> getCalculator().evaluate(), null);
            case R.id.btn_delete: return keys((o, v) -> getCalculator().delete(), null);
            case R.id.btn_clear: return keys((o, v) -> getCalculator().clear(), null);
            case R.id.btn_left: return keys((o, v) -> getCalculator().moveLeft(), null);
            case R.id.btn_right: return keys((o, v) -> getCalculator().moveRight(), null);
            case R.id.btn_up: return keys((o, v) -> getCalculator().moveUp(), null);
            case R.id.btn_down: return keys((o, v) -> getCalculator().moveDown(), null);
            case R.id.btn_fact: return keys((o, v) -> getCalculator().primeFactor(), null);
            // Under SHIFT, M+ subtracts from memory, the same action as the separate M- key.
            case R.id.btn_m_plus: return keys((o, v) -> getCalculator().memoryPlus(), (o, v) -> getCalculator().memoryMinus());
            case R.id.btn_m_minus: return keys((o, v) -> getCalculator().memoryMinus(), null);
            case R.id.btn_m_clear: return keys((o, v) -> getCalculator().memoryClear(), null);
            case R.id.btn_m_recall: return keys((o, v) -> getCalculator().memoryRecall(), null);
            // When the host is not a CalculatorActivity, the && short-circuits and the key does
            // nothing but return false.
            case R.id.btn_graph: return keys((o, v) -> host instanceof CalculatorActivity
                    && ((CalculatorActivity) host).showGraph(), null);
            // Null makes bindTree keep the key's existing actions.
            default: return null;
        }
    }
}
