/*
 * Shows and edits the coefficient grid for one calculation mode, and serves as the CalcView the
 * presenter reads from. The mode comes from the fragment arguments and fixes the grid size.
 * onCreate builds the input and result matrices, and onViewCreated wires up the output display and
 * matrix view. It then refills the matrices from the saved-instance bundle or from the files
 * written in onDestroyView. onInputValue writes each entered value into the selected cell of both
 * matrices, and showTable moves the selection on. Storage keys are derived from the mode.
 */
package app.calc.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.base.BaseFragment;
import app.calc.CalcBase;
import app.core.model.CalcMode;
import app.core.model.InequalityMode;
import app.core.model.MatrixMode;
import app.core.model.SimpleMode;
import math.variables.Variable;
import math.variables.Variables;
import app.calc.result.CalcResult;
import app.matrix.input.ArrayExpression;
import app.matrix.input.ExpressionList;
import app.state.LogEvent;
import app.serial.FileSerializer;
import app.serial.BundleSerializer;
import app.text.HtmlUtil;
import widget.scroll.FullScroller;
import app.keyboard.editor.EditorView;
import app.keyboard.util.GridPoint;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayOutputView;
import com.tool.calculator.casio.fx991.es.plus.view.matrix.MatrixDisplayView;

import java.util.ArrayList;
import java.util.Arrays;

public class ParamsDisplayFragment extends BaseFragment implements CalcBase.CalcView, MatrixDisplayView.OnEntryClickListener {
    /**
     * getMode reads the mode back from this argument key, so the fragment needs arguments set the
     * way newInstance sets them.
     */
    protected static final String modeKey = "mode";
    private static final String tag = "ParamsDisplayFragment";
    /**
     * Bundle key for the selected cell; it is written in onSaveInstanceState and read back in
     * restoreState.
     */
    private static final String focusKey = "KEY_FOCUS";
    /**
     * Raw expression typed into each cell, handed to the presenter by getInputMatrix and persisted
     * under getInputKey.
     */
    private ArrayExpression inputMatrix;
    /**
     * Parallel matrix with each cell's result as an expression, sized like inputMatrix and
     * persisted under getResultKey.
     */
    private ArrayExpression resultMatrix;
    private DisplayOutputView outputDisplay;
    private MatrixDisplayView matrixView;
    private TextView hintView;

    /**
     * Puts the mode into the arguments that getMode reads; the grid size and the storage keys all
     * follow from it.
     */
    public static ParamsDisplayFragment newInstance(CalcMode calcMode) {
        Bundle args = new Bundle();
        args.putSerializable(modeKey, calcMode);
        ParamsDisplayFragment fragment = new ParamsDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A restored matrix is copied in only when its dimension equals the current one, so a grid
     * saved at another size is ignored. Any exception stops the remaining steps and is only
     * printed, leaving whatever was already copied.
     */
    private void restoreState(Bundle bundle) {
        try {
            BundleSerializer serializer = new BundleSerializer(getContext());
            ArrayExpression res1 = serializer.restore(bundle, getInputKey(), ArrayExpression.class, true);
            if (res1.getDimension().equals(this.inputMatrix.getDimension())) {
                this.inputMatrix.copyFrom(res1);
            }
            ArrayExpression res2 = serializer.restore(bundle, getResultKey(), ArrayExpression.class, true);
            if (res2.getDimension().equals(this.resultMatrix.getDimension())) {
                this.resultMatrix.copyFrom(res2);
            }
            // Unlike loadState, the view gets a Variable wrapping the input matrix with its
            // selection emptied. Then the saved focus cell, if present, is selected again.
            Variable matA = Variables.wrap(this.inputMatrix);
            matA.getSelection().clear();
            this.matrixView.setMatrix(matA);
            GridPoint focusIndex = serializer.restore(bundle, focusKey, GridPoint.class, true);
            if (focusIndex != null) {
                this.matrixView.setSelected(focusIndex.x, focusIndex.y);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always makes the hint visible with the mode's own hint text, even if setHint hid it before.
     */
    private void updateHint() {
        this.hintView.setVisibility(View.VISIBLE);
        this.hintView.setText(getMode().getHint(getContext()));
    }

    // Restores the matrices persisted in onDestroyView, unless history is off; the grid shows
    // either way.
    private void loadState() {
        if (!settings.isHistoryDisabled()) {
            FileSerializer serializer = new FileSerializer(getContext());
            ArrayExpression e1 = serializer.read(getInputKey(), ArrayExpression.class);
            // A null read or a different dimension is skipped, leaving the matrix that onCreate
            // cleared.
            if (e1 != null && e1.getDimension().equals(this.inputMatrix.getDimension())) {
                this.inputMatrix.copyFrom(e1);
            }
            ArrayExpression e2 = serializer.read(getResultKey(), ArrayExpression.class);
            if (e2 != null && e2.getDimension().equals(this.resultMatrix.getDimension())) {
                this.resultMatrix.copyFrom(e2);
            }
        }
        this.matrixView.setMatrix(this.inputMatrix);
        this.matrixView.setSelected(true);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_params_display, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The output display starts hidden and without a cursor; setMatrixVisible(false) is what
        // shows it.
        this.outputDisplay = (DisplayOutputView) view.findViewById(R.id.display_output);
        this.outputDisplay.setVisibility(View.GONE);
        this.outputDisplay.setCursorEnable(false);
        this.outputDisplay.setOnClickListener(clickListener);
        this.matrixView = (MatrixDisplayView) view.findViewById(R.id.matrix_display_view);
        this.matrixView.setColumnTitles(getColumnTitles());
        this.matrixView.setOnEntryClickListener(this);
        this.matrixView.setScrollView((FullScroller) view.findViewById(R.id.matrix_horizontal_scroll_view));
        this.hintView = (TextView) view.findViewById(R.id.display_hint);
        // Called after both views are looked up because applyTextSize dereferences outputDisplay
        // and matrixView, and before the state load.
        applyTextSize();
        // A non-null bundle means the fragment is being recreated, so the in-memory state is used
        // instead of the files.
        if (bundle != null) {
            restoreState(bundle);
        } else {
            loadState();
        }
        updateHint();
    }

    @Override
    public void onInputValue(ExpressionList expression, CalcResult result) {
        // Nothing is stored when no cell is selected. x is the row and y the column. The view
        // shows the result, inputMatrix keeps the typed expression, and resultMatrix keeps the
        // result converted with the current settings.
        GridPoint selectedIndex = this.matrixView.getSelectedIndex();
        if (selectedIndex != null) {
            int row = selectedIndex.x;
            int column = selectedIndex.y;
            this.matrixView.setValueAt(row, column, result, false);
            this.inputMatrix.set(row, column, expression);
            this.resultMatrix.set(row, column, result.toExpression(settings));
        }
    }

    @Override
    public void onEntryClick(EditorView editorView, ExpressionList expression, int row, int column, boolean editing) {
        // The stored expression of the tapped cell, not the expression argument, is loaded into
        // the input view with the cursor at its end and set as the session expression.
        ExpressionList cellExpression = this.inputMatrix.get(row, column);
        inputView().setExpressions(cellExpression);
        inputView().setCursorIndex(cellExpression.size());
        this.calcHost.getSession().setExpression(cellExpression);
        // In edit mode the cursor is enabled and the session starts editing. Otherwise the cell is
        // shown read-only and the session state becomes EVAL_RESULT.
        if (editing) {
            inputView().setCursorEnable(true);
            this.calcHost.getSession().getState().startEditing();
            return;
        }
        inputView().setCursorEnable(false);
        this.calcHost.getSession().getState().setAction(LogEvent.EVAL_RESULT);
    }

    @Override
    public void setHint(CharSequence charSequence) {
        // Null or empty text hides the hint. Other text replaces it without touching visibility,
        // so a hidden hint stays hidden until updateHint runs. Both branches do nothing while
        // hintView is still null.
        if (charSequence == null || charSequence.length() == 0) {
            if (this.hintView != null) {
                this.hintView.setVisibility(View.GONE);
                return;
            }
        } else if (this.hintView != null) {
            this.hintView.setText(charSequence);
            return;
        }
    }

    protected ArrayList<CharSequence> getColumnTitles() {
        // Matrix modes get plain letters, one per column; for example, 3 columns give a, b, c. The
        // seven-letter table caps the grid at seven columns.
        if (getMode() instanceof MatrixMode) {
            String[] strArr = {"a", "b", "c", "d", "e", "f", "g"};
            return new ArrayList<>(Arrays.asList(strArr).subList(0, getColumns()));
        }
        // Polynomial coefficients: the letter followed by x and its power, highest power first.
        int columns = getColumns() - 1;
        int index = 0;
        ArrayList<CharSequence> titles = new ArrayList<>();
        String[] strArr = {"a", "b", "c", "d", "e", "f", "g"};
        // For 3 columns the loop runs with columns 2, 1, 0, building a with x squared, then b with
        // x, then c, each parsed as HTML.
        while (columns >= 0) {
            StringBuilder sb = new StringBuilder();
            int i = index + 1;
            sb.append(strArr[index]);

            if (columns >= 1) {
                sb.append("x");
            }

            // Powers 0 and 1 get no superscript; from 2 up, the power is written as a small
            // superscript after x.
            if (columns >= 2) {
                sb.append(String.format("<sup><small>%s</small></sup>", "" + columns));
            }

            titles.add(HtmlUtil.fromHtml(sb.toString()));
            columns--;
            index = i;
        }
        return titles;
    }

    /**
     * Matrix modes use one row per variable; every other mode, including unrecognised ones, has a
     * single row.
     */
    protected int getRows() {
        CalcMode calcMode = getMode();
        if (calcMode instanceof SimpleMode) {
            return 1;
        }
        if (calcMode instanceof InequalityMode) {
            return 1;
        }
        if (calcMode instanceof MatrixMode) {
            return ((MatrixMode) calcMode).getVariableCount();
        }
        return 1;
    }

    /**
     * A degree-n mode has n+1 coefficients, so degree 3 gives 4 columns. A matrix mode with k
     * variables gets k+1 columns.
     */
    protected int getColumns() {
        CalcMode calcMode = getMode();
        if (calcMode instanceof SimpleMode) {
            return ((SimpleMode) calcMode).getDegree() + 1;
        }
        if (calcMode instanceof InequalityMode) {
            return ((InequalityMode) calcMode).getDegree() + 1;
        }
        if (calcMode instanceof MatrixMode) {
            return ((MatrixMode) calcMode).getVariableCount() + 1;
        }
        return 1;
    }

    /**
     * Inequality modes use a fixed name plus the degree, so degree 2 gives SolveInequalityMode2;
     * other modes use their key prefix. Saving and restoring both call this, so they always agree.
     */
    protected final String getInputKey() {
        CalcMode calcMode = getMode();
        if (calcMode instanceof InequalityMode) {
            return "SolveInequalityMode" + ((InequalityMode) calcMode).getDegree();
        }
        return calcMode.getKeyPrefix() + "Expression.class";
    }

    /**
     * Inequality modes use the runtime class's simple name plus the degree; other modes use their
     * key prefix followed by Result.class.
     */
    protected final String getResultKey() {
        CalcMode calcMode = getMode();
        if (calcMode instanceof InequalityMode) {
            return calcMode.getClass().getSimpleName() + ((InequalityMode) calcMode).getDegree();
        }
        return getMode().getKeyPrefix() + "Result.class";
    }

    protected final CalcMode getMode() {
        // Read again from the arguments on every call rather than cached.
        return (CalcMode) getArguments().getSerializable(modeKey);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both matrices are built here at the mode's size, so they exist before onViewCreated
        // restores into them.
        this.inputMatrix = new ArrayExpression(getRows(), getColumns());
        this.inputMatrix.clear();
        this.resultMatrix = new ArrayExpression(getRows(), getColumns());
        this.resultMatrix.clear();
    }

    @Override
    public void showResult(ExpressionList expression) {
        // Only sets the content; whether it is visible is left to setMatrixVisible.
        this.outputDisplay.setExpression(expression);
    }

    @Override
    public void setMatrixVisible(boolean z) {
        // Once both views exist, each call leaves exactly one of the grid and the output display
        // visible.
        if (this.matrixView != null) {
            this.matrixView.setVisibility(z ? View.VISIBLE : View.GONE);
        }
        if (this.outputDisplay != null) {
            this.outputDisplay.setVisibility(z ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void clear() {
        // Does nothing while the output display is showing instead of the grid.
        if (isMatrixVisible()) {
            this.matrixView.clear();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Stores the selected cell and both matrices under the same keys that restoreState reads.
        BundleSerializer serializer = new BundleSerializer(getContext());
        serializer.store(bundle, focusKey, this.matrixView.getSelectedIndex());
        serializer.store(bundle, getInputKey(), this.inputMatrix);
        serializer.store(bundle, getResultKey(), this.resultMatrix);
    }

    @Override
    public void applyTextSize() {
        super.applyTextSize();
        this.outputDisplay.setTextSize(this.textSize);
        this.matrixView.setCellTextSize(this.textSize);
    }

    @Override
    public void onDisplayPause() {
        // Lifecycle events reach the matrix view only while it is visible, so a hidden grid gets
        // none of them.
        if (isMatrixVisible()) {
            this.matrixView.onDisplayPause();
        }
    }

    @Override
    public ArrayExpression getInputMatrix() {
        return this.inputMatrix;
    }

    @Override
    public void onDisplayResume() {
        if (isMatrixVisible()) {
            this.matrixView.onDisplayResume();
        }
    }

    @Override
    public void onDisplayStart() {
        if (isMatrixVisible()) {
            this.matrixView.onDisplayStart();
        }
    }

    @Override
    public void onDisplayDestroy() {
        if (isMatrixVisible()) {
            this.matrixView.onDisplayDestroy();
        }
    }

    @Override
    public void onDisplayStop() {
        if (isMatrixVisible()) {
            this.matrixView.onDisplayStop();
        }
    }

    @Override
    public void onDisplayHide() {
        // Hiding is handled as a pause.
        onDisplayPause();
    }

    @Override
    public boolean isLastCellSelected() {
        // For example, a 2-by-3 grid is at its last cell at row 1, column 2. With nothing selected
        // the answer is false.
        GridPoint selectedIndex = this.matrixView.getSelectedIndex();
        if (selectedIndex == null) {
            return false;
        }
        return selectedIndex.x == getRows() - 1 && selectedIndex.y == getColumns() - 1;
    }

    /**
     * After a value went into a cell that is not the last: the next cell, row by row, is
     * selected for the next value.
     */
    @Override
    public void showTable() {
        GridPoint selectedIndex = this.matrixView.getSelectedIndex();
        if (selectedIndex == null) {
            return;
        }
        // The row-major index plus one is split back into row and column. In a 2-by-3 grid, cell
        // (0, 2) gives 3, which is row 1, column 0.
        int next = selectedIndex.x * getColumns() + selectedIndex.y + 1;
        this.matrixView.setSelected(next / getColumns(), next % getColumns());
    }

    @Override
    public void reset() {
        // Both matrices are emptied, so the next onDestroyView writes empty grids.
        this.inputMatrix.clear();
        this.resultMatrix.clear();
        // After clearing, the view shows the input matrix and the selection goes back to the
        // first cell.
        this.matrixView.setMatrix(this.inputMatrix);
        this.matrixView.setSelected(0, 0);
    }

    @Override
    public boolean isMatrixVisible() {
        // False before onViewCreated has found the view, so clear and the lifecycle calls are
        // skipped then.
        return this.matrixView != null && this.matrixView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onDestroyView() {
        // Both matrices are written even when history is disabled; loadState only reads them back
        // when it is not.
        FileSerializer serializer = new FileSerializer(getContext());
        serializer.write(getInputKey(), this.inputMatrix);
        serializer.write(getResultKey(), this.resultMatrix);
        super.onDestroyView();
    }
}
