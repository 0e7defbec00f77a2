/*
 * Builds the regression result table as a display expression: a row with Y equal to the mode's
 * formula, then rows for A, B, C when present and r. Coefficients and r come from the variables
 * list by position, and how many rows follow B depends on the list's size. getValue renders with a
 * null environment and getHeader returns the constructor's header.
 */
package calc.stat.data;

import app.matrix.input.ArrayExpression;
import app.matrix.input.ExpressionList;
import app.algebra.VariableStore;
import app.expr.node.ComparisonOperators;
import app.calc.result.CalcResult;
import app.calc.result.TableResult;
import app.env.Environment;
import app.parser.ExpressionParser;
import grammar.symbol.StringSymbol;
import math.variables.Variables;

import java.io.DataOutputStream;
import java.io.File;
import java.util.List;

public class StatSummaryBuilder extends TableResult {

    public InstantiationException creationError;
    private final ExpressionList header;
    /**
     * Ordered as A, B, then C if the model has one, then r; three entries give A, B, r and four
     * give A, B, C, r.
     */
    private final List<CalcResult> variables;
    private final RegressionType type;

    public StatSummaryBuilder(ExpressionList header, List<CalcResult> variables, RegressionType type) {
        this.header = header;
        this.variables = variables;
        this.type = type;
    }

    private DataOutputStream createStream() {
        return null;
    }
    @Override
    public ExpressionList toExpression(Environment detailDisplayModel) {
        // The formula has every "$" removed before parsing, e.g. "$a+$b*$x" becomes "a+b*x";
        // SINGLE_VAR has a null formula and cannot be used here.
        ExpressionList[][] arr = {
                {new ExpressionList(VariableStore.getVariableY()), new ExpressionList(ComparisonOperators.equalOperator()), ExpressionParser.parse(type.getFormula().replace("$", ""))},
                {new ExpressionList(VariableStore.getVariableA()), new ExpressionList(ComparisonOperators.equalOperator()), variables.get(0).toExpression(detailDisplayModel)},
                {new ExpressionList(VariableStore.getVariableB()), new ExpressionList(ComparisonOperators.equalOperator()), variables.get(1).toExpression(detailDisplayModel)},
        };
        ArrayExpression expressionVariable = new ArrayExpression(arr, false);
        int index;
        // A fourth result means the model has a C coefficient before r
        if (variables.size() > 3) {
            expressionVariable.insertRow(expressionVariable.getRows(), new ExpressionList[]{
                    new ExpressionList(VariableStore.getVariableC()),
                    new ExpressionList(ComparisonOperators.equalOperator()),
                    variables.get(2).toExpression(detailDisplayModel)});
            // With four results C is read from index 2 and r from index 3; with three, r comes
            // from index 2. Rows are appended at getRows(), so C always sits before r.
            index = 3;
        } else {
            index = 2;
        }
        expressionVariable.insertRow(expressionVariable.getRows(), new ExpressionList[]{
                new ExpressionList(new StringSymbol("r")),
                new ExpressionList(ComparisonOperators.equalOperator()),
                variables.get(index).toExpression(detailDisplayModel)});
        // The finished array expression is wrapped by Variables.wrap into one element of the
        // returned list.
        return new ExpressionList(Variables.wrap(expressionVariable));
    }

    public List<CalcResult> getVariables() {
        return variables;
    }

    protected File getFileTarget() {
        return null;
    }

    @Override
    public ExpressionList getHeader() {
        return this.header;
    }
    @Override
    public ExpressionList getValue() {
        return toExpression(null);
    }

    public IllegalAccessException getAccessError() {
        return null;
    }

    protected ExceptionInInitializerError getInitError() {
        return null;
    }

}
