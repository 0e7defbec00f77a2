/*
 * Decides whether a system of two linear equations in two unknowns, given as a 2x3 augmented
 * matrix, has a unique solution, and solves it when it does. Columns 0 and 1 form the coefficient
 * matrix and column 2 holds the constants. All three are written as brace-list strings and handed
 * to the shared CalcEngine. Their ranks are compared, and only a consistent system of full rank
 * reaches LinearSolve, whose two entries become the result.
 */
package app.matrix.rank;

import app.calc.result.Result2;
import app.calc.config.EvaluateConfig;
import app.calc.eval.CalcEngine;
import app.engine.value.ValueWrapper;
import app.matrix.input.ArrayExpression;
import app.parser.ExpressionParser;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

class Matrix2Solver implements MatrixCalculator {
    public Result2 compute(ArrayExpression matrix, EvaluateConfig config) {
        String open = "{";
        String rowOpen = "{";
        // Rows 1,2,5 and 3,4,6 give coefficients {{1,2},{3,4}}, augmented {{1,2,5},{3,4,6}} and
        // constants {5,6}, if each element prints as its plain number.
        StringBuilder coefficients = new StringBuilder(open).append(rowOpen).append(ExpressionParser.toExpressionString(matrix.getElement(0, 0), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(0, 1), config)).append("}").append(",").append(rowOpen).append(ExpressionParser.toExpressionString(matrix.getElement(1, 0), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(1, 1), config)).append("}").append("}");
        StringBuilder augmented = new StringBuilder(open).append(rowOpen).append(ExpressionParser.toExpressionString(matrix.getElement(0, 0), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(0, 1), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(0, 2), config)).append("}").append(",").append(rowOpen).append(ExpressionParser.toExpressionString(matrix.getElement(1, 0), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(1, 1), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(1, 2), config)).append("}").append("}");
        StringBuilder constants = new StringBuilder(open).append(ExpressionParser.toExpressionString(matrix.getElement(0, 2), config)).append(",").append(ExpressionParser.toExpressionString(matrix.getElement(1, 2), config)).append("}");
        String coefficientRankExpression = String.format("MatrixRank(%s)", coefficients);
        String augmentedRankExpression = String.format("MatrixRank(%s)", augmented);
        CalcEngine engine = CalcEngine.getInstance();
        // Compare the rank of the coefficient matrix with the rank of the augmented matrix
        IExpr coefficientRank = engine.evaluate(coefficientRankExpression);
        // This branch tests the comparison result with bD_() rather than comparing it against
        // S.True.
        if(coefficientRank.equalTo(engine.evaluate(augmentedRankExpression)).isTrue()) {
            // Equal ranks below 2 return the (false, true) result without calling LinearSolve.
            // Rows 1,2,3 and 2,4,6 are an example, since both ranks are 1.
            if(engine.evaluate(coefficientRank.lessThan(F.num(2.0))).isTrue()) {
                return new Result2(false, true);
            }

            IAST solution = (IAST) engine.evaluateWithConfig(F.LinearSolve(engine.parse(coefficients.toString()), engine.parse(constants.toString())), config);
            // Index 0 of an IAST holds its head, so entries 1 and 2 are the values for the first
            // and second columns. For {{1,2},{3,4}} and {5,6} they are -4 and 9/2.
            IExpr first = solution.get(1);
            IExpr second = solution.get(2);
            return new Result2(new ValueWrapper(ExpressionParser.parseValue(first)), new ValueWrapper(ExpressionParser.parseValue(second)));
        }

        // Reached when the ranks differ, as for rows 1,2,3 and 2,4,7, whose coefficient rank is 1
        // and augmented rank is 2.
        return new Result2(true, false);
    }

    @Override
    public Object evaluate(ArrayExpression matrix, EvaluateConfig config) {
        return this.compute(matrix, config);
    }
}
