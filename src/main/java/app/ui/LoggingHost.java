/*
 * Two nested interfaces that a MenuPresenter binds to: it receives a LogSessionFactory, takes the
 * LogSink from getModel, and reads the active input's expression from that sink. Cursor moves and
 * output writes go to the sink. Evaluation, error display and the stack of open presenters go to
 * the factory, whose Deque MenuPresenter.closeMenu empties.
 */
package app.ui;

import java.util.Deque;

import app.calc.task.BaseCalcTask;
import app.calc.task.api.TaskFactory;
import app.keyboard.editor.EditorView;
import app.matrix.input.ExpressionList;
import app.ui.display.menu.MenuPresenter;

/**
 * The two sides a menu presenter works between: the display it writes to (LogSink) and the screen
 * that runs its calculations and keeps its open presenters (LogSessionFactory).
 */
public interface LoggingHost {

    /** A display: an input line the keys edit and an output line for values. */
    interface LogSink {
        /** The input the keys edit now. */
        EditorView getActiveInput();

        /** Puts the expression on the input line, without a cursor until the next key. */
        void setupOutput(ExpressionList expression);

        /** Shows a value on the output line (an empty list clears it). */
        void showValue(ExpressionList value);

        /** Puts the cursor back at the start of the input. */
        void resetCursor();

        void setCursorEnabled(boolean enabled);

        void moveCursorUp();

        void moveCursorDown();

        void moveCursorLeft();

        void moveCursorRight();

        /** A calculation started from this display has ended. */
        void finishCalculation();
    }

    /**
     * The screen: its display, the presenters open on it (the newest on top) and the calculations
     * it runs for them.
     */
    interface LogSessionFactory {
        /**
         * MenuPresenter.bind keeps this as its editor through an unchecked cast to its own type
         * parameter, so the sink returned must be of the type the bound presenter declares.
         */
        LogSink getModel();

        /**
         * Newest presenter first; MenuPresenter.closeMenu clears the whole deque, not just the top
         * entry.
         */
        Deque<MenuPresenter<?, ?>> getMenuStack();

        /** Evaluates the input with the factory and hands the result or the error to the callback. */
        void evaluate(ExpressionList input, BaseCalcTask.ResultCallback callback, TaskFactory evalMode);

        /** Tells the user why a calculation failed. */
        void displayError(Exception exception);
    }
}
