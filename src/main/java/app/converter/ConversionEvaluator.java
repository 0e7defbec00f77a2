/*
 * Turns converter input into a converted decimal in three steps: it evaluates the expressions
 * through CalcEngine, keeps the value only if it is a single number token, and then has the source
 * unit's quantity convert it into the target quantity. Any CurrencyException from those steps is
 * rethrown as a WrappedParserError that carries ErrorMessages' text for it.
 */
package app.converter;

import android.content.Context;

import app.calc.config.EvaluateConfig;
import app.calc.eval.CalcEngine;
import app.calc.result.CalcResult;
import app.calc.result.NumericResult;
import app.calc2.Unit;
import app.core.DecimalUtils;
import app.core.UnitConversion;
import app.matrix.input.ExpressionList;
import app.parse.WrappedParserError;
import calc.token.NumberToken;
import currency.errors.CurrencyException;
import currency.errors.ErrorMessages;

import java.math.BigDecimal;

/**
 * Evaluates the converter's input to a decimal and converts it from the source unit to the target
 * unit through the source unit's own convert. A value that can't be converted gives the message
 * ErrorMessages has for it.
 */
public class ConversionEvaluator {

    public CalcResult evaluate(CalcSupport.Calculator calculator, ExpressionList expressions, EvaluateConfig config, Unit from, Unit to) {
        final Context context = calculator.getActivity();
        // complex mode hands a complex value back, to be refused below as no number
        final ExpressionList value = CalcEngine.run(expressions, EvaluateConfig.copyOrDefault(config).setComplexMode(true),
                true).getValue();
        // Anything other than exactly one number token, such as a complex value or an empty list,
        // becomes null, and accepts is asked about that null.
        final String text = value.size() == 1 && value.get(0) instanceof NumberToken ? value.get(0).toString() : null;
        final UnitConversion source = from.getQuantity();
        final UnitConversion target = to.getQuantity();
        try {
            if (!source.accepts(text)) {
                // convert names the reason where the unit has one (a temperature below its
                // scale's minimum); anything else can't be converted.
                if (DecimalUtils.isNumeric(text)) {
                    // The return value is discarded, since this call is made only for the specific
                    // exception it may throw; if it returns, the generic error follows.
                    source.convert(context, new BigDecimal(text), target);
                }
                throw new CurrencyException(CurrencyException.ErrorCodes.GENERIC);
            }
            // This parses the same text that accepts approved, so accepts must approve only text
            // that BigDecimal can read.
            final BigDecimal converted = source.convert(context, new BigDecimal(text), target);
            // The original expressions become the result's input, and the number is written with
            // DecimalUtils.formatPlain under the activity as context.
            return new NumericResult(expressions, new ExpressionList(new NumberToken(DecimalUtils.formatPlain(context, converted))));
        } catch (CurrencyException e) {
            throw new WrappedParserError(ErrorMessages.create().getMessage(e, context));
        }
    }
}
