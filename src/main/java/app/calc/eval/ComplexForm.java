/*
 * run strips the form markers from the tokens, evaluates the rest with complex mode off, and
 * builds the shown tokens itself: modulus, polar operator and argument for polar, otherwise real
 * part, sign, imaginary coefficient and i. Anything that is not a number, and a real value without
 * a polar request, goes back to CalcEngine.run under the real config. part turns each real
 * component into tokens, exact or decimal by the same rule CalcEngine.run uses.
 */
package app.calc.eval;

import app.algebra.ConstantFactory;
import app.calc.config.AngleUnit;
import app.calc.config.CalcType;
import app.calc.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.calc.result.ExpressionResult;
import app.expr.node.ArithmeticOperators;
import app.matrix.input.ExpressionList;
import app.parser.ExpressionParser;
import app.result.convert.ResultFactory;
import grammar.symbol.Symbol;
import grammar.symbol.Symbols;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Complex results in complex mode (CMPLX): a + bi, or r∠θ when the input ends in ‣r∠φ
 * (Symbols.createPlainSymbol; ‣a+bi, createUnnamedSymbol, asks for a + bi). Each part is exact
 * where the value is, else a decimal; the angle follows the config's unit.
 */
final class ComplexForm {

    private ComplexForm() {
    }

    static CalcResult run(ExpressionList tokens, EvaluateConfig config, boolean forceDecimal) {
        boolean polar = false;
        ExpressionList input = new ExpressionList();
        for (Symbol token : tokens) {
            // An OtherPlainSymbol marks the polar request and any other PlainSymbol is dropped;
            // neither reaches the engine text.
            if (token instanceof Symbols.OtherPlainSymbol) {
                polar = true;
            } else if (!(token instanceof Symbols.PlainSymbol)) {
                input.add(token);
            }
        }
        // Complex mode is off so that CalcEngine.run, given this config, takes its real path
        // instead of coming back here.
        EvaluateConfig real = config.copy().setComplexMode(false);
        CalcEngine engine = CalcEngine.getInstance();
        IExpr value = engine.evaluateWithConfig(engine.parse(ExpressionParser.toExpressionString(input, real)), real);
        // Evaluated once and used for both the zero test and the sign below.
        IExpr imaginary = engine.evaluate(F.Im(value));
        // a value that is no number (a list, a matrix, an expression in x), or a real one asked
        // for as a + bi, is shown as outside complex mode
        if (!(value.isNumber() || value.isNumericFunction()) || (!polar && imaginary.isZero())) {
            // E.g. 3 + 0i with no polar request comes back as the plain 3.
            return CalcEngine.run(input, real, forceDecimal);
        }
        ExpressionList shown = new ExpressionList();
        if (polar) {
            IExpr angle = engine.evaluate(F.Arg(value));
            // Arg gives radians; degrees scale by 180/Pi and gradians by 200/Pi, so for i the
            // angle Pi/2 becomes 90 or 100, and radians stay as they are.
            if (config.getAngleUnit() == AngleUnit.DEGREE) {
                angle = F.Times(angle, F.integer(180), F.Power(F.Pi, F.CN1));
            } else if (config.getAngleUnit() == AngleUnit.GRADIAN) {
                angle = F.Times(angle, F.integer(200), F.Power(F.Pi, F.CN1));
            }
            // For 1 + i the modulus is Sqrt(2), kept exact under a symbolic config.
            shown.addAll(part(engine, F.Abs(value), real, forceDecimal));
            shown.add(ArithmeticOperators.polarOperator());
            shown.addAll(part(engine, angle, real, forceDecimal));
            return new ExpressionResult(shown);
        }
        IExpr realPart = engine.evaluate(F.Re(value));
        // A zero real part is left out, so 2i is shown rather than 0 + 2i.
        if (!realPart.isZero()) {
            shown.addAll(part(engine, realPart, real, forceDecimal));
        }
        boolean negative = engine.evaluate(F.Less(imaginary, F.C0)).isTrue();
        if (negative) {
            // A negative coefficient becomes a sign and is then made positive: 3 − 2i gets
            // subtract and then 2, and −i, with nothing before it, gets negate.
            shown.add(shown.isEmpty() ? ArithmeticOperators.negateOperator() : ArithmeticOperators.subtractOperator());
            imaginary = engine.evaluate(F.Negate(imaginary));
        } else if (!shown.isEmpty()) {
            shown.add(ArithmeticOperators.addOperator());
        }
        // A coefficient of 1 is omitted, giving 3 + i rather than 3 + 1i.
        if (!imaginary.isOne()) {
            shown.addAll(part(engine, imaginary, real, forceDecimal));
        }
        shown.add(ConstantFactory.makeImaginary());
        return new ExpressionResult(shown);
    }

    /** One real part: exact where the value is exact and the config symbolic, else a decimal. */
    private static ExpressionList part(CalcEngine engine, IExpr part, EvaluateConfig config, boolean forceDecimal) {
        IExpr value = engine.evaluate(part);
        if (!forceDecimal && config.getCalculateType() == CalcType.SYMBOLIC
                && ResultFactory.isExact(value, config) && !ResultFactory.hasConstant(value)) {
            return ResultFactory.toResultFor(value).getValue();
        }
        // An empty token list is passed along with the decimal value.
        return ResultFactory.toResult(new ExpressionList(), engine.evaluate(F.N(value))).getValue();
    }
}
