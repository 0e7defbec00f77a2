/*
 * Fills the BaseMenuFragment hooks for the MATRIX mode: the mode option, a MatrixItemListener as
 * menu handler, the menu_matrix options menu, and a display that starts with a label. The item
 * actions run in the listener, which calls back into this fragment for insertion, dialogs and the
 * solve view.
 */
package app.ui.solve.matrix;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.tool.calculator.casio.fx991.es.plus.R;

import app.calc.result.ExpressionResult;
import app.display.menu.BaseMenuFragment;
import app.display.menu.MenuHandler;
import app.matrix.input.ExpressionList;
import app.model.CalcMode;
import app.model.RegressionOption;
import app.ui.LoggingHost;
import grammar.symbol.StringSymbol;

/**
 * The controller of the MATRIX mode (the counterpart of VectorMenuFragment): its OPTN menu inserts
 * MatA to MatD, MatAns and the matrix functions, sizes a matrix (Dim) or edits it (Data).
 */
public class MatrixMenuFragment extends BaseMenuFragment<MatrixDisplayFragment, LoggingHost.LogSessionFactory> {

    @Override
    protected RegressionOption getOption() {
        return CalcMode.MATRIX;
    }

    @Override
    protected MenuHandler createMenuHandler(View view) {
        return new MatrixItemListener(this, view);
    }

    @Override
    protected void createOptionsMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.menu_matrix, menu);
    }

    /** A new display names the mode until something is typed. */
    @Override
    protected void initDisplay() {
        super.initDisplay();
        // super.initDisplay runs first; the "Matrix" label is set only when no matrix is being
        // edited and the input is empty, so a display over an edit or over typed input is left as
        // it is.
        if (!getSolveView().isEditing() && getInput().isEmpty()) {
            getSolveView().setExpression(new ExpressionResult(new ExpressionList(new StringSymbol("Matrix"))));
        }
    }
}
