/*
 * Vector-mode screen built on BaseMenuFragment. It reports CalcMode.VECTOR, sends menu clicks to
 * VectorItemListener, and opens a themed popup of the vector menu when the menu key is pressed.
 * Matrix results are not shown through the base path; they are stored in the vector Ans variable,
 * which insertAnswer then places into the input. While the solve view is editing, answer insertion
 * is ignored and the popup shows only its first entries.
 */
package app.vector.menu;

import android.support.v7.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import app.display.menu.BaseMenuFragment;
import app.display.menu.MenuHandler;
import app.calc.result.CalcResult;
import app.calc.result.MatrixResult;
import app.calc.result.ExpressionResult;
import app.gesture.GestureListener;
import app.math.expression.VariableFactory;
import grammar.symbol.StringSymbol;
import grammar.symbol.Symbol;
import app.matrix.input.ExpressionList;
import app.model.CalcMode;
import app.model.RegressionOption;
import app.ui.LoggingHost;
import app.vector.view.VectorDisplayFragment;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.FilterWriter;
import java.nio.BufferUnderflowException;

public class VectorMenuFragment extends BaseMenuFragment<VectorDisplayFragment, LoggingHost.LogSessionFactory>
        implements GestureListener
{
    protected String title;
    protected Exception lastException;
    public FilterWriter writer;
    private StringBuffer buildLabel() {
        return null;
    }
    @Override
    protected RegressionOption getOption() {
        return CalcMode.VECTOR;
    }
    @Override
    protected MenuHandler createMenuHandler(final View view) {
        return new VectorItemListener(this, view);
    }
    public IllegalStateException getState() {
        return null;
    }
    @Override
    protected void createOptionsMenu(final MenuInflater menuInflater, final Menu menu) {
        menuInflater.inflate(R.menu.menu_vector, menu);
    }

    @Override
    public boolean onLongPress(final View view) {
        this.resetInput();
        return false;
    }

    @Override
    public boolean onMenuPress(final View view) {
        this.showPopupMenu(view);
        return false;
    }

    @Override
    protected void initDisplay() {
        super.initDisplay();
        // With nothing typed and no editing in progress, the display shows a one-symbol
        // placeholder expression reading Vector.
        if (!this.getSolveView().isEditing() && this.getInput().isEmpty()) {
            this.getSolveView().setExpression(new ExpressionResult(new ExpressionList(new Symbol[] { new StringSymbol("Vector") })));
        }
    }

    @Override
    protected void insertAnswer() {
        if (this.getSolveView().isEditing()) {
            return;
        }
        // A matrix answer is inserted as the Ans vector symbol on its own. The current symbols are
        // cleared first, so Ans replaces what was typed, and then the cursor is advanced one step
        // twice.
        if (this.lastResult instanceof MatrixResult) {
            this.symbols.clear();
            this.symbols.add(VariableFactory.createVectorAns());
            this.inputView.moveCursor(1);
            this.inputView.moveCursor(1);
            return;
        }
        super.insertAnswer();
    }

    @Override
    public void onResult(final CalcResult calcResult) {
        if (calcResult instanceof MatrixResult) {
            // The matrix is stored as the value of the Ans vector, and the method returns without
            // calling super, so the base onResult never sees matrix results.
            VariableFactory.createVectorAns().setValue(((MatrixResult)calcResult).getMatrix().getMatrix());
            return;
        }
        super.onResult(calcResult);
    }

    public BufferUnderflowException getBuffer() {
        return null;
    }

    private void showPopupMenu(final View view) {
        // The popup is inflated from the same menu resource as the options menu but gets its own
        // VectorItemListener for the pressed view.
        final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this.host.getContext(), R.style.SmallPopupMenuStyle);
        final PopupMenu popupMenu = new PopupMenu(contextThemeWrapper, view);
        final Menu menu = popupMenu.getMenu();
        popupMenu.getMenuInflater().inflate(R.menu.menu_vector, menu);
        popupMenu.setOnMenuItemClickListener(new VectorItemListener(this, view));
        // while editing only the first two entries stay visible
        if (this.getSolveView().isEditing()) {
            // Which entries stay visible depends on their order in the menu resource.
            for (int size = menu.size(), i = 2; i < size; ++i) {
                menu.getItem(i).setVisible(false);
            }
        }
        try {
            popupMenu.show();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
