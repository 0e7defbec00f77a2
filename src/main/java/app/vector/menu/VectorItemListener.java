/*
 * Handles choices from the vector menu on behalf of a VectorMenuFragment. onMenuItemClick does one
 * of three things: it inserts a vector variable, operator or named function into the owner's
 * input; it switches the solve view to editing and shows a vector's data; or it opens an
 * ItemPicker for a vector's dimension, with this object as the listener. The picker later calls
 * onItemSelected with that id, which sets the vector's dimension and shows it for editing. Every
 * click returns whatever the MenuHandler base returns.
 */
package app.vector.menu;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.ui.solve.SolveContract;
import app.display.menu.MenuHandler;
import app.math.expression.OperatorFactory;
import app.math.expression.VariableFactory;
import app.math.expression.VectorVariable;
import calc.function.FunctionFactory;
import grammar.symbol.Symbol;
import app.widget.ItemPicker;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.BufferedWriter;
import java.io.LineNumberReader;
import java.io.OutputStream;

class VectorItemListener extends MenuHandler implements PopupMenu.OnMenuItemClickListener, ItemPicker.PickListener
{
    /**
     * The fragment this listener acts on; all inserts, dialogs and solve-view changes go through
     * it.
     */
    private final VectorMenuFragment owner;
    protected ClassCircularityError circularityError;
    private OutputStream createStream() {
        return null;
    }
    private BufferedWriter createWriter() {
        return null;
    }
    protected SecurityException createException() {
        return null;
    }
    protected LineNumberReader createReader() {
        return null;
    }
    VectorItemListener(final VectorMenuFragment owner, final View view) {
        super(owner, view);
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        // Each case does its own action and then still calls super.onMenuItemClick, so the base
        // handling runs after the vector-specific work and decides the return value.
        switch (menuItem.getItemId()) {
            default: {
                return super.onMenuItemClick(menuItem);
            }
            case R.id.btn_vec_d: {
                // The single symbol is wrapped in an array because insert takes a Symbol sequence.
                this.owner.insert(new Symbol[] { VariableFactory.createVectorD() });
                return super.onMenuItemClick(menuItem);
            }
            case R.id.btn_vec_c: {
                this.owner.insert(new Symbol[] { VariableFactory.createVectorC() });
                return super.onMenuItemClick(menuItem);
            }
            case R.id.btn_vec_b: {
                this.owner.insert(new Symbol[] { VariableFactory.createVectorB() });
                return super.onMenuItemClick(menuItem);
            }
            case R.id.btn_vec_a: {
                this.owner.insert(new Symbol[] { VariableFactory.createVectorA() });
                return super.onMenuItemClick(menuItem);
            }
            case R.id.btn_vec_ans: {
                this.owner.insert(new Symbol[] { VariableFactory.createVectorAns() });
                return super.onMenuItemClick(menuItem);
            }
            case R.id.btn_dot_product: {
                this.owner.insert(new Symbol[] { OperatorFactory.createDotProduct() });
                return super.onMenuItemClick(menuItem);
            }
            case R.id.btn_normalize: {
                // Functions are looked up by name string, so these names must match what
                // FunctionFactory.fromName recognises.
                this.owner.insertFunction(FunctionFactory.fromName("Normalize"));
                return super.onMenuItemClick(menuItem);
            }
            case R.id.btn_vector_angle: {
                this.owner.insertFunction(FunctionFactory.fromName("VectorAngle"));
                return super.onMenuItemClick(menuItem);
            }
            case R.id.btn_dim_vec_d: {
                // The menu item id becomes the picker's id so that onItemSelected can tell which
                // vector the chosen size belongs to.
                final ItemPicker itemPicker = ItemPicker.newInstance(menuItem.getItemId());
                itemPicker.setListener(this);
                // The picker is shown through the owner's dialog manager. The click returns at
                // once, and the size arrives later through onItemSelected.
                this.owner.getDialogManager().show(itemPicker);
                return super.onMenuItemClick(menuItem);
            }
            case R.id.btn_dim_vec_c: {
                final ItemPicker itemPicker = ItemPicker.newInstance(menuItem.getItemId());
                itemPicker.setListener(this);
                this.owner.getDialogManager().show(itemPicker);
                return super.onMenuItemClick(menuItem);
            }
            case R.id.btn_dim_vec_b: {
                final ItemPicker itemPicker = ItemPicker.newInstance(menuItem.getItemId());
                itemPicker.setListener(this);
                this.owner.getDialogManager().show(itemPicker);
                return super.onMenuItemClick(menuItem);
            }
            case R.id.btn_dim_vec_a: {
                final ItemPicker itemPicker = ItemPicker.newInstance(menuItem.getItemId());
                itemPicker.setListener(this);
                this.owner.getDialogManager().show(itemPicker);
                return super.onMenuItemClick(menuItem);
            }
            case R.id.btn_data_vec_d: {
                // Editing is switched on before the vector is shown. VectorMenuFragment checks
                // isEditing to hide popup entries and to skip answer insertion.
                this.owner.getSolveView().setEditing(true);
                this.owner.getSolveView().showResult(VariableFactory.createVectorD());
                return super.onMenuItemClick(menuItem);
            }
            case R.id.btn_data_vec_c: {
                this.owner.getSolveView().setEditing(true);
                this.owner.getSolveView().showResult(VariableFactory.createVectorC());
                return super.onMenuItemClick(menuItem);
            }
            case R.id.btn_data_vec_b: {
                this.owner.getSolveView().setEditing(true);
                this.owner.getSolveView().showResult(VariableFactory.createVectorB());
                return super.onMenuItemClick(menuItem);
            }
            case R.id.btn_data_vec_a: {
                this.owner.getSolveView().setEditing(true);
                this.owner.getSolveView().showResult(VariableFactory.createVectorA());
                return super.onMenuItemClick(menuItem);
            }
        }
    }

    @Override
    public void onItemSelected(final int id, final int size) {
        SolveContract.SolveView solveView = null;
        VectorVariable vectorVariable = null;
        // Unknown ids return at once, so solveView and vectorVariable are only used after a vector
        // case has set them.
        switch (id) {
            default: {
                return;
            }
            case R.id.btn_dim_vec_a: {
                // The dimension is set with 1 first and the picked size second, before the view
                // switches to editing. For a size of 3, vector A gets setDimension(1, 3).
                VariableFactory.createVectorA().setDimension(1, size);
                this.owner.getSolveView().setEditing(true);
                solveView = this.owner.getSolveView();
                vectorVariable = VariableFactory.createVectorA();
                break;
            }
            case R.id.btn_dim_vec_b: {
                VariableFactory.createVectorB().setDimension(1, size);
                this.owner.getSolveView().setEditing(true);
                solveView = this.owner.getSolveView();
                vectorVariable = VariableFactory.createVectorB();
                break;
            }
            case R.id.btn_dim_vec_c: {
                VariableFactory.createVectorC().setDimension(1, size);
                this.owner.getSolveView().setEditing(true);
                solveView = this.owner.getSolveView();
                vectorVariable = VariableFactory.createVectorC();
                break;
            }
            case R.id.btn_dim_vec_d: {
                VariableFactory.createVectorD().setDimension(1, size);
                this.owner.getSolveView().setEditing(true);
                solveView = this.owner.getSolveView();
                vectorVariable = VariableFactory.createVectorD();
                break;
            }
        }
        // The vector is shown once, after the switch, for whichever case set it.
        solveView.showResult(vectorVariable);
    }
}
