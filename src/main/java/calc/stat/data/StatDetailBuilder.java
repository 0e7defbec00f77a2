/*
 * Builds the two-variable statistics detail table as a display expression. toExpression lays out
 * 23 rows of label, equals sign and value, each value taken by fixed index from the results list
 * and rendered with the given environment. getValue calls toExpression with a null environment,
 * and getHeader returns the header passed in at construction.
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

import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.util.List;

public class StatDetailBuilder extends TableResult {

    /**
     * Returned unchanged by getHeader; it is not part of the rows toExpression builds.
     */
    private final ExpressionList header;

    /**
     * Must hold at least 23 entries in a fixed order: 0–7 X statistics, 8–14 Y statistics, 15–18
     * the mixed and higher-order sums, 19–22 min and max of X then Y. A shorter list makes
     * List.get throw IndexOutOfBoundsException while toExpression builds the rows.
     */
    private final List<CalcResult> results;
    /**
     * None of these fields is set by this class; the constructor assigns only header and results.
     */
    private Number value;
    public LineNumberReader reader;
    public OutputStreamWriter writer;


    protected StringIndexOutOfBoundsException indexError;
    public StatDetailBuilder(ExpressionList header, List<CalcResult> results) {
        this.header = header;
        this.results = results;
    }

    @Override
    public ExpressionList toExpression(Environment detailDisplayModel) {
        // Row position equals result index, e.g. the sumY row reads results.get(9). The first X
        // and first Y rows wrap the variable between the two BracketFactory tokens; every other
        // row uses a StatConstants label. Reordering rows without reordering results shows values
        // beside the wrong labels.
        ExpressionList[][] arr = {
                {new ExpressionList(BracketFactory.createRepeatDecimalOpen(), VariableStore.getVariableX(), BracketFactory.createRepeatDecimalClose()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(0).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.sumX()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(1).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.sumXSquared()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(2).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.popStd2X()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(3).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.popStdX()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(4).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.sampleStd2X()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(5).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.sampleStdX()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(6).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.numberOfItems()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(7).toExpression(detailDisplayModel)},

                {new ExpressionList(BracketFactory.createRepeatDecimalOpen(), VariableStore.getVariableY(), BracketFactory.createRepeatDecimalClose()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(8).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.sumY()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(9).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.sumYSquared()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(10).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.popStd2Y()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(11).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.popStdY()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(12).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.sampleStd2Y()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(13).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.sampleStdY()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(14).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.sumXY()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(15).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.sumX3()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(16).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.sumX2Y()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(17).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.sumX4()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(18).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.minX()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(19).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.maxX()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(20).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.minY()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(21).toExpression(detailDisplayModel)},
                {new ExpressionList(StatConstants.maxY()), new ExpressionList(ComparisonOperators.equalOperator()), results.get(22).toExpression(detailDisplayModel)},
        };
        // The 23×3 array is turned into one element by Variables.fromElementsChecked and returned
        // as a single-element ExpressionList.
        return new ExpressionList(Variables.fromElementsChecked(arr, false));
    }

    public List<CalcResult> getColumns() {
        return results;
    }

    /**
     * These four accessors return null without reading any state.
     */
    public InstantiationError getDetailWriter() {
        return null;
    }

    @Override
    public ExpressionList getHeader() {
        return this.header;
    }

    @Override
    public ExpressionList getValue() {
        // Passes a null environment, so every result's toExpression receives null.
        return toExpression(null);
    }

    public ClassCastException getDetailValues() {
        return null;
    }

    protected ThreadLocal getDetailLabels() {
        return null;
    }

    protected InvalidClassException getDetailNotes() {
        return null;
    }

}
