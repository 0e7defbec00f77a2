/*
 * bind must run before any other call. It stores the factory as compute, casts the factory's sink
 * to V as editor, and captures the active input's expression as items, and subclasses later work
 * through these three fields. getEvalMode builds a new TaskFactory on each call, which runs a
 * fresh StreamEvaluator over the whole list. Apart from getEditor and getEvalMode, only closeMenu
 * and showError act here; every key handler returns false and the void hooks are empty until a
 * subclass overrides them.
 */
package app.ui.display.menu;

import android.view.View;

import app.calc.config.EvaluateConfig;
import app.calc.eval.StreamEvaluator;
import app.calc.result.CalcResult;
import app.calc.task.BaseCalcTask;
import app.calc.task.api.TaskFactory;
import app.matrix.input.ExpressionList;
import app.ui.LoggingHost;
import app.util.listener.ResultListener;

/**
 * Base of the presenters that take the keys while a menu or prompt is open on a screen. bind
 * hands it the screen (compute), whose display (editor) it writes to and whose input (items) the
 * keys edit. The screen keeps the open presenters on its menu stack, the newest on top; the key
 * handlers answer whether they did anything, and by default do nothing.
 */
public abstract class MenuPresenter<V extends LoggingHost.LogSink, C extends LoggingHost.LogSessionFactory> {
    protected C compute;
    protected V editor;
    protected ExpressionList items;

    /**
     * V is erased, so a sink of the wrong type is not caught here but only where a subclass uses
     * editor as V.
     */
    @SuppressWarnings("unchecked")
    public void bind(C dispatcher) {
        compute = dispatcher;
        editor = (V) dispatcher.getModel();
        // items is the expression held at bind time; if the sink later switches its active input,
        // items still refers to the earlier one.
        items = editor.getActiveInput().getExpression();
    }

    public V getEditor() {
        return editor;
    }

    /** The input is evaluated as the "=" key evaluates it. */
    public TaskFactory getEvalMode() {
        return new TaskFactory() {
            @Override
            public CalcResult evaluate(ExpressionList e, EvaluateConfig settings) {
                // A new evaluator per call, so no evaluator state carries over; the settings come
                // from whoever calls evaluate.
                return new StreamEvaluator().evaluateAll(e, settings);
            }
        };
    }

    /** Leaves the menu: the open presenters are dropped and the display is ready for plain input. */
    public void closeMenu() {
        // Clears the whole stack, this presenter included, not just the top entry.
        compute.getMenuStack().clear();
        // Runs after the clear, so an override of resetDisplay already sees an empty stack.
        resetDisplay();
    }

    public void showError(Exception e) {
        compute.displayError(e);
    }

    /**
     * Hook for subclasses, empty here; in this class only closeMenu calls it.
     */
    protected void resetDisplay() {
    }

    /** Runs the input ("="); true when it was taken. */
    public boolean submit(BaseCalcTask.ResultCallback... extras) {
        // extras are callbacks a subclass may attach to its evaluation; the base ignores them and
        // reports the key as not taken.
        return false;
    }

    /** A key is touched, before it does its work. */
    public boolean onTouch(View view) {
        return false;
    }

    public boolean onUp() {
        return false;
    }

    public boolean onDown() {
        return false;
    }

    public boolean onLeft() {
        return false;
    }

    public boolean onRight() {
        return false;
    }

    public ResultListener getListener() {
        // null here: the base presenter offers no ResultListener.
        return null;
    }

    public boolean onDone() {
        return false;
    }

    public boolean onKeyBack() {
        return false;
    }

    public void onPause() {
    }

    public boolean onBackEdit() {
        return false;
    }

    public boolean onForwardEdit() {
        return false;
    }

    public boolean onRetry() {
        return false;
    }

    public boolean onSkip() {
        return false;
    }

    public void onRefresh() {
    }

    /** AC. */
    public boolean onClear() {
        return false;
    }

    public void onSelect() {
    }
}
