/*
 * Shows a matrix either as a result or in an entry editor, using a ViewFlipper. Child 0 is the
 * normal display handled by the superclass. Child 1 holds the matrix grid, a name label and an
 * input line. isEditing is read straight from the flipper's displayed child, and almost every
 * override sends cursor, text and selection calls to the editor views when editing and to the
 * superclass otherwise. Clicking a cell shows its expression in the input line and passes it to
 * the calculator presenter. Editor state is written in onSaveInstanceState and read back in
 * onViewCreated under the same bundle keys.
 */
package app.ui.solve.matrix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.calc.result.CalcResult;
import widget.scroll.FullScroller;
import app.keyboard.editor.EditorView;
import app.keyboard.util.GridPoint;
import math.variables.Variable;
import app.matrix.input.ArrayExpression;
import app.matrix.input.ExpressionList;
import app.display.fragment.ComputeDisplayFragment;
import app.ui.solve.SolveContract;
import app.state.LogEvent;
import app.core.calculator.CalculatorHost;
import app.serial.BundleSerializer;
import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.display.MatrixInputView;
import com.tool.calculator.casio.fx991.es.plus.view.matrix.MatrixDisplayView;

public class MatrixDisplayFragment extends ComputeDisplayFragment implements SolveContract.SolveView,
        MatrixDisplayView.OnEntryClickListener
 {

    /**
     * Creates a fragment carrying an empty argument bundle.
     */
    public static MatrixDisplayFragment loadHistory() {
        Bundle args = new Bundle();

        MatrixDisplayFragment fragment = new MatrixDisplayFragment();
        // attach the empty argument bundle
        fragment.setArguments(args);
        return fragment;
    }

    protected TextView nameView;
    protected ViewFlipper flipper;
    protected MatrixInputView inputDisplay;
    protected MatrixDisplayView matrixDisplay;
    public static final String TAG3 = "MatrixDisplayFragment";

    /**
     * The save and restore paths must use these same keys with the same value types; changing a
     * key string makes previously saved state unreadable.
     */
    static class MatrixBundleKeys {
        static final String KEY_SELECTED_INDEX = "matrix_selected_index";
        static final String KEY_IS_IN_EDITOR = "is_in_editor";
        static final String KEY_MATRIX_DATA = "matrix_data";
        static final String KEY_MATRIX_NAME = "matrix_name";
        static final String KEY_INPUT_DATA = "matrix_input_data";
        static final String KEY_INPUT_CURSOR_POSITION = "matrix_input_cursor_position";
        static final String KEY_INPUT_CURSOR_ENABLE = "matrix_input_cursor_enable";
    }

    @Override
    public int getCursorPosition() {
        if (isEditing()) {
            // Returns 0 while editing if the input view is not bound yet.
            return inputDisplay != null ? inputDisplay.getCursorIndex() : 0;
        } else {
            return super.getCursorPosition();
        }
    }

    @Override
    public void moveCursorDown() {
        if (isEditing()) {
            if (inputDisplay != null) {
                inputDisplay.moveCursorDown();
            }
        } else {
            super.moveCursorDown();
        }
    }

    // inflates the matrix display layout
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle saved) {
        return inflater.inflate(R.layout.fdynymlnynpjqkbkmy_ajepexxrgweeuspdcyagcidaszzesbupgg, parent, false);
    }

    // binds the views once the layout is created
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout must contain these ids. Every editor view is looked up inside the flipper, so
        // the flipper has to be found first.
        flipper = (ViewFlipper) view.findViewById(R.id.view_flipper);
        nameView = (TextView) flipper.findViewById(R.id.txt_matrix_name);

        inputDisplay = (MatrixInputView) flipper.findViewById(R.id.matrix_display_input);
        inputDisplay.setScrollView((FullScroller) flipper.findViewById(R.id.matrix_display_input_scroll_view));

        matrixDisplay = (MatrixDisplayView) flipper.findViewById(R.id.matrix_display_view);
        matrixDisplay.setScrollView((FullScroller) flipper.findViewById(R.id.matrix_display_output_scroll_view));

        if (savedInstanceState != null) { // restore the previous states
            try {
                // The mode is restored first, because isEditing, and so every later routing
                // decision, depends on the flipper's displayed child.
                setEditing(savedInstanceState.getBoolean(MatrixBundleKeys.KEY_IS_IN_EDITOR));
                BundleSerializer serializer = new BundleSerializer(getContext());
                ArrayExpression matrix = serializer.restore(savedInstanceState,
                        MatrixBundleKeys.KEY_MATRIX_DATA,
                        ArrayExpression.class,
                        true);
                // If no matrix was saved, the grid keeps its empty state.
                if (matrix != null) {
                    matrixDisplay.setMatrix(matrix);
                }
                GridPoint point = serializer.restore(savedInstanceState,
                        MatrixBundleKeys.KEY_SELECTED_INDEX,
                        GridPoint.class,
                        true);
                if (point != null) {
                    matrixDisplay.setSelected(point.x, point.y);
                }

                // The entry-click listener is set on the grid in both the restore branch and the
                // fresh branch.
                matrixDisplay.setOnEntryClickListener(this);


                nameView.setText(savedInstanceState.getString(MatrixBundleKeys.KEY_MATRIX_NAME));
                inputDisplay.setExpression(serializer.restore(savedInstanceState,
                        MatrixBundleKeys.KEY_INPUT_DATA,
                        ExpressionList.class,
                        true));
                inputDisplay.setCursorIndex(savedInstanceState.getInt(MatrixBundleKeys.KEY_INPUT_CURSOR_POSITION));
                inputDisplay.setCursorEnable(savedInstanceState.getBoolean(MatrixBundleKeys.KEY_INPUT_CURSOR_ENABLE));

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            matrixDisplay.setOnEntryClickListener(this);
        }

        // Applies the current text size to the editor views now that they are bound.
        refreshTextSize();
    }

    @Override
    public void setupOutput(ExpressionList eb) {
        if (isEditing()) {
            if (inputDisplay != null) {
                inputDisplay.setExpression(eb);
            }
        } else {
            super.setupOutput(eb);
        }
    }

    @Override
    public void showResult(Variable v) {
        // Each step is guarded, so calling this before the views exist does nothing. Otherwise it
        // shows the name, loads the matrix and selects an entry.
        if (nameView != null) {
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(v.getName());
        }

        if (matrixDisplay != null) {
            matrixDisplay.setMatrix(v);
            matrixDisplay.setOnEntryClickListener(this);
            matrixDisplay.setSelected(true);
        }
    }

    @Override
    public void onEntryClick(EditorView key, ExpressionList input, int selStart, int selEnd, boolean clear) {
        // With clear set, the cursor is shown at the end of the input, for example at index 3 for
        // three tokens, and a NORMAL event is sent. Otherwise the cursor is hidden and an
        // EVAL_RESULT event is sent.
        inputDisplay.setExpression(input);

        CalculatorHost.getPresenter().onInput(input);
        if (clear) {
            inputDisplay.setCursorEnable(true);
            inputDisplay.setCursorIndex(input.size());

            CalculatorHost.getPresenter().dispatchEvent(LogEvent.NORMAL);
        } else {
            inputDisplay.setCursorEnable(false);
            CalculatorHost.getPresenter().dispatchEvent(LogEvent.EVAL_RESULT);
        }
    }

    @Override
    public void setCursorEnabled(boolean enabled) {
        if (isEditing()) {
            if (inputDisplay != null) {
                inputDisplay.setCursorEnable(enabled);
            }
        } else {
            super.setCursorEnabled(enabled);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // The flag is inverted: the cursor is hidden while a calculation runs and shown again when
        // it ends.
        setCursorEnabled(!loading);
    }

    @Override
    public void dispatchPause() {
        // While editing, pause and resume are not passed to the superclass at all.
        if (!isEditing()) {
            super.dispatchPause();
        }
    }

    @Override
    public void dispatchResume() {
        if (!isEditing()) {
            super.dispatchResume();
        }
    }

    @Override
    public void moveCursorUp() {
        if (isEditing()) {
            if (inputDisplay != null) {
                inputDisplay.moveCursorUp();
            }
        } else {
            super.moveCursorUp();
        }
    }

    @Override
    public void moveCursorLeft() {
        if (isEditing()) {
            if (inputDisplay != null) {
                inputDisplay.moveCursorLeft();
            }
        } else {
            super.moveCursorLeft();
        }
    }

    @Override
    public void moveCursorRight() {
        if (isEditing()) {
            if (inputDisplay != null) {
                inputDisplay.moveCursorRight();
            }
        } else {
            super.moveCursorRight();
        }
    }

    @Override
    public void clearInput() {
        // Does nothing while editing, so the editor's input line is never cleared through this
        // call.
        if (isEditing()) {
            return;
        }
        super.clearInput();
    }

    @Override
    public void setExpression(CalcResult res) {
        if (isEditing()) {
            // While editing, a result goes into the selected cell instead of the main display. If
            // no cell can be selected even after the retry, the result is dropped.
            GridPoint p = matrixDisplay.getSelectedIndex();
            if (p == null) { // select at least one entry
                matrixDisplay.setSelected(true);
                p = matrixDisplay.getSelectedIndex();
            }
            if (p != null) {
                matrixDisplay.setValueAt(p.x, p.y, res, false);
            }
        } else {
            super.setExpression(res);
        }
    }

    @Override
    public void setEditing(boolean editing) {
        // The flipper's displayed child is the only record of editing mode. Before the view is
        // created the flipper is null, the call has no effect and isEditing stays false.
        if (editing) {
            if (flipper != null) {
                flipper.setDisplayedChild(1);
            }
        } else {
            if (flipper != null) {
                flipper.setDisplayedChild(0);
            }
        }
    }

    @Override
    public void setCursorIndex(int cursor) {
        if (isEditing()) {
            if (inputDisplay != null) {
                inputDisplay.setCursorIndex(cursor);
            }
        } else {
            super.setCursorIndex(cursor);
        }
    }

    @Override
    public void clearSelection() {
        // Selection calls such as this one, deselectAll and resetSelection act only while editing;
        // in display mode they do nothing and are not forwarded.
        if (isEditing()) {
            if (matrixDisplay != null) {
                 matrixDisplay.clearSelection();
            }
        }
    }

    @Override
    public void resetCursor() {
        if (isEditing()) {
            if (inputDisplay != null) {
                // Resetting the cursor in the editor moves it to index 0 of the input line.
                inputDisplay.setCursorIndex(0);
            }
        } else {
            super.resetCursor();
        }
    }

    // saves the editor, matrix and input state into the bundle
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Requires onViewCreated to have run, because the views below are used without null
        // checks.
        super.onSaveInstanceState(outState);

        outState.putBoolean(MatrixBundleKeys.KEY_IS_IN_EDITOR, isEditing());

        // save matrix state
        BundleSerializer serializer = new BundleSerializer(getContext());
        serializer.store(outState,
                MatrixBundleKeys.KEY_SELECTED_INDEX,
                matrixDisplay.getSelectedIndex());
        serializer.store(outState,
                MatrixBundleKeys.KEY_MATRIX_DATA,
                matrixDisplay.getMatrixData());

        // save matrix name
        outState.putString(MatrixBundleKeys.KEY_MATRIX_NAME, nameView.getText().toString());

        // save input
        serializer.store(outState,
                MatrixBundleKeys.KEY_INPUT_DATA,
                inputDisplay.getExpression());
        outState.putInt(MatrixBundleKeys.KEY_INPUT_CURSOR_POSITION,
                inputDisplay.getCursorIndex());
        outState.putBoolean(MatrixBundleKeys.KEY_INPUT_CURSOR_ENABLE,
                inputDisplay.isCursorEnabled());
    }

    @Override
    public void refreshTextSize() {
        super.refreshTextSize();

        // Runs after the superclass call and applies the inherited textSize only when both editor
        // views are bound.
        if (inputDisplay != null && matrixDisplay != null) {
            inputDisplay.setTextSize(textSize);
            matrixDisplay.setEntryTextSize(textSize);
        }
    }

    @Override
    public void refreshDisplay() {
        if (isEditing()) {
            if (inputDisplay != null) {
                inputDisplay.invalidate();
            }
        } else {
            super.refreshDisplay();
        }
    }

    @Override
    public EditorView getActiveInput() {
        if (isEditing()) {
            // While editing, typing goes to the input line under the matrix.
            return inputDisplay;
        } else {
            return super.getActiveInput();
        }
    }

    @Override
    public void deselectAll() {
        if (isEditing()) {
            if (matrixDisplay != null) {
                matrixDisplay.deselectAll();
            }
        }
    }

    @Override
    public boolean bindInputView() {
        if (isEditing()) {
            // While editing, binding is refused and false is returned without calling the
            // superclass.
            return false;
        } else {
            return super.bindInputView();
        }
    }

    @Override
    public boolean isEditing() {
        // True only when the view exists and child 1 is shown, for example after setEditing(true).
        return flipper != null && flipper.getDisplayedChild() == 1;
    }

    @Override
    public void pauseMatrix() {
        // Matrix pause, resume and scrolling reach the grid only while editing.
        if (isEditing()) {
            if (matrixDisplay != null) {
                matrixDisplay.pauseMatrix();
            }
        }
    }

    @Override
    public void resumeMatrix() {
        if (isEditing()) {
            if (matrixDisplay != null) {
                matrixDisplay.resumeMatrix();
            }
        }
    }

    @Override
    public void scrollInputUp() {
        if (isEditing()) {
            if (matrixDisplay != null) {
                matrixDisplay.scrollInputUp();
            }
        }
    }

    @Override
    public void scrollInputDown() {
        if (isEditing()) {
            if (matrixDisplay != null) {
                matrixDisplay.scrollInputDown();
            }
        }
    }

    /** While editing, the next cell, row by row, is selected (the last one stays). */
    @Override
    public void onCursorRight() {
        if (isEditing()) {
            selectCell(1);
        } else {
            super.onCursorRight();
        }
    }

    @Override
    public void onCursorLeft() {
        if (isEditing()) {
            // Moves back one cell, row by row; the first cell stays selected.
            selectCell(-1);
        } else {
            super.onCursorLeft();
        }
    }

    /** While editing, the cell above is selected. */
    @Override
    public void onCursorUp() {
        if (isEditing()) {
            scrollInputUp();
        } else {
            super.onCursorUp();
        }
    }

    @Override
    public void onCursorDown() {
        if (isEditing()) {
            // While editing, down scrolls the grid's input through scrollInputDown instead of
            // moving a text cursor.
            scrollInputDown();
        } else {
            super.onCursorDown();
        }
    }

    /** Selects the cell offset cells from the selected one, row by row, within the matrix. */
    private void selectCell(int offset) {
        // Does nothing when no cell is selected or no matrix is loaded.
        GridPoint p = matrixDisplay.getSelectedIndex();
        ArrayExpression matrix = matrixDisplay.getMatrixData();
        if (p == null || matrix == null) {
            return;
        }
        int columns = matrix.getColumns();
        // p.x is the row and p.y the column. In a 2×3 matrix, (0,2) with +1 gives index 3, which
        // is row 1, column 0. (1,2) with +1 gives 6, clamped to 5, so the selection stays put.
        // (0,0) with −1 clamps to 0.
        int index = Math.max(0, Math.min(p.x * columns + p.y + offset, matrix.getRows() * columns - 1));
        matrixDisplay.setSelected(index / columns, index % columns);
    }

    @Override
    public void resetSelection() {
        deselectAll();
    }
}
