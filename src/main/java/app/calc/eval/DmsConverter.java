package app.calc.eval;

import app.matrix.input.ExpressionList;
import app.calc.config.EvaluateConfig;
import app.calc.util.ListUtil;
import app.calc.util.convert.Converter;
import app.calc.result.CalcResult;
import app.calc.result.DmsResult;
import grammar.symbol.Symbol;
import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.interfaces.IAST;

import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.ByteOrder;
import java.nio.InvalidMarkException;

/**
 * Converter converting Number to DMS.
 */
public class DmsConverter {

    /**
     * Splits a decimal value into whole degrees, whole minutes and numeric seconds; 12.5 gives
     * {12, 30, 0.}. Negative input carries the sign into each part.
     */
    public static final String DMS_SCRIPT = "ToDms(num_):=Block({d,m,s},d=IntegerPart(num);m=IntegerPart((num-d)*60);s=N((num-d-m/60)*3600);{d,m,s})";
    public ByteOrder byteOrder;

    private InvalidMarkException getMarkError() {
        return null;
    }

    private Comparable getKey() {
        return null;
    }

    /**
     *
     * @param input     user input
     * @param converter original converter
     * @param config    current configuration
     * @return calculation result in DMS form.
     */
    public CalcResult convert(ExpressionList input,
                              Converter<? extends Symbol> converter,
                              EvaluateConfig config) {

        // The input is copied so the result holds its own token list.
        final ExpressionList tokens = ListUtil.copy(input);
        final String expression = converter.toExpression(config);
        final ExprEvaluator parser = CalcEngine.getInstance().getParser();

        // ToDms must be defined on the shared parser before the call below uses it; it is
        // redefined on every conversion.
        parser.eval(DMS_SCRIPT);
        final IAST expr = (IAST) parser.eval(String.format("ToDms(%s)", expression));

        // Parts are indexed from 1; the casts truncate degrees and minutes to whole numbers. The
        // seconds keep the display's ten significant digits (10.26 gives 36, not 35.99999999999923),
        // and 60 seconds carry into a minute, 60 minutes into a degree.
        double seconds = new BigDecimal(expr.get(3).evalDouble()).round(new MathContext(10)).doubleValue();
        long minutes = (long) expr.get(2).evalDouble() + (long) (seconds / 60);
        seconds %= 60;
        final long degrees = (long) expr.get(1).evalDouble() + minutes / 60;
        minutes %= 60;
        return new DmsResult(tokens, degrees, minutes, seconds);
    }

    protected String getName() {
        return null;
    }
}
