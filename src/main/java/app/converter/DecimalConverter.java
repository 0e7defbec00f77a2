/*
 * Decimal calculator for the unit converter screen. getConfig forces the DECIMAL calculation type
 * on the configuration taken from the base class. calculate hands the base evaluate a task factory
 * that, when it runs, reads the current units from the screen's ConverterFragment and passes them
 * to ConversionEvaluator together with this calculator.
 */
package app.converter;

import android.support.v7.app.AppCompatActivity;

import app.core.AppContext;
import app.calc.config.CalcType;
import app.calc.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.calc.task.BaseCalcTask;
import app.calc.task.api.TaskFactory;
import app.matrix.input.ExpressionList;
import app.model.RegressionOption;

import java.io.PrintStream;

/**
 * Evaluates unit converter in decimal mode.
 */
public class DecimalConverter extends AppContext implements CalcSupport.Calculator {

  public DecimalConverter(AppCompatActivity context, CalcSupport.Listener listener, RegressionOption mode) {
    super(context, listener, mode);
  }

  @Override
  public EvaluateConfig getConfig() {
    // The base configuration is fetched and overridden on every call, so callers always see
    // DECIMAL.
    final EvaluateConfig result = super.getConfig();
    result.setCalculateType(CalcType.DECIMAL);
    return result;
  }

  @Override
  public void calculate(ExpressionList v, BaseCalcTask.ResultCallback tr, EvaluateConfig evaluateProperties) {
    evaluate(evaluateProperties, new TaskFactory() {
      @Override
      public CalcResult evaluate(ExpressionList expressions, EvaluateConfig evaluateProperties) {
        // Requires the screen's fragment to be a ConverterFragment, otherwise ClassCastException;
        // the units are read when the task runs, not when calculate is called.
        final ConverterFragment d = (ConverterFragment) DecimalConverter.this.getScreen().getFragment();
        final ConversionEvaluator c = new ConversionEvaluator();
        return c.evaluate(DecimalConverter.this, expressions, evaluateProperties, d.getFromUnit(), d.getToUnit());
      }
    }, v, tr);
  }

  public Math createCalculator() {
    return null;
  }

  private PrintStream createLogger() {
    return null;
  }
}
