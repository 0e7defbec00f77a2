/*
 * Maps each calculator key to an edit, evaluation or memory operation on the attached display's
 * input. Editing goes through insert, which first lets an open prompt see the key, completes a
 * pending STO, and after a shown result clears the input, prefixing Ans when the key is an
 * operator. evaluate checks the tokens and hands them to a BASE-N evaluator or to a Publisher;
 * results come back through showResult, which records lastResult and sets resultShown, the state
 * later keys and the S⇔D, ° and radix switches read. Prompts sit on menuStack and take "=" before
 * normal evaluation.
 */
package app.core.calculator;

import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;

import app.algebra.VariableStore;
import app.base.LogSink;
import app.calc.config.EvaluateConfig;
import app.calc.eval.CalcEngine;
import app.calc.eval.DmsConverter;
import app.calc.eval.StreamEvaluator;
import app.calc.result.CalcResult;
import app.calc.task.BaseCalcTask;
import app.calc.task.api.TaskFactory;
import app.calc.util.ListUtil;
import app.core.ui.InputHandler;
import app.expr.node.ArithmeticOperators;
import app.expr.node.BinaryOperator;
import app.expr.node.PostfixOperator;
import app.format.FormatTokenizer;
import app.format.radix.Radix;
import app.function.bits.BaseNEvaluator;
import app.function.bits.BinaryValue;
import app.keyboard.editor.EditorView;
import app.keys.CompletionListener;
import app.keys.Publisher;
import app.main.display.menu.MenuHost;
import app.matrix.input.ExpressionList;
import app.parse.TokenListChecker;
import app.parser.ExpressionParser;
import app.ui.LoggingHost;
import app.ui.compute.ComputeSetValuePresenter;
import app.ui.display.menu.MenuPresenter;
import calc.brackets.BracketFactory;
import calc.function.FunctionFactory;
import calc.operators.BitFunctions;
import calc.operators.LogicOperators;
import calc.token.NumberToken;
import calc.token.DigitTokenFactory;
import grammar.symbol.Symbol;
import grammar.symbol.Symbols;

/**
 * The input handler the keys call, one method per key: it edits the input of the attached display
 * at its cursor, evaluates it through the presenter, keeps the memory M and Ans, and switches the
 * shown result between exact and decimal. The Boolean results tell whether the key did anything.
 */
public class Calculator implements InputHandler {
    /** A mode's own handling of the keys, asked before a key's action runs. */
    public interface KeyHandler {
        /** Whether the key is handled; if not, the key's action runs. */
        boolean onClick(View key);
    }

    /**
     * Source of the task runner and error reporting; calc also casts it to
     * LoggingHost.LogSessionFactory to bind the variable prompt.
     */
    private final MenuHost presenter;
    /**
     * Null until attach; most key methods do nothing and return false while it is null.
     */
    private LogSink display;
    private KeyHandler keyHandler;
    /** The last result as evaluated, and whether another form of it (S⇔D, ° ...) is shown instead. */
    private CalcResult lastResult;
    /**
     * True while showForm shows something other than lastResult itself.
     */
    private boolean decimalShown;
    /** A result is shown: the next key starts a new input (an operator continues from Ans). */
    private boolean resultShown;
    /** BASE-N: the radix numbers are typed and shown in, and the word size; no radix outside BASE-N. */
    private Radix radix;
    /**
     * Stays at 64 bits until setWordSize is called.
     */
    private BinaryValue.WordSize wordSize = BinaryValue.WordSize.BIT_64;
    /** STO was pressed: the next variable key stores the input's value in its variable. */
    private boolean storing;
    /** The presenters open over the input (the A=? prompt of CALC), the newest on top. */
    private final Deque<MenuPresenter<?, ?>> menuStack = new ArrayDeque<>();

    public Calculator(MenuHost presenter) {
        this.presenter = presenter;
    }

    /** The mode that hears the keys first from now on; null leaves them all to this calculator. */
    public void setKeyHandler(KeyHandler keyHandler) {
        this.keyHandler = keyHandler;
    }

    public KeyHandler getKeyHandler() {
        return keyHandler;
    }

    /** Offers a key to the mode's key handler first; true when the handler took it. */
    public boolean onKey(View key) {
        // With no handler, or one that declines, the caller goes on to the key's own action.
        return keyHandler != null && keyHandler.onClick(key);
    }

    public Deque<MenuPresenter<?, ?>> getMenuStack() {
        return menuStack;
    }

    /** An open prompt hears of each key before the key does its work. */
    private void touchMenu() {
        MenuPresenter<?, ?> menu = menuStack.peek();
        if (menu != null) {
            // The prompt is told of a touch with no event object.
            menu.onTouch(null);
        }
    }

    /** The display whose input the keys edit from now on. */
    public void attach(LogSink display) {
        this.display = display;
    }

    private EditorView input() {
        return display != null ? display.getActiveInput() : null;
    }

    // ---- editing

    /** Inserts the symbols at the cursor and puts the cursor after them. */
    public boolean insert(Symbol... symbols) {
        EditorView editor = input();
        if (editor == null) {
            return false;
        }
        touchMenu();
        if (storing) {
            storing = false;
            // Only a single variable symbol completes STO; any other key cancels storing and is
            // inserted normally.
            if (symbols.length == 1 && symbols[0] instanceof app.algebra.Symbol
                    && VariableStore.isVariable((app.algebra.Symbol) symbols[0])) {
                return storeIn((app.algebra.Symbol) symbols[0]);
            }
        }
        ExpressionList input = editor.getExpression();
        // After a result the next key starts a fresh input; an operator such as + becomes Ans+ so
        // the calculation continues from the result.
        if (resultShown) {
            resultShown = false;
            input.clear();
            if (symbols.length > 0 && (symbols[0] instanceof BinaryOperator || symbols[0] instanceof PostfixOperator)) {
                input.add(VariableStore.getAnswer());
            }
            editor.setCursorIndex(input.size());
            editor.setCursorEnable(true);
        }
        // Clamps a cursor beyond the end, so the index is always valid for addAll.
        int index = Math.min(editor.getCursorIndex(), input.size());
        input.addAll(index, Arrays.asList(symbols));
        editor.onInsert();
        // E.g. cursor 2 with three symbols inserted leaves the cursor at 5.
        editor.setCursorIndex(index + symbols.length);
        return true;
    }

    /** Inserts a function with its pair of brackets and puts the cursor between them. */
    public boolean insertFunction(Symbol function) {
        // Function and both brackets go in one insert, so the result reset and STO handling run
        // once.
        if (!insert(function, BracketFactory.createParenthesesOpen(), BracketFactory.createParenthesesClose())) {
            return false;
        }
        EditorView editor = input();
        // insert left the cursor after the closing bracket; one step back puts it between them, as
        // in sin(|).
        editor.setCursorIndex(editor.getCursorIndex() - 1);
        return true;
    }

    /** A shown result goes back to editing its expression, with the cursor at the end. */
    private void resumeEditing(EditorView editor) {
        if (resultShown) {
            resultShown = false;
            editor.setCursorIndex(editor.getExpression().size());
            editor.setCursorEnable(true);
        }
    }

    /** DEL: removes the symbol before the cursor. */
    public boolean delete() {
        EditorView editor = input();
        if (editor == null) {
            return false;
        }
        touchMenu();
        // DEL on a shown result edits its expression instead of starting a new input.
        resumeEditing(editor);
        int index = editor.getCursorIndex();
        // At the start of the input there is nothing to delete, so the key reports false.
        if (index <= 0) {
            return false;
        }
        editor.getExpression().remove(index - 1);
        editor.onDelete();
        editor.setCursorIndex(index - 1);
        return true;
    }

    /** AC: empties the input and the output. */
    public boolean clear() {
        if (display == null) {
            return false;
        }
        MenuPresenter<?, ?> menu = menuStack.peek();
        if (menu != null) {
            // AC lets an open prompt react to clearing, but does not pop it from menuStack.
            menu.onClear();
        }
        storing = false;
        resultShown = false;
        // Forgetting lastResult turns off S⇔D and the ° conversion until the next result.
        lastResult = null;
        display.clearInput();
        return true;
    }

    public boolean moveLeft() {
        return moveCursor(0);
    }

    public boolean moveRight() {
        return moveCursor(1);
    }

    public boolean moveUp() {
        return moveCursor(2);
    }

    public boolean moveDown() {
        return moveCursor(3);
    }

    /** Moves the cursor of the input: 0 left, 1 right, 2 up, 3 down. */
    public boolean moveCursor(int direction) {
        EditorView editor = input();
        if (editor == null) {
            return false;
        }
        touchMenu();
        resumeEditing(editor);
        switch (direction) {
            case 0:
                display.moveCursorLeft();
                break;
            case 1:
                display.moveCursorRight();
                break;
            case 2:
                display.moveCursorUp();
                break;
            // Any direction other than 0, 1 or 2 moves down.
            default:
                display.moveCursorDown();
        }
        return true;
    }

    // ---- evaluation and results

    /**
     * "=": the input is checked (brackets, empty places) and then evaluated; a check failure is
     * reported as the error.
     */
    public boolean evaluate() {
        EditorView editor = input();
        if (editor == null) {
            return false;
        }
        MenuPresenter<?, ?> menu = menuStack.peek();
        if (menu != null) {
            // a prompt is open: "=" gives it the value typed
            menu.onTouch(null);
            // The prompt's submit decides the outcome; the input is not checked or evaluated here.
            return menu.submit();
        }
        ExpressionList expression = editor.getExpression().copy();
        try {
            // A bracket or empty-place error reaches displayError and nothing is sent for
            // evaluation.
            TokenListChecker.validate(expression);
        } catch (Exception e) {
            presenter.displayError(e);
            return false;
        }
        // In BASE-N the evaluator gets the radix and word size chosen at the moment "=" is
        // pressed.
        if (radix != null) {
            presenter.taskRunner().submit(expression, new BaseNEvaluator(radix, wordSize),
                    new CompletionListener(presenter, true));
            return true;
        }
        new Publisher(presenter).handle(expression);
        return true;
    }

    /** Shows a finished result under the expression it came from. */
    public void showResult(CalcResult result) {
        // A new result always starts in its own form, so S⇔D begins from it.
        lastResult = result;
        decimalShown = false;
        if (display != null) {
            display.showResults(formatted(result.getValue()));
            EditorView editor = input();
            if (editor != null) {
                display.setupOutput(editor.getExpression());
            }
        }
        // Set even with no display, so the next key still starts a new input.
        resultShown = true;
    }

    /**
     * S&lt;-&gt;D: switches the shown result between its exact and its decimal form, and back. The
     * engine gives the decimal form of an exact result other than a fraction, and the exact form of
     * a decimal.
     */
    public boolean toggleFraction() {
        if (lastResult == null || display == null) {
            return false;
        }
        // From another form, S⇔D returns to the result itself.
        if (decimalShown) {
            return showForm(lastResult);
        }
        // toBigFraction covers the results it can convert directly; null falls through to the
        // engine below.
        CalcResult decimal = lastResult.toBigFraction(null, EvaluateConfig.fromContext(display.getContext()));
        if (decimal != null) {
            return showForm(decimal);
        }
        // a result written with a decimal point is a decimal
        ExpressionList value = lastResult.getValue().copy();
        // E.g. 0.25 contains a point and is sent as rationalize(0.25); √2 has none and goes to the
        // engine as it is.
        final boolean exact = !value.toString().contains(".");
        if (!exact) {
            value.add(0, FunctionFactory.rationalize());
            value.add(1, BracketFactory.createParenthesesOpen());
            value.add(BracketFactory.createParenthesesClose());
        }
        return showOtherForm(value, (e, settings) -> {
            CalcResult form = CalcEngine.run(e, settings, exact);
            // a decimal's fraction shows when it fits the display's ten digits (numerator and
            // denominator together); else, as for an irrational value, the decimal stays
            String text = ExpressionParser.toExpressionString(form.getValue(), settings);
            // The test counts digits only: 1/4 has two and is shown, while a form with letters or
            // more than ten digits fails, and showForm then gets lastResult itself, so
            // decimalShown stays false.
            return exact || text.matches("[-()/0-9]+") && text.replaceAll("\\D", "").length() <= 10 ? form : lastResult;
        });
    }

    /**
     * SHIFT S&lt;-&gt;D: shows a fraction result of one or more as a mixed fraction; from another form
     * it goes back to the result, as S&lt;-&gt;D does.
     */
    public boolean toggleMixed() {
        // toMixed is tried only from the result's own form; when it gives null, the key reports
        // false unless another form is shown.
        CalcResult mixed = lastResult == null || display == null || decimalShown ? null
                : lastResult.toMixed(null, EvaluateConfig.fromContext(display.getContext()));
        return mixed != null ? showForm(mixed) : decimalShown && toggleFraction();
    }

    /** Shows a form of the last result in its place; the result itself ends the other form. */
    private boolean showForm(CalcResult form) {
        // Identity comparison: only the lastResult object counts as the result's own form.
        decimalShown = form != lastResult;
        display.showResults(formatted(form.getValue()));
        return true;
    }

    /** Evaluates another form of the last result with the mode's config, and shows it. */
    private boolean showOtherForm(ExpressionList value, TaskFactory factory) {
        // The callback runs when the task ends; showForm then replaces what is shown without
        // changing lastResult.
        presenter.taskRunner().submit(value, factory, new BaseCalcTask.ResultCallback() {
            @Override
            public void onResult(CalcResult result) {
                showForm(result);
            }

            @Override
            public void onError(Exception e) {
                presenter.displayError(e);
            }

            @Override
            public void onExpression(ExpressionList expression) {
            }
        });
        return true;
    }

    /** A result of one number in the settings' number format; BASE-N shows its numbers in its radix. */
    private ExpressionList formatted(ExpressionList value) {
        // In BASE-N the value is shown without the settings' number format.
        return radix != null ? value : FormatTokenizer.formatResult(value, EvaluateConfig.fromContext(display.getContext()));
    }

    public boolean percent() {
        return insert(ArithmeticOperators.percentOperator());
    }

    /**
     * CALC: asks for the value of each variable of the input in turn ("a=?"), then evaluates the
     * input with the values given. An input without variables is evaluated at once.
     */
    public boolean calc() {
        EditorView editor = input();
        if (editor == null) {
            return false;
        }
        // While a prompt is open, CALC acts as "=" and submits the typed value.
        if (!menuStack.isEmpty()) {
            return evaluate();
        }
        resumeEditing(editor);
        final ExpressionList expression = editor.getExpression().copy();
        ArrayList<app.algebra.Symbol> variables =
                ComputeSetValuePresenter.collectUniqueVariables(Collections.singletonList(expression).iterator());
        // With no variables to ask for, CALC is the same as "=".
        if (variables.isEmpty()) {
            return evaluate();
        }
        // Under the prompt: when the last value is given, the input comes back and is evaluated.
        menuStack.push(new MenuPresenter<LoggingHost.LogSink, LoggingHost.LogSessionFactory>() {
            @Override
            public boolean submit(BaseCalcTask.ResultCallback... extras) {
                EditorView input = input();
                // The saved copy replaces whatever the prompts left in the input.
                input.getExpression().replaceWithList(expression);
                input.setCursorIndex(expression.size());
                input.setCursorEnable(true);
                input.onInsert();
                // Removed before evaluate, or evaluate would peek this entry again and call submit
                // without end.
                menuStack.remove(this);
                return evaluate();
            }
        });
        ComputeSetValuePresenter prompt = new ComputeSetValuePresenter(variables.iterator());
        menuStack.push(prompt);
        prompt.bind((LoggingHost.LogSessionFactory) presenter);
        return true;
    }

    /** STO (SHIFT RCL): the next variable key stores the value of the input in its variable. */
    public boolean store() {
        // Nothing is evaluated yet; insert consumes the flag on the next key.
        storing = true;
        return true;
    }

    /**
     * Evaluates the input, shows it as a result and stores it in the variable.
     */
    private boolean storeIn(final app.algebra.Symbol variable) {
        EditorView editor = input();
        // An empty input stores nothing and reports false; insert has already cleared the STO
        // flag.
        if (editor.getExpression().isEmpty()) {
            return false;
        }
        presenter.taskRunner().submit(editor.getExpression().copy(), new TaskFactory() {
            @Override
            public CalcResult evaluate(ExpressionList e, EvaluateConfig settings) {
                // Runs inside the task: the variable is assigned there, and the same value goes on
                // to be shown as the result.
                CalcResult value = new StreamEvaluator().evaluateAll(e, settings);
                variable.assignCopy(value.getValue());
                return value;
            }
        }, new CompletionListener(presenter, true));
        return true;
    }

    // ---- memory and answers

    public boolean memoryPlus() {
        return addToMemory(ArithmeticOperators.addOperator());
    }

    public boolean memoryMinus() {
        return addToMemory(ArithmeticOperators.subtractOperator());
    }

    /**
     * Evaluates the input, shows it as a result and adds it to (or takes it from) the memory M.
     */
    private boolean addToMemory(final Symbol operator) {
        EditorView editor = input();
        // An empty input or no display leaves M unchanged and reports false.
        if (editor == null || editor.getExpression().isEmpty()) {
            return false;
        }
        presenter.taskRunner().submit(editor.getExpression().copy(), new TaskFactory() {
            @Override
            public CalcResult evaluate(ExpressionList e, EvaluateConfig settings) {
                CalcResult value = new StreamEvaluator().evaluateAll(e, settings);
                // Builds M op ( value ), e.g. M+(5), and evaluates it so M takes the sum or
                // difference.
                ExpressionList sum = new ExpressionList(VariableStore.getVariableM(), operator,
                        BracketFactory.createParenthesesOpen());
                sum.addAll(value.getValue());
                sum.add(BracketFactory.createParenthesesClose());
                VariableStore.getVariableM().assign(new StreamEvaluator().evaluateAll(sum, settings).getValue());
                return value;
            }
        }, new CompletionListener(presenter, true));
        return true;
    }

    public boolean memoryClear() {
        // M is reset to a single zero token.
        VariableStore.getVariableM().assign(new ExpressionList(DigitTokenFactory.zeroToken()));
        return true;
    }

    public boolean memoryRecall() {
        return insert(VariableStore.getVariableM());
    }

    public boolean answer() {
        return insert(VariableStore.getAnswer());
    }

    // ---- digits and operators

    public boolean onDigitZero() {
        // Each digit key goes through insert, so right after a result it starts a new input.
        return insert(DigitTokenFactory.zeroToken());
    }

    public boolean onDigitOne() {
        return insert(DigitTokenFactory.oneToken());
    }

    public boolean onDigitTwo() {
        return insert(DigitTokenFactory.twoToken());
    }

    public boolean onDigitThree() {
        return insert(DigitTokenFactory.threeToken());
    }

    public boolean onDigitFour() {
        return insert(DigitTokenFactory.fourToken());
    }

    public boolean onDigitFive() {
        return insert(DigitTokenFactory.fiveToken());
    }

    public boolean onDigitSix() {
        return insert(DigitTokenFactory.sixToken());
    }

    public boolean onDigitSeven() {
        return insert(DigitTokenFactory.sevenToken());
    }

    public boolean onDigitEight() {
        return insert(DigitTokenFactory.eightToken());
    }

    public boolean onDigitNine() {
        return insert(DigitTokenFactory.nineToken());
    }

    public boolean onDecimal() {
        return insert(DigitTokenFactory.decimalToken());
    }

    public boolean onAdd() {
        return insert(ArithmeticOperators.addOperator());
    }

    public boolean onSubtract() {
        return insert(ArithmeticOperators.subtractOperator());
    }

    public boolean onMultiply() {
        return insert(ArithmeticOperators.multiplyOperator());
    }

    public boolean onDivide() {
        return insert(ArithmeticOperators.divideOperator());
    }

    public boolean onNegate() {
        return insert(ArithmeticOperators.negateOperator());
    }

    public boolean onPower() {
        return insert(ArithmeticOperators.powerOperator());
    }

    public boolean square() {
        // x² is entered as the two symbols ^2.
        return insert(ArithmeticOperators.powerOperator(), DigitTokenFactory.twoToken());
    }

    public boolean onReciprocal() {
        // x⁻¹ is entered as ^-1, leaving the cursor after the 1.
        return insert(ArithmeticOperators.powerOperator(), ArithmeticOperators.negateOperator(),
                DigitTokenFactory.oneToken());
    }

    public boolean factorial() {
        return insert(ArithmeticOperators.factorialOperator());
    }

    public boolean onOpenBracket() {
        return insert(BracketFactory.createParenthesesOpen());
    }

    public boolean onCloseBracket() {
        return insert(BracketFactory.createParenthesesClose());
    }

    public boolean onComma() {
        return insert(Symbols.createCommaSymbol());
    }

    /** °: a degree sign in the input; right after a result, the result in degrees, minutes and seconds. */
    public boolean onDegree() {
        // Right after a result the shown value is converted to degrees, minutes and seconds;
        // showForm then sets decimalShown, so S⇔D returns to the result.
        if (resultShown && lastResult != null && display != null) {
            return showOtherForm(lastResult.getValue().copy(),
                    (e, settings) -> new DmsConverter().convert(e, ListUtil.wrap(e), settings));
        }
        return insert(Symbols.createDegreeSymbol());
    }

    // ---- functions

    public boolean sin() {
        // Function keys insert name() with the cursor between the brackets.
        return insertFunction(FunctionFactory.sin());
    }

    public boolean arcSin() {
        return insertFunction(FunctionFactory.arcSin());
    }

    public boolean cos() {
        return insertFunction(FunctionFactory.cos());
    }

    public boolean arcCos() {
        return insertFunction(FunctionFactory.arcCos());
    }

    public boolean tan() {
        return insertFunction(FunctionFactory.tan());
    }

    public boolean arcTan() {
        return insertFunction(FunctionFactory.arcTan());
    }

    public boolean cot() {
        return insertFunction(FunctionFactory.cot());
    }

    public boolean arcCot() {
        return insertFunction(FunctionFactory.arcCot());
    }

    public boolean ln() {
        return insertFunction(FunctionFactory.ln());
    }

    public boolean log10() {
        return insertFunction(FunctionFactory.log10());
    }

    public boolean logN() {
        return insertFunction(FunctionFactory.logN());
    }

    public boolean abs() {
        return insertFunction(FunctionFactory.abs2());
    }

    public boolean primeFactor() {
        return insertFunction(FunctionFactory.factor());
    }

    public boolean onSqrt() {
        return insertFunction(FunctionFactory.sqrt());
    }

    /** The cube root, as the surd of index 3. */
    public boolean onCbrt() {
        // insertFunction leaves the cursor inside the brackets, so "3," goes in first, giving
        // surd(3,|).
        return insertFunction(FunctionFactory.iSurd()) && insert(DigitTokenFactory.threeToken(), Symbols.createCommaSymbol());
    }

    public boolean onSurd() {
        return insertFunction(FunctionFactory.iSurd());
    }

    public boolean surd() {
        return onSurd();
    }

    // ---- variable keys (KeypadBinder)

    public boolean insertVarX() {
        // Variable keys go through insert, which is also where a pending STO takes the variable.
        return insert(VariableStore.getVariableX());
    }

    public boolean insertVarY() {
        return insert(VariableStore.getVariableY());
    }

    public boolean insertVarR() {
        return insert(VariableStore.getVariable(VariableStore.VAR_R));
    }

    public boolean insertVarS() {
        return insert(VariableStore.getVariable(VariableStore.VAR_S));
    }

    public boolean insertVarT() {
        return insert(VariableStore.getVariable(VariableStore.VAR_T));
    }

    public boolean insertVarU() {
        return insert(VariableStore.getVariable(VariableStore.VAR_U));
    }

    public boolean insertVarV() {
        return insert(VariableStore.getVariable(VariableStore.VAR_V));
    }

    public boolean insertVarZ() {
        return insert(VariableStore.getVariableZ());
    }

    /** SHIFT on the V key: the variable A. */
    public boolean shiftVarV() {
        return insert(VariableStore.getVariableA());
    }

    /** SHIFT on the Z key: the variable B. */
    public boolean shiftVarZ() {
        return insert(VariableStore.getVariableB());
    }

    // ---- BASE-N

    /**
     * Enters BASE-N with the radix, or leaves it with null. In BASE-N the key of a radix (BIN, OCT,
     * DEC, HEX) reads the next numbers in it and shows the shown result in it again.
     */
    public boolean setRadix(Radix radix) {
        this.radix = radix;
        // A shown result is converted again only in BASE-N; leaving BASE-N with null leaves the
        // display as it is.
        return showAgain();
    }

    /** SHIFT 1 to 4 in BASE-N: the word results wrap into; a shown result is shown again in it. */
    public Boolean setWordSize(BinaryValue.WordSize wordSize) {
        this.wordSize = wordSize;
        return showAgain();
    }

    private boolean showAgain() {
        // Always reports true, whether or not anything was shown again.
        if (radix != null && resultShown && lastResult != null && display != null) {
            display.showResults(inRadix(lastResult.getValue()));
        }
        return true;
    }

    /** A BASE-N result (one number) in the radix and word size now chosen; other results as they are. */
    private ExpressionList inRadix(ExpressionList value) {
        // Only a lone number token is converted; expressions, lists and an empty value stay as
        // they are.
        if (radix == null || value.size() != 1 || !(value.get(0) instanceof NumberToken)) {
            return value;
        }
        NumberToken number = (NumberToken) value.get(0);
        // toBigInteger drops any fraction part, e.g. 10.7 becomes 10, before BinaryValue applies
        // the word size and radix.
        return new ExpressionList(new BinaryValue(number.toBigDecimal().toBigInteger(), wordSize).toToken(radix));
    }

    public boolean onDigitA() {
        // Hex digits go in like any digit; insert does not look at the radix.
        return insert(DigitTokenFactory.hexDigitAToken());
    }

    public boolean onDigitB() {
        return insert(DigitTokenFactory.hexDigitBToken());
    }

    public boolean onDigitC() {
        return insert(DigitTokenFactory.hexDigitCToken());
    }

    public boolean onDigitD() {
        return insert(DigitTokenFactory.hexDigitDToken());
    }

    public boolean onDigitE() {
        return insert(DigitTokenFactory.hexDigitEToken());
    }

    public boolean onDigitF() {
        return insert(DigitTokenFactory.hexDigitFToken());
    }

    /**
     * The Boolean-returning keys box the same true or false that insert gives.
     */
    public Boolean onAnd() {
        return insert(LogicOperators.and());
    }

    public boolean onNand() {
        return insert(LogicOperators.nand());
    }

    public Boolean onOr() {
        return insert(LogicOperators.or());
    }

    public boolean onNor() {
        return insert(LogicOperators.nor());
    }

    public Boolean onXor() {
        return insert(LogicOperators.xor());
    }

    public boolean onXnor() {
        return insert(LogicOperators.xnor());
    }

    public boolean onNot() {
        return insert(LogicOperators.not2());
    }

    public Boolean onShiftLeft() {
        return insert(LogicOperators.shiftLeft());
    }

    public boolean onShiftRight() {
        return insert(LogicOperators.shiftRight());
    }

    public boolean onUnsignedShiftRight() {
        return insert(LogicOperators.unsignedShiftRight());
    }

    public boolean rotateLeft() {
        // The bit rotations are entered as functions with brackets, unlike the shift operators.
        return insertFunction(BitFunctions.rotateLeft());
    }

    public boolean rotateRight() {
        return insertFunction(BitFunctions.rotateRight());
    }
}
