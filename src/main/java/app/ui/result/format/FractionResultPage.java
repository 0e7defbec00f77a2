/*
 * Shows one calculated value as a single-step result page, then finishes on any later action.
 */
package app.ui.result.format;

import app.calc.result.CalcResult;
import app.matrix.input.ExpressionList;
import app.solve.view.handler.BaseSolveResultHandler;
import com.tool.calculator.casio.fx991.es.plus.R;
import grammar.symbol.StringSymbol;
import grammar.symbol.Symbol;

public class FractionResultPage extends BaseSolveResultHandler<CalcResult> {

    /**
     * Action 0 shows value read-only under the label "Result (" + hint + ")". The hint is a
     * text-provider string whose placeholder is filled with the name of the decimal/fraction
     * convert key. Any other action, for example 1, calls finish.
     */
    @Override
    public void showResult(int action) {
        if (action != 0) {
            finish();
        } else {
            controller.getResultView().setEditable(false);
            controller.getResultView().setLabel(new ExpressionList(
                    new Symbol[]{new StringSymbol("Result (" + controller.getTextProvider().getString(R.string.press_s_d_to_see_exactly_value, new Object[]{controller.getTextProvider().getString(R.string.keyboard_convert_decimal_fraction, new Object[0])}) + ")")}
            ));
            controller.getResultView().setValue(value);
            setResult(value);
        }
    }

    /**
     * This method, createError and evaluate each return null.
     */
    public InstantiationException createResultHint() {
        return null;
    }

    protected Runtime createError() {
        return null;
    }

    public InstantiationException evaluate() {
        return null;
    }
}
