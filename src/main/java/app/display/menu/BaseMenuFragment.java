/*
 * Ties a mode's controller to the calculator and the display. onAttach makes it the calculator's
 * key handler, so every key reaches onClick before the calculator acts, and getSink and
 * getSolveView look the display up by tag on each call instead of holding it. Two pieces of state
 * steer the keys: symbols, bound again to the display's active input before each key, and state,
 * which calculate sets to EVAL_RESULT and the next typing key turns back to NORMAL. Subclasses
 * supply getOption and createMenuHandler and may override the hooks for the menu, the evaluation
 * and the saved state.
 */
package app.display.menu;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.tool.calculator.casio.fx991.es.plus.R;

import app.algebra.VariableStore;
import app.base.LogSink;
import app.calc.config.EvaluateConfig;
import app.calc.eval.MatrixForm;
import app.calc.result.CalcResult;
import app.calc.result.MatrixResult;
import app.calc.task.BaseCalcTask;
import app.calc.task.api.TaskFactory;
import app.core.calculator.Calculator;
import app.core.calculator.CalculatorHost;
import app.display.ButtonGroups;
import app.display.fragment.ComputeDisplayFragment;
import app.expr.node.BinaryOperator;
import app.gesture.GestureListener;
import app.listener.ResultReporter;
import app.main.display.menu.MenuHost;
import app.matrix.input.ExpressionList;
import app.model.RegressionOption;
import app.parse.TokenListChecker;
import app.state.LogEvent;
import app.ui.LoggingHost;
import app.ui.solve.SolveContract;
import app.widget.DialogManager;
import calc.function.FunctionFactory;
import calc.function.FunctionToken;
import grammar.symbol.Symbol;
import grammar.symbol.Symbols;
import math.variables.Variables;

/**
 * The controller a mode adds to the main screen beside its display (S, the display fragment the
 * screen shows under ComputeDisplayFragment.TAG): it gives the config the mode's calculations
 * run with (createConfig), and, where the mode enables it (isActionEnabled), an OPTN action in
 * the action bar that opens the mode's menu over the display. The menu's items act on this
 * fragment as their ResultReporter: they insert at the input's cursor. F is the session the
 * menus open from.
 * <p>
 * With a display that takes results of its own (a SolveContract.SolveView: MATRIX, VECTOR) the
 * controller hears the keys first: "=" evaluates the input as the mode does (createEvaluator) and
 * puts the result on the display, or, while a matrix is edited, into its selected cell, and the
 * next cell is selected; after a result a key that types starts a new input, an operator
 * continuing from the answer (insertAnswer); AC leaves the editor and clears. A mode can take DEL,
 * AC and Back first (handleDelete, canClear, handleBack), hears of changed settings
 * (onSharedPreferenceChanged) and keeps its own state over a recreation (onSaveStatState,
 * restoreStatState).
 */
public abstract class BaseMenuFragment<S extends LogSink, F> extends Fragment implements ResultReporter,
        Calculator.KeyHandler, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * CalculatorHost.getPresenter only finds a controller that was added under this tag.
     */
    public static final String TAG = "BaseMenuFragment";
    /** The keys whose operator continues from the answer when a result is shown. */
    private static final int[] OPERATOR_IDS = {R.id.btn_add, R.id.btn_subtract, R.id.btn_multiply,
            R.id.btn_divied, R.id.btn_power, R.id.btn_square, R.id.btn_reciprocal};

    /** The screen: its context and calculator. */
    protected CalculatorHost host;
    /** The calculator the keys call; it moves the input's cursor. */
    protected Calculator inputView;
    /** The input the keys edit (the display's active input, or the selected cell's). */
    protected ExpressionList symbols = new ExpressionList();
    /** The result shown, or null. */
    protected CalcResult lastResult;
    /** The display this controller works, bound when it is shown (initDisplay). */
    protected S view;
    /** Whether input is typed (NORMAL) or a value is shown (EVAL_RESULT). */
    private LogEvent state = LogEvent.NORMAL;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must implement CalculatorHost or the cast throws; the calculator is fetched
        // once here and kept in inputView.
        host = (CalculatorHost) context;
        inputView = host.getCalculator();
        // From here on the calculator hands each key to onClick first.
        inputView.setKeyHandler(this);
    }

    @Override
    public void onDetach() {
        // The handler is cleared only if it is still this fragment, so a controller attached after
        // this one keeps its place.
        if (inputView.getKeyHandler() == this) {
            inputView.setKeyHandler(null);
        }
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // initDisplay reads the SolveView's active input, so it runs only when the display is one.
        if (getSolveView() != null) {
            initDisplay();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Paired with the unregister in onDestroy, so that in between every settings change
        // reaches onSharedPreferenceChanged.
        PreferenceManager.getDefaultSharedPreferences(getContext()).registerOnSharedPreferenceChangeListener(this);
        if (savedInstanceState != null) {
            // This runs inside a subclass's super.onCreate call, before the rest of that
            // subclass's onCreate, so fields that code sets afterwards overwrite what was
            // restored.
            restoreStatState(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        PreferenceManager.getDefaultSharedPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The mode's own state goes in after the fragment's, into the same Bundle that onCreate
        // later passes to restoreStatState.
        onSaveStatState(outState);
    }

    /** The mode's own state goes into the saved state; this base keeps none. */
    public void onSaveStatState(Bundle outState) {
    }

    /** The mode's own state comes back after a recreation. */
    public void restoreStatState(Bundle savedInstanceState) {
    }

    /** A setting changed; each calculation reads its config anew, so this base has nothing to do. */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    /** The mode this controller belongs to. */
    protected abstract RegressionOption getOption();

    /** The items of the mode's menu; this base adds none. */
    protected void createOptionsMenu(MenuInflater inflater, Menu menu) {
    }

    /**
     * Called anew each time the menu opens, with the view it opens over; its result handles the
     * clicks of that popup only.
     */
    protected abstract MenuHandler createMenuHandler(View v);

    /** The config of the calculations in this mode: the one the settings give. */
    public EvaluateConfig createConfig() {
        return EvaluateConfig.fromContext(getContext());
    }

    /** Whether the OPTN action shows: while this controller is on the screen. */
    public boolean isActionEnabled() {
        // Subclasses override this to hide the action; by default it shows whenever the fragment
        // is added.
        return isBaseActionEnabled();
    }

    /** The OPTN action can show while this controller is on the screen. */
    public boolean isBaseActionEnabled() {
        return isAdded();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Checked only while the menu is being built, so a change in isActionEnabled shows only
        // once the options menu is created again.
        if (isActionEnabled()) {
            menu.add(Menu.NONE, R.id.action_options, Menu.NONE, R.string.mode_menu_options)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_options) {
            // Either way the item is consumed; other items get the default handling.
            if (this instanceof GestureListener) {
                // a controller with a popup of its own
                ((GestureListener) this).onMenuPress(getMenuAnchor());
            } else {
                onOverflowClick(getMenuAnchor());
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The OPTN action over the view: the mode's menu opens. */
    public boolean onOverflowClick(View view) {
        showMenu();
        return true;
    }

    /** A copy of what the view shows was asked for; this base copies nothing. */
    public boolean onCopyClick(View view) {
        return false;
    }

    /** The display's output was clicked (before its popup menu opens); false lets the popup open. */
    public boolean onViewClick(View view) {
        return false;
    }

    /** Opens the mode's menu over the display. */
    public void showMenu() {
        View anchor = getMenuAnchor();
        PopupMenu popup = new PopupMenu(getContext(), anchor);
        // Items are added before the listener is set and the popup shown, so createOptionsMenu
        // fills a fresh, empty menu each time.
        createOptionsMenu(popup.getMenuInflater(), popup.getMenu());
        popup.setOnMenuItemClickListener(createMenuHandler(anchor));
        popup.show();
    }

    /** The view the mode's menu opens over: the display. */
    protected View getMenuAnchor() {
        S sink = getSink();
        // With no display, or before its view exists, the window's decor view is used, so the
        // popup always has an anchor; getActivity needs the fragment attached.
        return sink != null && sink.getView() != null ? sink.getView() : getActivity().getWindow().getDecorView();
    }

    /** The display the main screen shows with this controller, or null. */
    public LoggingHost.LogSink getDataSource() {
        return getSink();
    }

    /** The session the mode's calculations run in: the screen. */
    public LoggingHost.LogSessionFactory getEvalController() {
        // The activity must implement LogSessionFactory or the cast throws.
        return (LoggingHost.LogSessionFactory) getActivity();
    }

    /** The session as the host of a display that takes results of its own, or null. */
    public SolveContract.SolveViewHost getInputView() {
        return getEvalController() instanceof SolveContract.SolveViewHost
                ? (SolveContract.SolveViewHost) getEvalController() : null;
    }

    /** The display the main screen shows with this controller, or null. */
    @SuppressWarnings("unchecked")
    protected S getSink() {
        // A detached fragment has no manager, so the display is then null. The cast to S is
        // unchecked: any LogSink under the tag is returned.
        Fragment display = getFragmentManager() != null
                ? getFragmentManager().findFragmentByTag(ComputeDisplayFragment.TAG) : null;
        return display instanceof LogSink ? (S) display : null;
    }

    private Calculator calculator() {
        // Looked up on every call, unlike inputView, which onAttach stores once.
        return ((CalculatorHost) getActivity()).getCalculator();
    }

    @Override
    public void insert(Symbol[] symbols) {
        // After a result on a SolveView, an insertion from the menu first starts a new input. A
        // leading BinaryOperator continues from the answer, so inserting + after a result reads
        // Ans+.
        if (state == LogEvent.EVAL_RESULT && getSolveView() != null) {
            startInput(symbols.length > 0 && symbols[0] instanceof BinaryOperator);
        }
        calculator().insert(symbols);
    }

    /** Inserts a function with its brackets, the cursor between them. */
    public void insertFunction(FunctionToken function) {
        if (state == LogEvent.EVAL_RESULT && getSolveView() != null) {
            // A function never continues from the answer: the input is emptied first.
            startInput(false);
        }
        calculator().insertFunction(function);
    }

    /** The display as one that takes results of its own, or null for a plain one. */
    public SolveContract.SolveView getSolveView() {
        S sink = getSink();
        return sink instanceof SolveContract.SolveView ? (SolveContract.SolveView) sink : null;
    }

    public DialogManager getDialogManager() {
        // A new manager wraps the fragment manager on each call.
        return new DialogManager(getFragmentManager());
    }

    /** The input the keys edit now. */
    public ExpressionList getInput() {
        bindInput();
        // Only for a SolveView display, since bindInput reads its active input.
        return symbols;
    }

    private void bindInput() {
        // The display decides which input is active, so this replaces whatever onInput set before.
        symbols = getSolveView().getActiveInput().getExpression();
    }

    /** A cell of the editor was selected: the keys edit its expression. */
    public void onInput(ExpressionList input) {
        symbols = input;
    }

    /** What the display shows from now on: input (NORMAL) or a value (EVAL_RESULT). */
    public void dispatchEvent(LogEvent event) {
        // onClick and insert read this: in EVAL_RESULT the next typing key starts a new input.
        state = event;
    }

    /** Whether the input the keys edit holds anything. */
    protected boolean hasInput() {
        // getInput binds first, so the answer reflects the display's active input at the time of
        // the call.
        return !getInput().isEmpty();
    }

    /** Before an operation of the mode's menu: the display takes input again. */
    protected void prepareOperation() {
        dispatchEvent(LogEvent.NORMAL);
    }

    /** The display is shown: the keys edit its input. */
    protected void initDisplay() {
        view = getSink();
        // onClearInput also calls this after clearing, so the keys edit the display's fresh input.
        bindInput();
    }

    /** Whether a key is left alone by the mode and the calculator; here none is. */
    protected boolean shouldIgnoreClick(View v) {
        return false;
    }

    /** DEL, before the calculator deletes: whether the mode took it; here it does not. */
    public boolean handleDelete() {
        return false;
    }

    /** Whether AC may clear; here it always may. */
    public boolean canClear() {
        return true;
    }

    /** Back, before the screen goes back: whether the mode took it; here it does not. */
    public boolean handleBack() {
        return false;
    }

    @Override
    public boolean onClick(View key) {
        // This local is the display found now, and it hides the field bound by initDisplay.
        SolveContract.SolveView view = getSolveView();
        if (view == null) {
            // the calculator works a plain display by itself
            return false;
        }
        if (shouldIgnoreClick(key)) {
            // An ignored key is consumed, so the calculator does nothing with it either.
            return true;
        }
        // Bound again before every key, so the key edits the display's active input even if that
        // input changed since the last key.
        bindInput();
        int id = key.getId();
        if (id == R.id.btn_equals) {
            calculate();
            return true;
        }
        // AC is consumed even when canClear refuses, so the calculator never clears by itself
        // here.
        if (id == R.id.btn_clear) {
            if (canClear()) {
                onClearInput();
            }
            return true;
        }
        // A DEL the mode did not take falls through: after a result it returns to editing, and
        // then the calculator deletes.
        if (id == R.id.btn_delete && handleDelete()) {
            return true;
        }
        // Shift and alpha keys and btn_s_to_d leave the result state untouched.
        if (state == LogEvent.EVAL_RESULT && !ButtonGroups.contains(ButtonGroups.shiftAlphaIds, id)
                && id != R.id.btn_s_to_d) {
            if (ButtonGroups.contains(ButtonGroups.navigationIds, id) || id == R.id.btn_delete) {
                // back to editing the input shown
                dispatchEvent(LogEvent.NORMAL);
                view.setCursorEnabled(true);
            } else {
                // Any other key begins a new input, and an operator begins it with the answer: ×
                // after a result gives Ans×.
                startInput(ButtonGroups.contains(OPERATOR_IDS, id));
            }
        }
        // Returning false lets the calculator carry out the key on the input prepared above.
        return false;
    }

    /** After a result, the first key of a new input: an operator continues from the answer. */
    private void startInput(boolean fromAnswer) {
        // Binds first so the answer or the reset goes to the active input.
        bindInput();
        dispatchEvent(LogEvent.NORMAL);
        if (fromAnswer) {
            insertAnswer();
        } else {
            resetInput();
        }
        getSolveView().setCursorEnabled(true);
    }

    /** The input becomes the answer of the last result: MatAns for a matrix, else Ans. */
    protected void insertAnswer() {
        symbols.clear();
        // With lastResult null the check fails and plain Ans is used.
        symbols.add(lastResult instanceof MatrixResult ? Variables.newMatAns() : VariableStore.getAnswer());
        // The cursor moves past the single symbol, so the next key lands after the answer.
        inputView.moveCursor(1);
    }

    /** Empties the input. */
    protected void resetInput() {
        symbols.clear();
        // symbols and the display's input are cleared separately, then the display's cursor is
        // reset.
        getSolveView().getActiveInput().onDelete();
        getSolveView().resetCursor();
    }

    /** AC: the editor closes, the input and output are cleared. */
    protected void onClearInput() {
        if (getSolveView().isEditing()) {
            getSolveView().setEditing(false);
        }
        // With lastResult dropped, a later insertAnswer uses plain Ans.
        lastResult = null;
        dispatchEvent(LogEvent.NORMAL);
        // The calculator clears its input, then initDisplay binds view and symbols again.
        inputView.clear();
        initDisplay();
    }

    /** The evaluation of the mode's input: × and powers of matrices as matrix operations. */
    protected TaskFactory createEvaluator() {
        // A new factory on each call; a mode that overrides this changes what "=" evaluates, while
        // the check before it stays the same.
        return new TaskFactory() {
            @Override
            public CalcResult evaluate(ExpressionList input, EvaluateConfig config) {
                return MatrixForm.run(input, config);
            }
        };
    }

    /**
     * "=": the input is checked and evaluated; its result is shown, or put into the selected cell
     * of the editor, whose next cell is selected then.
     */
    protected void calculate() {
        final SolveContract.SolveView view = getSolveView();
        // Read at the moment "=" is pressed, so the callback puts the result where it was asked
        // for even if editing changes in the meantime.
        final boolean editing = view.isEditing();
        // The copy is what gets evaluated, so edits to symbols before the callback leave it
        // unchanged; an empty input does nothing and raises no error.
        final ExpressionList input = symbols.copy();
        if (input.isEmpty()) {
            return;
        }
        try {
            // The checker gets a copy of its own, so whatever it does to that list leaves input
            // untouched; a failed check shows an error and stops.
            TokenListChecker.validate(input.copy());
        } catch (Exception e) {
            reportError(e);
            return;
        }
        getEvalController().evaluate(input, new BaseCalcTask.ResultCallback() {
            @Override
            public void onResult(CalcResult result) {
                // In the editor the result goes into the selected cell and the next cell is
                // selected; lastResult, the answer and state stay as they were.
                if (editing) {
                    view.setExpression(result);
                    view.onCursorRight();
                    return;
                }
                lastResult = result;
                // Qualified, because a bare onResult here would call this callback's own method.
                BaseMenuFragment.this.onResult(result);
                view.setExpression(result);
                view.setupOutput(symbols);
                // Set last, so the next typing key starts a new input.
                dispatchEvent(LogEvent.EVAL_RESULT);
            }

            @Override
            public void onError(Exception e) {
                // Evaluation errors are shown the same way as failed checks.
                reportError(e);
            }

            @Override
            public void onExpression(ExpressionList expression) {
            }
        }, createEvaluator());
    }

    /** A result was shown: it becomes the answer, MatAns for a matrix, else Ans. */
    public void onResult(CalcResult result) {
        // The choice matches insertAnswer's, which picks MatAns when lastResult is a MatrixResult.
        if (result instanceof MatrixResult) {
            Variables.storeAnswer(((MatrixResult) result).getMatrix());
        } else {
            VariableStore.storeAnswer(result.getValue());
        }
    }

    /** The argument (angle) of a complex number, in the angle unit of the settings. */
    @Override
    public void applyComplexOptionOne() {
        calculator().insertFunction(FunctionFactory.argument());
    }

    /** The conjugate a - bi of a + bi. */
    @Override
    public void applyComplexOptionTwo() {
        calculator().insertFunction(FunctionFactory.conjugate());
    }

    /** The real part. */
    @Override
    public void applyComplexOptionThree() {
        calculator().insertFunction(FunctionFactory.real());
    }

    /** The imaginary part. */
    @Override
    public void applyComplexOptionFour() {
        calculator().insertFunction(FunctionFactory.imaginary());
    }

    /** ‣r∠φ after the input: the result is shown in polar form. */
    @Override
    public void applyComplexOptionFive() {
        calculator().insert(Symbols.createPlainSymbol());
    }

    /** ‣a+bi after the input: the result is shown as a + bi. */
    @Override
    public void applyComplexOptionSix() {
        calculator().insert(Symbols.createUnnamedSymbol());
    }

    /**
     * The activity must implement MenuHost or the cast throws.
     */
    @Override
    public void reportError(Exception exception) {
        ((MenuHost) getActivity()).displayError(exception);
    }
}
