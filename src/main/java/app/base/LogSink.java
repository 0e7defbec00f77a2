/*
 * Base display fragment: it keeps the loaded settings, the host's history panel, the input editor
 * and a scroll helper, and forwards cursor, selection, scroll and toolbar commands to whatever
 * getActiveInput returns, doing nothing when that is null. onAttach loads the settings and picks
 * the host. onViewCreated finds the views, lets a subclass bind its own (bindInputView) and only
 * then attaches to the activity's calculator. onResume puts the chosen typeface on both displays
 * before the resume hooks run, and onPause runs the same hooks in reverse before the superclass
 * pauses. Most hooks are empty here so that subclasses can override them.
 */
package app.base;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.PopupMenu;
import android.view.View;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;
import com.tool.calculator.casio.fx991.es.plus.view.display.ExpressionDisplayView;

import app.calc.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.core.calculator.CalculatorHost;
import app.fonts.FontLoader;
import app.format.FormatTokenizer;
import app.keyboard.editor.EditorView;
import app.keyboard.editor.MenuActionHandler;
import app.listener.Refresher;
import app.matrix.input.ExpressionList;
import app.settings.Settings;
import app.ui.LoggingHost;
import widget.scroll.FullScroller;

/**
 * Base of the display fragments: the input display (display_input, in display_input_scroll_view)
 * that the calculator edits, the output that shows results, and the settings they follow. When its
 * views are made it hands itself to the calculator of the screen that holds it.
 */
public class LogSink extends Fragment implements LoggingHost.LogSink {
    /** Text size of the displays, in sp. */
    public static final float DEFAULT_TEXT_SIZE = 24f;

    /**
     * Loaded in onAttach; null before the fragment is attached.
     */
    protected Settings settings;
    /**
     * Null when the attaching context does not implement Host, so callers must check it before
     * use.
     */
    protected Host host;
    /**
     * Set in onViewCreated; stays null if the layout has no display_input view, which every caller
     * below guards against.
     */
    protected EditorView inputDisplay;
    /**
     * Starts with a null scroller, so scroll calls return false before onViewCreated or in a
     * layout without a FullScroller; the helper itself is never null.
     */
    protected ScrollHelper scrollHelper = new ScrollHelper(null);
    /**
     * Applied only by applyTextSize; changing the field alone does not resize the input.
     */
    protected float textSize = DEFAULT_TEXT_SIZE;
    /** A click on the output opens the display's popup menu. */
    protected View.OnClickListener displayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // the mode's controller hears of it first
            if (CalculatorHost.getPresenter() == null || !CalculatorHost.getPresenter().onViewClick(view)) {
                showDisplayMenu(view);
            }
        }
    };

    /** A screen with a history panel that follows the calculations. */
    public interface Host {
        HistoryPanel getHistoryPanel();
    }

    public interface HistoryPanel {
        void updateHistory(ExpressionList expressions);

        Refresher getRefresher();
    }

    /** Scrolls the input's scroll view, if it has one, all the way in a View.FOCUS_* direction. */
    public static class ScrollHelper {
        private final FullScroller scroller;

        public ScrollHelper(FullScroller scroller) {
            this.scroller = scroller;
        }

        /**
         * False when there is no scroller, otherwise whatever scrollFully reports.
         */
        public boolean scroll(int direction, int amount) {
            return scroller != null && scroller.scrollFully(direction, amount);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        settings = Settings.load(context);
        // A context that is not a Host leaves host null instead of failing the attach.
        host = context instanceof Host ? (Host) context : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputDisplay = (EditorView) view.findViewById(R.id.display_input);
        View scrollView = view.findViewById(R.id.display_input_scroll_view);
        // instanceof is also false for a missing view, so without a FullScroller the null-scroller
        // helper from the field stays in place.
        if (scrollView instanceof FullScroller) {
            scrollHelper = new ScrollHelper((FullScroller) scrollView);
            if (inputDisplay != null) {
                // The input and the helper are given the same scroll view.
                inputDisplay.setScrollView((FullScroller) scrollView);
            }
        }
        // Subclass binding runs before the calculator attach, so the calculator meets views that
        // are already bound.
        bindInputView();
        // Only an activity that is a CalculatorHost gets this fragment attached to its calculator;
        // any other never sees it.
        if (getActivity() instanceof CalculatorHost) {
            ((CalculatorHost) getActivity()).getCalculator().attach(this);
        }
    }

    /** The popup menu of an exportable display: copy, share, export as an image, paste. */
    protected void showDisplayMenu(View view) {
        // Only an ExpressionDisplayView can back a MenuActionHandler, so a click on any other view
        // opens nothing.
        if (!(view instanceof ExpressionDisplayView)) {
            return;
        }
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        popup.inflate(R.menu.menu_display);
        popup.setOnMenuItemClickListener(new MenuActionHandler((ExpressionDisplayView) view));
        popup.show();
    }

    public EditorView getInputDisplay() {
        return inputDisplay;
    }

    /** The input the keys edit now; subclasses with more than one input override it. */
    public EditorView getActiveInput() {
        return inputDisplay;
    }

    /**
     * An expression was evaluated, or a prompt is shown: it stands on the input without a cursor
     * until the next key.
     */
    public void setupOutput(ExpressionList exprList) {
        EditorView input = getActiveInput();
        if (input != null) {
            // a copy first: the list given may be the input's own
            ExpressionList shown = new ExpressionList(exprList);
            // The input's expression is replaced with the copy, not with exprList itself.
            input.getExpression().replaceWithList(shown);
            // onInsert after the replace lets the input redraw with its new content.
            input.onInsert();
        }
        // The cursor is turned off even when there is no input.
        setCursorEnabled(false);
    }

    /** Shows a value on the output, as a result is shown. */
    public void showValue(ExpressionList value) {
        showResults(value);
    }

    public void resetCursor() {
        // Index 0 is the start of the input.
        setCursorIndex(0);
    }

    /** Nothing on this display follows a running calculation, so there is nothing to end. */
    public void finishCalculation() {
    }

    /** Binds the displays of a list display; false when the plain views stay bound. */
    public boolean bindInputView() {
        return false;
    }

    public void refreshDisplays() {
    }

    /** Shows a result (an empty list clears the output). */
    public void showResults(ExpressionList expressions) {
    }

    public void applyTextSize() {
        if (inputDisplay != null) {
            // Sizes inputDisplay itself rather than getActiveInput.
            inputDisplay.setTextSize(textSize);
        }
    }

    public void refreshTextSize() {
        // Reapplies the current textSize; the field is not changed.
        applyTextSize();
    }

    public int getCursorPosition() {
        EditorView input = getActiveInput();
        // With no input the position reported is 0, the same as a cursor at the start.
        return input != null ? input.getCursorIndex() : 0;
    }

    public void setCursorIndex(int cursor) {
        EditorView input = getActiveInput();
        if (input != null) {
            input.setCursorIndex(cursor);
        }
    }

    public void setCursorEnabled(boolean enabled) {
        EditorView input = getActiveInput();
        if (input != null) {
            input.setCursorEnable(enabled);
        }
    }

    public void moveCursorLeft() {
        EditorView input = getActiveInput();
        if (input != null) {
            input.onCursorLeft();
        }
    }

    public void moveCursorRight() {
        EditorView input = getActiveInput();
        if (input != null) {
            input.onCursorRight();
        }
    }

    public void moveCursorUp() {
        EditorView input = getActiveInput();
        if (input != null) {
            input.onCursorUp();
        }
    }

    public void moveCursorDown() {
        EditorView input = getActiveInput();
        if (input != null) {
            input.onCursorDown();
        }
    }

    /** Empties the input, puts the cursor at its start and clears the output. */
    public void clearInput() {
        EditorView input = getActiveInput();
        if (input != null) {
            // Order matters: the expression is emptied before onDelete, and only then is the
            // cursor put at 0 and turned back on, undoing the off state setupOutput leaves.
            input.getExpression().clear();
            input.onDelete();
            input.setCursorIndex(0);
            input.setCursorEnable(true);
        }
        // Runs even when there is no input, so the output is cleared in every case.
        showResults(new ExpressionList());
    }

    /** Shows a result on the output, its numbers in the settings' number format. */
    public void setExpression(CalcResult result) {
        // getContext is null once the fragment is detached, so a detached display shows the raw
        // value without formatting.
        showResults(isAdded() ? FormatTokenizer.formatResult(result.getValue(), EvaluateConfig.fromContext(getContext()))
                : result.getValue());
    }

    /** Redraws the input. */
    public void refreshDisplay() {
        EditorView input = getActiveInput();
        if (input != null) {
            input.invalidate();
        }
    }

    public void clearSelection() {
        EditorView input = getActiveInput();
        if (input != null) {
            input.clearSelection();
        }
    }

    public void deselectAll() {
        // deselectAll and resetSelection both end in clearSelection, so overriding one changes
        // every method that calls it.
        clearSelection();
    }

    public void resetSelection() {
        deselectAll();
    }

    /** The input's scroll view scrolls to its top. */
    public void scrollInputUp() {
        // The 0 amount is passed through as it is and the boolean result is not used.
        scrollHelper.scroll(View.FOCUS_UP, 0);
    }

    /** The input's scroll view scrolls to its bottom. */
    public void scrollInputDown() {
        scrollHelper.scroll(View.FOCUS_DOWN, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // the font chosen in the settings (FontLoader), again when the screen comes back from them
        Typeface typeface = FontLoader.getChosenTypeface(getContext());
        // Both displays get the typeface; when getView is null each lookup gives null.
        for (int id : new int[]{R.id.display_input, R.id.display_output}) {
            View display = getView() != null ? getView().findViewById(id) : null;
            // A null view or one that is not a DisplayView is skipped, so a layout lacking either
            // display still resumes.
            if (display instanceof DisplayView) {
                ((DisplayView) display).setTypeface(typeface);
            }
        }
        // dispatchResume runs before resumeMatrix; onPause undoes them in the reverse order.
        dispatchResume();
        resumeMatrix();
    }

    @Override
    public void onPause() {
        // The pause hooks run while the fragment is still resumed, before super.onPause.
        pauseMatrix();
        dispatchPause();
        super.onPause();
    }

    /** The displays of this fragment are shown again; a plain display has nothing to resume. */
    public void dispatchResume() {
    }

    public void dispatchPause() {
    }

    /** The cell editor of a matrix display takes keys again; displays without one have none. */
    public void resumeMatrix() {
    }

    public void pauseMatrix() {
    }

    // the commands of the editing toolbar (ToolbarListener, for the displays that take them)

    public void onInsert() {
        // Only redraws the active input; the expression is not changed here.
        refreshDisplay();
    }

    public void onDelete() {
        refreshDisplay();
    }

    public void onCursorLeft() {
        // Toolbar cursor commands go through the move methods, so they also follow getActiveInput.
        moveCursorLeft();
    }

    public void onCursorRight() {
        moveCursorRight();
    }

    public void onCursorUp() {
        moveCursorUp();
    }

    public void onCursorDown() {
        moveCursorDown();
    }
}
