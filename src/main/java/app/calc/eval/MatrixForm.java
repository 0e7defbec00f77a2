/*
 * run parses the input, rewrites the tree with toMatrixForm so that products, powers and Abs take
 * their matrix meanings, and evaluates it under the config. Any part left with a head in
 * MATRIX_OPERATIONS, or a sum with a list among its terms, is taken as a size mismatch and thrown
 * before the infinity check. After that the exact or decimal choice follows the rule of
 * CalcEngine.run. The rewrite puts If tests into the tree, so the engine decides during evaluation
 * whether an operand is a matrix or a vector.
 */
package app.calc.eval;

import app.calc.config.CalcType;
import app.calc.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.matrix.input.ExpressionList;
import app.parse.WrappedParserError;
import app.parser.ExpressionParser;
import app.result.convert.ResultFactory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.parser.client.math.MathException;

/**
 * The calculations of the MATRIX and VECTOR modes: × of two matrices is their matrix product and
 * of two vectors their cross product (the Multiply rule of FunctionDefinitions), a power of a
 * matrix its matrix power (x⁻¹ the inverse), Abs of a vector its length. A matrix operation the
 * engine leaves undone, such as a product or a sum of matrices whose sizes do not fit, is a math
 * error.
 */
public final class MatrixForm {

    /** The operations that stay unevaluated when their matrices or vectors do not fit them. */
    private static final Set<String> MATRIX_OPERATIONS = new HashSet<>(Arrays.asList(
            "Dot", "Cross", "MatrixPower", "Det", "Inverse", "Transpose", "PseudoInverse", "MatrixRank",
            "LUDecomposition", "QRDecomposition", "Normalize", "VectorAngle"));

    private MatrixForm() {
    }

    public static CalcResult run(ExpressionList tokens, EvaluateConfig config) {
        CalcEngine engine = CalcEngine.getInstance();
        IExpr input = toMatrixForm(engine, engine.parse(ExpressionParser.toExpressionString(tokens, config)));
        IExpr value = engine.evaluateWithConfig(input, config);
        // E.g. a 2×2 matrix plus a 3×3 one stays an unevaluated sum of two lists and is caught
        // here as a mismatch.
        if (value.has(x -> x.isAST() && MATRIX_OPERATIONS.contains(x.head().toString())
                || x.isPlus() && ((IAST) x).exists(a -> a.isList()), true)) {
            throw new WrappedParserError("Dimension mismatch: " + value);
        }
        if (value.isComplexInfinity() || value.isIndeterminate()) {
            throw new WrappedParserError(new MathException("Infinite or indeterminate result " + value));
        }
        // && binds before ||, so a list result always takes the exact path and any other value
        // needs all three conditions.
        if (value.isList() || config.getCalculateType() == CalcType.SYMBOLIC
                && ResultFactory.isExact(value, config) && !ResultFactory.hasConstant(value)) {
            return ResultFactory.toResultFor(value);
        }
        return ResultFactory.toResult(tokens, engine.evaluate(F.N(value)));
    }

    /**
     * The read input with each product a chain of Multiply(a, b), each power a(b) a matrix power
     * where a is a matrix and each Abs(a) the norm where a is a vector.
     */
    private static IExpr toMatrixForm(CalcEngine engine, IExpr expression) {
        // Atoms are returned as they are.
        if (!expression.isAST()) {
            return expression;
        }
        IAST ast = (IAST) expression;
        // argSize leaves out the head at index 0, so args[i - 1] holds ast.get(i).
        IExpr[] args = new IExpr[ast.argSize()];
        for (int i = 1; i < ast.size(); i++) {
            args[i - 1] = toMatrixForm(engine, ast.get(i));
        }
        // Folded from the left in the given order, Times(a, b, c) becoming Multiply(Multiply(a,
        // b), c), since a matrix product depends on its order.
        if (ast.isTimes() && args.length > 1) {
            IExpr product = args[0];
            for (int i = 1; i < args.length; i++) {
                product = F.binaryAST2(head(engine, "Multiply"), product, args[i]);
            }
            return product;
        }
        if (ast.isPower()) {
            // Power(a, b) becomes If(MatrixQ(a), MatrixPower(a, b), Power(a, b)), so a number
            // keeps its plain power.
            return F.ternaryAST3(head(engine, "If"), F.unaryAST1(head(engine, "MatrixQ"), args[0]),
                    F.binaryAST2(head(engine, "MatrixPower"), args[0], args[1]),
                    F.binaryAST2(ast.head(), args[0], args[1]));
        }
        if (ast.isAbs()) {
            // Abs({3, 4}) becomes Norm and gives 5; a number keeps Abs.
            return F.ternaryAST3(head(engine, "If"), F.unaryAST1(head(engine, "VectorQ"), args[0]),
                    F.unaryAST1(head(engine, "Norm"), args[0]), F.unaryAST1(ast.head(), args[0]));
        }
        // Any other node is rebuilt from its rewritten arguments under its own head.
        return F.ast(args, ast.head());
    }

    /** The symbol the engine reads for the name (its own spelling of a defined rule's name). */
    private static IExpr head(CalcEngine engine, String name) {
        // Each call parses name(x) again and takes the head of the result.
        return engine.parse(name + "(x)").head();
    }
}
