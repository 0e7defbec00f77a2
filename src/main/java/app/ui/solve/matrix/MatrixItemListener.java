/*
 * onMenuItemClick sorts the clicked id into groups. Variable and function items insert into the
 * owner's input, Dim items open a rows picker with this object as listener, and Data items open
 * the matrix editor straight away. The rows answer arrives in onItemSelected, which opens a
 * columns picker whose anonymous listener sets the dimension and then edits; rows reaches that
 * listener through the final parameter. Every click, handled or not, is passed on to MenuHandler
 * afterwards, and variable maps all three ids of one matrix to the same Variables call.
 */
package app.ui.solve.matrix;

import android.view.MenuItem;
import android.view.View;

import com.tool.calculator.casio.fx991.es.plus.R;

import app.display.menu.MenuHandler;
import app.widget.ItemPicker;
import grammar.symbol.Symbol;
import math.variables.FunctionFactory;
import math.variables.Variable;
import math.variables.Variables;

/**
 * The items of the MATRIX menu: a matrix variable or function goes into the input; Dim asks for
 * the rows and then the columns of a matrix and opens it in the editor, Data opens it as it is.
 */
class MatrixItemListener extends MenuHandler implements ItemPicker.PickListener {

    private final MatrixMenuFragment owner;

    /**
     * The owner is kept here as its concrete type for insert, insertFunction, getDialogManager and
     * getSolveView.
     */
    MatrixItemListener(MatrixMenuFragment owner, View view) {
        super(owner, view);
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.btn_mat_a || id == R.id.btn_mat_b || id == R.id.btn_mat_c || id == R.id.btn_mat_d
                || id == R.id.btn_mat_ans) {
            // A one-element array, so the matrix variable goes in as a single symbol.
            owner.insert(new Symbol[] {variable(id)});
        } else if (id == R.id.btn_det) {
            owner.insertFunction(FunctionFactory.createDet());
        } else if (id == R.id.btn_trn) {
            owner.insertFunction(FunctionFactory.createTranspose());
        } else if (id == R.id.btn_pseudo_inverse) {
            owner.insertFunction(FunctionFactory.createPseudoInverse());
        } else if (id == R.id.btn_matrix_rank) {
            owner.insertFunction(FunctionFactory.createMatrixRank());
        } else if (id == R.id.btn_lu) {
            owner.insertFunction(FunctionFactory.createLU());
        } else if (id == R.id.btn_qr) {
            owner.insertFunction(FunctionFactory.createQR());
        } else if (id == R.id.btn_dim_mat_a || id == R.id.btn_dim_mat_b || id == R.id.btn_dim_mat_c
                || id == R.id.btn_dim_mat_d) {
            // The clicked Dim id travels with the picker and comes back in onItemSelected, which
            // is how the later steps know which matrix to size.
            ItemPicker picker = ItemPicker.newInstance(id, R.string.picker_rows);
            picker.setListener(this);
            owner.getDialogManager().show(picker);
        } else if (id == R.id.btn_data_mat_a || id == R.id.btn_data_mat_b || id == R.id.btn_data_mat_c
                || id == R.id.btn_data_mat_d) {
            edit(variable(id));
        }
        // Reached after every branch, including ids that match nothing, so the base handler always
        // sees the click.
        return super.onMenuItemClick(item);
    }

    /** The rows of the matrix are picked: its columns are asked next. */
    @Override
    public void onItemSelected(int id, final int rows) {
        // id is the Dim id passed back from the rows picker; the columns picker carries it again
        // to the inner listener.
        ItemPicker picker = ItemPicker.newInstance(id, R.string.picker_columns);
        picker.setListener(new ItemPicker.PickListener() {
            @Override
            public void onItemSelected(int id, int columns) {
                Variable matrix = variable(id);
                // The dimension is set before edit, so picking 2 rows and then 3 columns opens a
                // 2×3 matrix.
                matrix.setDimension(rows, columns);
                edit(matrix);
            }
        });
        owner.getDialogManager().show(picker);
    }

    private void edit(Variable matrix) {
        // setEditing runs first; MatrixMenuFragment.initDisplay reads isEditing to decide whether
        // to show its label.
        owner.getSolveView().setEditing(true);
        owner.getSolveView().showResult(matrix);
    }

    /** The matrix an item of the menu, or of its Dim or Data lists, stands for. */
    private static Variable variable(int id) {
        // Each matrix has three ids (insert, Dim, Data); any id outside the A to D groups,
        // btn_mat_ans among them, falls through to MatAns.
        if (id == R.id.btn_mat_a || id == R.id.btn_dim_mat_a || id == R.id.btn_data_mat_a) {
            return Variables.newMatA();
        } else if (id == R.id.btn_mat_b || id == R.id.btn_dim_mat_b || id == R.id.btn_data_mat_b) {
            return Variables.newMatB();
        } else if (id == R.id.btn_mat_c || id == R.id.btn_dim_mat_c || id == R.id.btn_data_mat_c) {
            return Variables.newMatC();
        } else if (id == R.id.btn_mat_d || id == R.id.btn_dim_mat_d || id == R.id.btn_data_mat_d) {
            return Variables.newMatD();
        }
        return Variables.newMatAns();
    }
}
