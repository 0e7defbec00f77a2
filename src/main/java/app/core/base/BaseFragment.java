/*
 * Abstract base for the mode displays: it finds its host screen on attach, routes every way of
 * showing a result into one abstract showResult(ExpressionList), and forwards Fragment lifecycle
 * callbacks to subclasses that also implement Lifecycle. setResult and the anchored showResult
 * both end in that one method, so a subclass needs only it. refreshView redraws the displays and
 * then invalidates the active input. Start and resume hooks run after the superclass step, while
 * pause, stop and destroy-view hooks run before it, so a display tears down while its views still
 * exist.
 */
package app.core.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.base.LogSink;
import app.calc.result.CalcResult;
import app.core.display.Lifecycle;
import app.display.menu.MenuBase;
import app.keyboard.editor.EditorView;
import app.matrix.input.ExpressionList;

/**
 * Base of the mode displays: the input line the keys edit (inputView), the settings and text
 * size of the display base, and the screen (calcHost) whose key handler is the session. Fragment
 * lifecycle steps reach a display that has a Lifecycle.
 */
public abstract class BaseFragment extends LogSink {

    /** The screen that holds a mode display. */
    public interface CalcHost {
        /** The key handler of the mode shown, whose input the display edits. */
        MenuBase<?, ?> getSession();
    }

    protected CalcHost calcHost;
    protected View.OnClickListener clickListener;
    /** Runs work posted from other threads on the main thread. */
    protected final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // calcHost is null when the attaching context is not a CalcHost, and every attach sets it
        // again, so users of it must allow for null.
        calcHost = context instanceof CalcHost ? (CalcHost) context : null;
    }

    /** The input line. */
    protected EditorView inputView() {
        return getActiveInput();
    }

    /** Shows tokens as the output. */
    public abstract void showResult(ExpressionList expression);

    public void setResult(CalcResult result) {
        // Reduces the result to its value tokens for the abstract showResult; a subclass that
        // needs more of the result overrides this.
        showResult(result.getValue());
    }

    /** Shows a result picked from a view of the display (such as a cell) as the output. */
    public void showResult(CalcResult result, View anchor) {
        // The anchor is not used here; a subclass overrides this to place the result by the picked
        // view.
        setResult(result);
    }

    public void refreshView() {
        refreshDisplays();
        EditorView input = inputView();
        // Skipped when there is no active input.
        if (input != null) {
            input.invalidate();
        }
    }

    /**
     * Empty default hooks; a display overrides the ones its mode supports.
     */
    public void finish() {
    }

    public void setEnabled(boolean enabled) {
        setCursorEnabled(enabled);
    }

    public void showTable() {
    }

    public void showGraph() {
    }

    public void showStatistics() {
    }

    public void showHistory() {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this instanceof Lifecycle) {
            ((Lifecycle) this).onDisplayStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this instanceof Lifecycle) {
            ((Lifecycle) this).onDisplayResume();
        }
    }

    @Override
    public void onPause() {
        if (this instanceof Lifecycle) {
            ((Lifecycle) this).onDisplayPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (this instanceof Lifecycle) {
            ((Lifecycle) this).onDisplayStop();
        }
        super.onStop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding notifies the display; becoming visible again sends nothing here.
        if (hidden && this instanceof Lifecycle) {
            ((Lifecycle) this).onDisplayHide();
        }
    }

    @Override
    public void onDestroyView() {
        if (this instanceof Lifecycle) {
            ((Lifecycle) this).onDisplayDestroy();
        }
        super.onDestroyView();
    }
}
