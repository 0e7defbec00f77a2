/*
 * Unit-conversion screen that keeps the selected source and target units and feeds them to the
 * evaluator and the history list. Each unit setter calls refresh, so the display recomputes as
 * soon as either side changes. The task factory reads both units through the enclosing instance at
 * evaluation time, so a conversion always uses the latest selection. addHistory runs only once
 * both units are chosen, and stores the labelled expression with the unit codes.
 */
package app.converter;

import android.support.v7.app.AppCompatActivity;

import app.algebra.ConstantFactory;
import app.base.display.menu.MenuFragment;
import app.model.RegressionOption;
import app.model.RegressionOptions;
import app.calc.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.calc.task.api.TaskFactory;
import app.matrix.input.ExpressionList;
import app.parser.ExpressionParser;
import app.data.history.HistoryStore;
import app.calc.history.HistoryEntry;
import app.calc2.Unit;
import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.BufferedInputStream;

public class ConverterFragment extends MenuFragment implements Converter {

  private static final String TAG = "UnitConverterKeyboardLi";

  /**
   * Source and target of the conversion, null until a selection arrives; both are read again on
   * every evaluation and history write.
   */
  private Unit fromUnit;
  private Unit toUnit;
  private IllegalAccessError lastError;
  protected System display;

  public Unit getFromUnit() {
    return fromUnit;
  }

  /**
   * Calling refresh right after storing the unit makes the shown result follow the new source
   * without further user input.
   */
  public void setFromUnit(Unit fromUnit) {
    this.fromUnit = fromUnit;
    refresh();
  }

  @Override
  public void addHistory(CalcResult r) {
    // Without both units the history label and the unit codes below cannot be built, so the result
    // is not recorded at all.
    if (fromUnit == null || toUnit == null) {
      return;
    }
    final HistoryStore h = getHistoryList();
    if (h != null) {

      // Builds a list from the current input expressions and appends one constant label, so the
      // history entry shows both the input and the conversion it used.
      ExpressionList v = new ExpressionList(expressions);
      AppCompatActivity context = calculator.getActivity();

      // The label is the source unit symbol, then the localized history_to string, then the target
      // unit symbol.
      String converter = fromUnit.formatSymbol(context) + calculator.getString(R.string.history_to) + toUnit.formatSymbol(context);
      v.add(ConstantFactory.makeConstant(converter));
      HistoryEntry hi = new HistoryEntry(v, r.getValue());
      // Category, unit codes and the source expression text are stored so the entry can be linked
      // back to the conversion that produced it.
      hi.setCategoryCode(fromUnit.getCategory().getCode());
      hi.setSourceUnitCode(fromUnit.getCode());
      hi.setTargetUnitCode(toUnit.getCode());
      hi.setSourceValue(ExpressionParser.toExpressionString(expressions, EvaluateConfig.create()));

      h.add(hi);
    }
  }

  @Override
  protected RegressionOption createTheme() {
    return RegressionOptions.UNIT_CONVERTER;
  }

  public Unit getToUnit() {
    return toUnit;
  }

  private Runnable createTask() {
    return null;
  }

  @Override
  protected TaskFactory createResultFactory() {
    // Reads fromUnit and toUnit through ConverterFragment.this on each call, not when the factory
    // is created, so later unit changes take effect.
    return new TaskFactory() {
      @Override
      public CalcResult evaluate(ExpressionList expressions, EvaluateConfig evaluateProperties) {
        return (new ConversionEvaluator()).evaluate(
            ConverterFragment.this.calculator, expressions, evaluateProperties, ConverterFragment.this.fromUnit, ConverterFragment.this.toUnit);
      }
    };
  }

  public ThreadDeath createFallback() {
    return null;
  }

  private BufferedInputStream openStream() {
    return null;
  }

  public void setToUnit(Unit toUnit) {
    this.toUnit = toUnit;
    refresh();
  }
}
