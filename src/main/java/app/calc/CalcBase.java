/*
 * Declares the two interfaces that connect a compute presenter to its display. CalcCallback lists
 * the requests a presenter answers, and each request hands its result to a callback. CalcView is
 * what a display exposes back: its input matrix, cell selection, matrix visibility and value
 * entry. The enclosing class only holds a rounding mode and two private fields, and its three
 * methods return null.
 */
package app.calc;

import app.core.LogHost;
import app.calc.result.ArrayResult;
import app.calc.result.BatchResult;
import app.calc.result.FileResult;
import app.calc.result.Result2;
import app.calc.result.Result3;
import app.core.display.Lifecycle;
import app.core.model.InequalityMode;
import app.calc.task.BaseCalcTask;
import app.calc.result.CalcResult;
import app.matrix.input.ArrayExpression;
import app.matrix.input.ExpressionList;

import java.io.FileDescriptor;
import java.io.FilterReader;
import java.math.BigInteger;
import java.math.RoundingMode;

public class CalcBase {
    public RoundingMode rounding;
    private FilterReader reader;
    private FileDescriptor descriptor;

    private ArrayStoreException createError() {
        return null;
    }

    public InstantiationException buildInstance() {
        return null;
    }

    protected BigInteger getBigValue() {
        return null;
    }

    /**
     * Each compute method takes the callback that receives the finished result. evaluateInput also
     * takes the inequality mode to solve under.
     */
    public interface CalcCallback extends LogHost.LogSessionFactory {
        void computeInverse(ResultCallback<FileResult> resultCallback);

        void computeMatrix(ResultCallback<ArrayResult> resultCallback);

        void computeRoots(ResultCallback<Result3> resultCallback);

        void computeStats(ResultCallback<Result2> resultCallback);

        void evaluateInput(InequalityMode inequalityMode, BaseCalcTask.ResultCallback listener);

        void solveSystem(ResultCallback<BatchResult> resultCallback);
    }

    /**
     * Implemented by ParamsDisplayFragment. There, getInputMatrix returns the fragment's own input
     * matrix field, which the presenter reads rows from.
     */
    public interface CalcView extends LogHost.LogSink, Lifecycle {
        ArrayExpression getInputMatrix();

        boolean isLastCellSelected();

        boolean isMatrixVisible();

        void onInputValue(ExpressionList expressionList, CalcResult calcResult);

        void reset();

        void setMatrixVisible(boolean z);
    }
}
