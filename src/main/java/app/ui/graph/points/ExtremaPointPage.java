/*
 * Steps through an extremum result one value per step. The first two steps show the two x values,
 * x1 and x2. The next two show the x and y of the extremum, labelled MAXIMUM or MINIMUM according
 * to the result's isMaximum flag. handleInput picks the step from the inherited count, while
 * showResult picks it from the action number and adds a step 4 that finishes the page. Each step
 * writes a label and a value to the controller's result view and passes the same value to
 * setResult. loadValue stores the result and copies x1 and x2 into the shared X and Y variables.
 */
package app.ui.graph.points;

import app.algebra.VariableStore;
import app.calc.result.BatchResult;
import app.matrix.input.ExpressionList;
import app.solve.view.handler.BaseSolveResultHandler;
import app.solve.view.handler.ViewAware;
import grammar.symbol.StringSymbol;
import grammar.symbol.Symbol;

import java.nio.Buffer;

public class ExtremaPointPage extends BaseSolveResultHandler<BatchResult> implements ViewAware {
    protected UnsatisfiedLinkError linkError;
    private ArrayStoreException storeError;

    /**
     * Returns true when the count is 0 to 3 and a value was shown, and false for any other count,
     * so the caller can tell that no step matched. value is read directly, so loadValue must have
     * stored a result first.
     */
    @Override
    public boolean handleInput() {
        switch (getCount()){
            case 0:
                // Steps 0 and 1 make the view read-only before showing x1 or x2.
                controller.getResultView().setEditable(false);
                controller.getResultView().setLabel(new ExpressionList(new Symbol[]{new StringSymbol("x1=")}));
                controller.getResultView().setValue(value.getX1());
                setResult(value.getX1());
                return true;
            case 1:
                controller.getResultView().setEditable(false);
                controller.getResultView().setLabel(new ExpressionList(new Symbol[]{new StringSymbol("x2=")}));
                controller.getResultView().setValue(value.getX2());
                setResult(value.getX2());
                return true;
            case 2:
                // Steps 2 and 3 never call setEditable, so the view keeps whatever editable state
                // it already had, and the isMaximum flag chooses between the MAXIMUM and MINIMUM
                // label.
                if (value.isMaximum()) {
                    controller.getResultView().setLabel(new ExpressionList(new Symbol[]{new StringSymbol("x-VALUE MAXIMUM=")}));
                } else {
                    controller.getResultView().setLabel(new ExpressionList(new Symbol[]{new StringSymbol("x-VALUE MINIMUM=")}));
                }
                controller.getResultView().setValue(value.getExtremumX());
                setResult(value.getExtremumX());
                return true;
            case 3:
                if (value.isMaximum()) {
                    controller.getResultView().setLabel(new ExpressionList(new Symbol[]{new StringSymbol("y-VALUE MAXIMUM=")}));
                } else {
                    controller.getResultView().setLabel(new ExpressionList(new Symbol[]{new StringSymbol("y-VALUE MINIMUM=")}));
                }
                controller.getResultView().setValue(value.getExtremumY());
                setResult(value.getExtremumY());
                return true;
        }
        return false;
    }

    /**
     * A null value calls controller.onNoResult and shows nothing. Otherwise actions 0 to 3 show
     * the same four values as the handleInput steps, 4 calls finish, and any other number, such as
     * 5 or -1, changes nothing.
     */
    @Override
    public void showResult(int action) {
        if (value == null) {
            controller.onNoResult();
        } else {
            switch (action){
                case 0:
                    controller.getResultView().setEditable(false);
                    controller.getResultView().setLabel(new ExpressionList(new Symbol[]{new StringSymbol("x1=")}));
                    controller.getResultView().setValue(value.getX1());
                    setResult(value.getX1());
                    break;
                case 1:
                    controller.getResultView().setEditable(false);
                    controller.getResultView().setLabel(new ExpressionList(new Symbol[]{new StringSymbol("x2=")}));
                    controller.getResultView().setValue(value.getX2());
                    setResult(value.getX2());
                    break;
                case 2:
                    if (value.isMaximum()) {
                        controller.getResultView().setLabel(new ExpressionList(new Symbol[]{new StringSymbol("x-VALUE MAXIMUM=")}));
                    } else {
                        controller.getResultView().setLabel(new ExpressionList(new Symbol[]{new StringSymbol("x-VALUE MINIMUM=")}));
                    }
                    controller.getResultView().setValue(value.getExtremumX());
                    setResult(value.getExtremumX());
                    break;
                case 3:
                    if (value.isMaximum()) {
                        controller.getResultView().setLabel(new ExpressionList(new Symbol[]{new StringSymbol("y-VALUE MAXIMUM=")}));
                    } else {
                        controller.getResultView().setLabel(new ExpressionList(new Symbol[]{new StringSymbol("y-VALUE MINIMUM=")}));
                    }
                    controller.getResultView().setValue(value.getExtremumY());
                    setResult(value.getExtremumY());
                    break;
                case 4:
                    finish();
                    break;
            }
        }
    }

    /**
     * Calls super first so that value is stored, then overwrites the shared X variable with x1's
     * number and Y with x2's number. obj, x1 and x2 are each dereferenced, so all three must be
     * non-null.
     */
    @Override
    public void loadValue(BatchResult obj) {
        super.loadValue(obj);
        VariableStore.getVariableX().setValue(obj.getX1().getNumber());
        VariableStore.getVariableY().setValue(obj.getX2().getNumber());
    }

    /**
     * This method and evaluate return null whatever the state.
     */
    private UnsupportedClassVersionError createError() {
        return null;
    }

    public Buffer evaluate() {
        return null;
    }
}
