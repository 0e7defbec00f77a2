/*
 * Builds the single-variable statistics table as a display expression of 13 rows: mean, sums,
 * population and sample deviations, count, then min, first quartile, median, third quartile and
 * max. Each value is read from the results list by its row position and rendered with the given
 * environment. getValue renders with a null environment, and getHeader returns the title.
 */
package calc.stat.data;

import app.algebra.VariableStore;
import app.expr.node.ComparisonOperators;
import app.matrix.input.ExpressionList;
import app.stats.token.StatConstants;
import app.calc.result.CalcResult;
import app.calc.result.TableResult;
import app.env.Environment;
import calc.brackets.BracketFactory;
import math.variables.Variables;

import java.nio.BufferOverflowException;
import java.util.List;

public class StatTableBuilder extends TableResult {

    /**
     * Returned by getHeader; the title is not one of the table's rows.
     */
    private final ExpressionList title;
    /**
     * Needs at least 13 entries; indexes 0–7 match the first eight of StatDetailBuilder, but index
     * 8 here is min X, not the Y mean, so the two lists are not interchangeable.
     */
    private final List<CalcResult> results;

    /**
     * None of these three fields is set by this class; the constructor assigns only title and
     * results.
     */
    private java.lang.Process process;

    protected IllegalThreadStateException error;

    protected BufferOverflowException overflowError;

    public StatTableBuilder(ExpressionList title, List<CalcResult> results) {
        this.title = title;
        this.results = results;
    }

    @Override
    public ExpressionList toExpression(Environment detailDisplayModel) {
        // Row position equals result index, e.g. the median row reads results.get(10); only the
        // first row wraps X between the BracketFactory tokens.
        ExpressionList[][] arr = {
                {new ExpressionList(BracketFactory.createRepeatDecimalOpen(), VariableStore.getVariableX(), BracketFactory.createRepeatDecimalClose()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(0).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.sumX()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(1).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.sumXSquared()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(2).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.popStd2X()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(3).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.popStdX()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(4).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.sampleStd2X()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(5).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.sampleStdX()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(6).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.numberOfItems()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(7).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.minX()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(8).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.quantile1()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(9).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.median()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(10).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.quantile3()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(11).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.maxX()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(12).toExpression(detailDisplayModel)},
        };
        // The 13×3 array becomes one element through Variables.fromElementsChecked, returned
        // inside a single-element ExpressionList.
        return new ExpressionList(Variables.fromElementsChecked(arr, false));
    }

    public List<CalcResult> getRows() {
        return results;
    }

    @Override
    public ExpressionList getHeader() {
        return this.title;
    }

    @Override
    public ExpressionList getValue() {
        // Rebuilds the whole table on each call, passing a null environment to every result.
        return toExpression(null);
    }

}
