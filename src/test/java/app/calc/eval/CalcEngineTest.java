/*
 * Runs expressions through the parser and CalcEngine and compares the rendered result text. The
 * cases cover exact and decimal answers, fraction and mixed forms, angle units,
 * degree-minute-second output, number display modes, symbolic expand and factor, and the error
 * types thrown. Every result goes through one text helper, so only the evaluation config differs
 * between cases.
 */
package app.calc.eval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import app.calc.config.AngleUnit;
import app.calc.config.CalcType;
import app.calc.config.EvaluateConfig;
import app.calc.eval.CalcEngine;
import app.calc.eval.DmsConverter;
import app.calc.eval.ExpressionEvaluator;
import app.calc.eval.StreamEvaluator;
import app.calc.result.CalcResult;
import app.calc.util.ListUtil;
import app.format.FormatMode;
import app.format.FormatTokenizer;
import app.matrix.input.ExpressionList;
import app.parse.WrappedParserError;
import app.parse.error.CauseWrapperError;
import app.parser.ExpressionParser;
import app.result.fraction.FractionResult;
import calc.token.NumberToken;

/** Evaluation through CalcEngine, results, fractions, DMS, number formats and errors. */
public class CalcEngineTest {

    private static String eval(String input, EvaluateConfig config) {
        // Parses the input, evaluates it with the given config and renders the result's token
        // list. The config used for evaluation has no effect on the rendering.
        return text(CalcEngine.evaluate(ExpressionParser.parse(input), config).getValue());
    }

    private static String text(ExpressionList tokens) {
        // Always renders with a fresh config that keeps all variables, whatever config the case
        // was evaluated with.
        return ExpressionParser.toExpressionString(tokens, EvaluateConfig.create().setKeepAllVariables(true));
    }

    @Test
    public void arithmeticAndRoots() {
        assertEquals("7", eval("1+2*3", EvaluateConfig.create()));
        assertEquals("2*Sqrt(2)", eval("Sqrt(8)", EvaluateConfig.create()));
    }

    @Test
    public void fractionExactAndDecimal() {
        CalcResult exact = CalcEngine.evaluate(ExpressionParser.parse("1/3+1/6"), EvaluateConfig.create());
        assertTrue(exact instanceof FractionResult);
        // 1/3+1/6 = 2/6+1/6 = 3/6, reduced to 1/2 and rendered as (1)/(2).
        assertEquals("(1)/(2)", text(exact.getValue()));
        assertEquals("0.5", text(exact.toBigFraction(null, null).getValue()));
        assertEquals("0.5", eval("1/3+1/6", EvaluateConfig.create().setCalculateType(CalcType.DECIMAL)));
    }

    @Test
    public void sineInDegreesAndRadians() {
        assertEquals("(1)/(2)", eval("Sin(30)", EvaluateConfig.create().setAngleUnit(AngleUnit.DEGREE)));
        // 30 read as radians gives sin(30) ≈ -0.98803, so only the leading digits are compared.
        assertTrue(eval("Sin(30)", EvaluateConfig.create().setAngleUnit(AngleUnit.RADIAN)).startsWith("-0.988"));
    }

    @Test
    public void mixedFraction() {
        CalcResult seven = CalcEngine.evaluate(ExpressionParser.parse("7/3"), EvaluateConfig.create());
        // whole part 2, then the proper fraction 1/3
        assertEquals("2(1)/(3)", text(seven.toMixed(null, null).getValue()));
    }

    @Test
    public void degreesMinutesSeconds() {
        ExpressionList input = ExpressionParser.parse("12.5");
        CalcResult dms = new DmsConverter().convert(input, ListUtil.wrap(input), EvaluateConfig.create());
        // 0.5 of a degree is 30 minutes, leaving 0 seconds.
        assertEquals("12°30'0\"", dms.toString());
    }

    @Test
    public void numberFormats() {
        NumberToken n = new NumberToken("1234.5");
        assertEquals("1234.50", text(FormatTokenizer.formatWithMode(n, FormatMode.FIXED, 3, 2, 3)));
        // three digits after the point
        assertEquals("1.234*10^(3)", text(FormatTokenizer.formatWithMode(n, FormatMode.SCI, 3, 2, 3)));
        // SCI above shows 1.2345 as 1.234, not 1.235; ENG with a last argument of 4 keeps all of
        // 1.2345, and its exponent 3 is a multiple of three.
        assertEquals("1.2345*10^(3)", text(FormatTokenizer.formatWithMode(n, FormatMode.ENG, 3, 2, 4)));
    }

    @Test
    public void expandAndFactor() {
        EvaluateConfig config = EvaluateConfig.create();
        // (x+1)^2 expands to 1+2x+x^2; spaces are stripped so that only the terms and their order
        // are compared.
        assertEquals("1+2*x+x^2", text(new ExpressionEvaluator().evaluateAll(ExpressionParser.parse("(x+1)^2"), config).getValue()).replace(" ", ""));
        // x^2-1 factors as (x-1)(x+1), printed with the constant first in each factor.
        assertEquals("(-1+x)*(1+x)", text(new StreamEvaluator().evaluateAll(ExpressionParser.parse("x^2-1"), config).getValue()).replace(" ", ""));
        // the wrapping evaluators keep x symbolic on their own copy only
        assertTrue(!config.isVariableKept("x"));
    }

    @Test
    public void errors() {
        try {
            eval("1/0", EvaluateConfig.create());
            // Reached only if 1/0 returns a result; the catch accepts WrappedParserError alone, so
            // any other exception fails the test.
            fail();
        } catch (WrappedParserError expected) {
        }
        try {
            // "1+" has no right operand and must fail with CauseWrapperError instead.
            eval("1+", EvaluateConfig.create());
            fail();
        } catch (CauseWrapperError expected) {
        }
    }
}
