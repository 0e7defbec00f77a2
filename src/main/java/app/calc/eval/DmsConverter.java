package app.calc.eval;

import app.matrix.input.ExpressionList;
import app.calc.config.EvaluateConfig;
import app.calc.util.ListUtil;
import app.calc.util.convert.Converter;
import app.calc.result.CalcResult;
import app.calc.result.DmsResult;
import grammar.symbol.Symbol;
import org.f.c.e.d_2;
import org.f.c.m.c_2;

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
        final d_2 parser = CalcEngine.getInstance().getParser();

        // ToDms must be defined on the shared parser before the call below uses it; it is
        // redefined on every conversion.
        parser.a(DMS_SCRIPT);
        final c_2 expr = (c_2) parser.a(String.format("ToDms(%s)", expression));

        // Parts are indexed from 1; the casts truncate degrees and minutes to whole numbers.
        final long degrees = (long) expr.a(1).cc();
        final long minutes = (long) expr.a(2).cc();
        final double seconds = expr.a(3).cc();
        return new DmsResult(tokens, degrees, minutes, seconds);
    }

    protected String getName() {
        return null;
    }
}
