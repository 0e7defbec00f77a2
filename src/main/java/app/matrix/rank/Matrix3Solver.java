/*
 * Decides whether a system of three linear equations in three unknowns, given as a 3x4 augmented
 * matrix, has a unique solution and, if so, solves it. Columns 0 to 2 form the coefficient matrix
 * and column 3 the constants, each rendered through ExpressionParser with the caller's config. The
 * shared CalcEngine evaluates MatrixRank of the coefficient and augmented forms. Only when these
 * match at full rank 3 does LinearSolve run, and its three entries are wrapped in the result.
 */
package app.matrix.rank;

import app.calc.result.Result3;
import app.calc.config.EvaluateConfig;
import app.calc.eval.CalcEngine;
import app.engine.value.ValueWrapper;
import app.matrix.input.ArrayExpression;
import app.parser.ExpressionParser;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

class Matrix3Solver implements MatrixCalculator {
    protected Cloneable cloneable;

    public Result3 compute(ArrayExpression matrix, EvaluateConfig config) {
        String open = "{";
        String rowOpen = "{";
        // Each row lists elements 0, 1 and 2 of that matrix row. Rows 1,0,0,4 / 0,1,0,5 / 0,0,1,6
        // give {{1,0,0},{0,1,0},{0,0,1}}.
        StringBuilder coefficients = new StringBuilder(open).append(rowOpen).append(ExpressionParser.toExpressionString(matrix.getElement(0, 0), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(0, 1), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(0, 2), config)).append("}").append(",").append(rowOpen).append(ExpressionParser.toExpressionString(matrix.getElement(1, 0), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(1, 1), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(1, 2), config)).append("}").append(",").append(rowOpen).append(ExpressionParser.toExpressionString(matrix.getElement(2, 0), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(2, 1), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(2, 2), config)).append("}").append("}");
        StringBuilder augmented = new StringBuilder(open).append(rowOpen).append(ExpressionParser.toExpressionString(matrix.getElement(0, 0), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(0, 1), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(0, 2), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(0, 3), config)).append("}").append(",").append(rowOpen).append(ExpressionParser.toExpressionString(matrix.getElement(1, 0), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(1, 1), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(1, 2), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(1, 3), config)).append("}").append(",").append(rowOpen).append(ExpressionParser.toExpressionString(matrix.getElement(2, 0), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(2, 1), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(2, 2), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(2, 3), config)).append("}").append("}");
        // Column 3 read from top to bottom, {4,5,6} for the rows above, is what LinearSolve
        // receives as the right-hand side.
        StringBuilder constants = new StringBuilder(open).append(ExpressionParser.toExpressionString(matrix.getElement(0, 3), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(1, 3), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(2, 3), config)).append("}");
        String coefficientRankExpression = "MatrixRank(" + coefficients + ")";
        // For the rows above, these read MatrixRank({{1,0,0},{0,1,0},{0,0,1}}) and
        // MatrixRank({{1,0,0,4},{0,1,0,5},{0,0,1,6}}), and both evaluate to 3.
        String augmentedRankExpression = "MatrixRank(" + augmented + ")";
        CalcEngine engine = CalcEngine.getInstance();
        // Compare the rank of the coefficient matrix with the rank of the augmented matrix
        IExpr coefficientRank = engine.evaluate(coefficientRankExpression);
        // A solution is attempted only when this comparison yields S.True. Any other outcome falls
        // through to the (true, false) result below.
        if (coefficientRank.equalTo(engine.evaluate(augmentedRankExpression)) == S.True) {
            // Equal ranks below 3 return (false, true) before LinearSolve is reached. A third row
            // equal to the sum of the first two, constant included, gives ranks of 2 and 2.
            if (engine.evaluate(coefficientRank.lessThan(F.num(3.0))).isTrue()) {
                return new Result3(false, true);
            }

            // Only this solving step passes config to the engine, while the rank checks above use
            // plain evaluate. The cast requires LinearSolve to return a list.
            IAST solution = (IAST) engine.evaluateWithConfig(F.LinearSolve(engine.parse(coefficients.toString()), engine.parse(constants.toString())), config);
            // Entries 1 to 3 skip the head at index 0. For the identity rows above they are 4, 5
            // and 6.
            IExpr first = solution.get(1);
            IExpr second = solution.get(2);
            IExpr third = solution.get(3);
            return new Result3(new ValueWrapper(ExpressionParser.parseValue(first)), new ValueWrapper(ExpressionParser.parseValue(second)), new ValueWrapper(ExpressionParser.parseValue(third)));
        }

        // Returned whenever the rank comparison above does not yield S.True.
        return new Result3(true, false);
    }

    @Override
    public Object evaluate(ArrayExpression matrix, EvaluateConfig config) {
        return this.compute(matrix, config);
    }
}
