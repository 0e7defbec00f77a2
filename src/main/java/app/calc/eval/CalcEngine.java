/*
 * A single engine, built on first use and loaded then with the default function rules, serves
 * every calculation; parse and evaluate lock on it, so pool threads take turns. run turns a token
 * list into engine text, evaluates it under the config, rejects infinite, indeterminate or complex
 * outcomes with WrappedParserError, and then chooses the exact or the decimal result. Complex mode
 * is handed to ComplexForm, which calls back here with complex mode off. Engine syntax failures
 * leave as CauseWrapperError and math failures as WrappedParserError.
 */
package app.calc.eval;

import app.calc.config.CalcType;
import app.calc.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.customfunctions.FunctionDefinitions;
import app.matrix.input.ExpressionList;
import app.parse.WrappedParserError;
import app.parse.error.CauseWrapperError;
import app.parser.ExpressionParser;
import app.result.convert.ResultFactory;

import org.matheclipse.core.basic.Config;
import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.parser.client.SyntaxError;
import org.matheclipse.parser.client.math.MathException;

/**
 * The one bridge to the math engine (matheclipse-core): token lists go in as engine text, results
 * come back as {@link CalcResult}. The engine is shared; calls are serialised because tasks run
 * on pool threads.
 */
public class CalcEngine {

    private static CalcEngine instance;

    private final ExprEvaluator parser;

    private CalcEngine() {
        parser = new ExprEvaluator();
        // Every rule is evaluated once in the constructor, so the defined functions exist before
        // any caller can reach the engine.
        for (String rule : FunctionDefinitions.getDefaultFunctions()) {
            parser.eval(rule);
        }
    }

    /**
     * Synchronized so two threads cannot each build an engine on the first call.
     */
    public static synchronized CalcEngine getInstance() {
        if (instance == null) {
            instance = new CalcEngine();
        }
        return instance;
    }

    /**
     * Evaluates a token list under the config: an exact result where the value is exact and the
     * config symbolic, else the decimal one.
     */
    public static CalcResult evaluate(ExpressionList tokens, EvaluateConfig config) {
        return run(tokens, config, false);
    }

    /**
     * As evaluate; with forceDecimal the decimal result is given even for an exact value.
     */
    public static CalcResult run(ExpressionList tokens, EvaluateConfig config, boolean forceDecimal) {
        if (config.isComplexMode()) {
            // complex results are written out as a + bi or r∠θ
            return ComplexForm.run(tokens, config, forceDecimal);
        }
        final CalcEngine engine = getInstance();
        final IExpr value = engine.evaluateWithConfig(
                engine.parse(ExpressionParser.toExpressionString(tokens, config)), config);
        if (value.isComplexInfinity() || value.isIndeterminate()) {
            throw new WrappedParserError(new MathException("Infinite or indeterminate result " + value));
        }
        // outside complex mode (CMPLX) results are real
        if (!config.isComplexMode() && engine.evaluate(F.N(value)).isComplexNumeric()) {
            throw new WrappedParserError(new MathException("Complex result " + value));
        }
        // A list, such as a vector or a set of roots, always takes the exact path whatever the
        // config.
        if (value.isList()) {
            return ResultFactory.toResultFor(value);
        }
        // The exact result needs all three: a symbolic config, an exact value and no constant by
        // hasConstant; any other case falls through to the decimal.
        if (!forceDecimal && config.getCalculateType() == CalcType.SYMBOLIC
                && ResultFactory.isExact(value, config) && !ResultFactory.hasConstant(value)) {
            return ResultFactory.toResultFor(value);
        }
        // The decimal result is built from the original tokens together with the numeric value.
        return ResultFactory.toResult(tokens, engine.evaluate(F.N(value)));
    }

    /**
     * The engine itself, for callers that define functions on it.
     */
    public ExprEvaluator getParser() {
        return parser;
    }

    /**
     * Reads engine text; a syntax error becomes a {@link CauseWrapperError}.
     */
    public synchronized IExpr parse(String text) {
        try {
            return parser.parse(text);
        } catch (SyntaxError e) {
            throw new CauseWrapperError(e);
        }
    }

    public IExpr evaluate(String text) {
        // Parsing and evaluating each take the lock on their own, so another thread may run
        // between the two.
        return evaluate(parse(text));
    }

    /**
     * Evaluates a value; a math failure becomes a {@link WrappedParserError}.
     */
    public synchronized IExpr evaluate(IExpr expression) {
        try {
            IExpr value = parser.eval(expression);
            // Only an infinite or indeterminate value is retried; any other value comes from the
            // first pass.
            if (value.isComplexInfinity() || value.isIndeterminate()) {
                // the engine's tolerance (about 10^-15), which Log(1000)/Log(10) = 3 needs, made smaller
                // divisors zero (1 ÷ (2.5×10^-19)): again with the calculator's reach, down to 10^-99
                final double tolerance = Config.DOUBLE_TOLERANCE;
                // The engine-wide tolerance is changed under this object's lock and restored in
                // finally, so a failing retry cannot leave it at 1e-100.
                Config.DOUBLE_TOLERANCE = 1e-100;
                try {
                    value = parser.eval(expression);
                } finally {
                    Config.DOUBLE_TOLERANCE = tolerance;
                }
            }
            return value;
        } catch (SyntaxError e) {
            throw new CauseWrapperError(e);
        } catch (MathException e) {
            throw new WrappedParserError(e);
        }
    }

    /**
     * Evaluates a value, as a decimal when the config asks for decimals.
     */
    public IExpr evaluateWithConfig(IExpr expression, EvaluateConfig config) {
        // DECIMAL wraps the value in N before evaluating it; SYMBOLIC evaluates it as it is.
        if (config.getCalculateType() == CalcType.DECIMAL) {
            return evaluate(F.N(expression));
        }
        return evaluate(expression);
    }

    /**
     * Evaluates for the side effect only, such as loading the rules a function needs.
     */
    public void execute(IExpr expression) {
        // The value is discarded, but parse and math errors still propagate to the caller.
        evaluate(expression);
    }
}
