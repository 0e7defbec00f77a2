/*
 * Runs the matrix and equation computations requested by the parameter display. Each compute
 * method reads the view's input matrix, marks the shared config busy and notifies the controller.
 * It then passes a mapper that wraps one static solver call to a task, which it executes with
 * either the first row or the whole matrix. evaluateInput instead goes through the inherited
 * evaluate, using a TaskFactory that solves the captured first row with RankSolver. Results reach
 * the caller through the supplied callbacks, and onError turns each failure into a toast chosen by
 * exception type.
 */
package app.calc;

import android.view.View;

import app.core.AppContext;
import app.core.LogHost;
import app.calc.result.ArrayResult;
import app.calc.result.BatchResult;
import app.calc.result.FileResult;
import app.calc.result.Result2;
import app.calc.result.Result3;
import app.matrix.rank.ExpressionEvaluator;
import app.core.calc.solver.RankSolver;
import app.core.calc.solver.RankUtils;
import app.matrix.task.FileLoadTask;
import app.matrix.task.MatrixArrayTask;
import app.matrix.task.MatrixBatchTask;
import app.matrix.task.ResultTask;
import app.matrix.task.StreamTask;
import app.core.model.InequalityMode;
import app.function.Pair;
import app.calc.config.EvaluateConfig;
import app.parse.WrappedParserError;
import app.parse.error.CauseWrapperError;
import app.parse.error.EmptyBlockError;
import app.parse.error.StreamParseError;
import app.parse.error.TokenError;
import app.parse.error.UnbalancedBracketError;
import app.calc.task.BaseCalcTask;
import app.calc.task.api.TaskFactory;
import app.calc.result.CalcResult;
import app.matrix.input.ArrayExpression;
import app.matrix.input.ExpressionList;

import com.common.ui.util.ToastUtil;
import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.main.CalculatorActivity;

import java.math.MathContext;

public class MathPresenter extends AppContext implements CalcBase.CalcCallback {
    /**
     * The activity, view and log recorder go straight to AppContext, which supplies the activity,
     * config, controller and getView used below.
     */
    public MathPresenter(CalculatorActivity calculatorActivity, CalcBase.CalcView calcView, LogHost.LogRecorder logRecorder) {
        super(calculatorActivity, calcView, logRecorder);
    }

    private StackTraceElement currentTrace() {
        return null;
    }

    @Override
    public void evaluateInput(final InequalityMode extras, BaseCalcTask.ResultCallback resultCallback) {
        // Only row 0 of the input matrix is solved. The factory ignores its own expression and
        // config arguments and reads the presenter's config when it runs.
        final ExpressionList[] rows = ((CalcBase.CalcView) getView()).getInputMatrix().getRow(0);
        evaluate(null, new TaskFactory() {
            @Override
            public CalcResult evaluate(ExpressionList expression, EvaluateConfig evaluateConfig) {
                return new RankSolver().solve(rows, extras, MathPresenter.this.config);
            }
        }, getInput(), resultCallback);
    }

    @Override
    public void solveSystem(ResultCallback<BatchResult> callback) {
        // All five compute methods repeat this same setup before starting their task.
        prepareCompute();
        config.setBusy(true);
        controller.onComputeStarted();
        // execute receives an array of inputs. Here it holds one element: row 0, itself an array
        // of expression lists.
        ExpressionList[][] params = {((CalcBase.CalcView) getView()).getInputMatrix().getRow(0)};
        // Pair serves as the mapper. apply casts the input back to the row array and delegates to
        // compute, and the View argument is unused.
        Pair mapper = new Pair() {
            public BatchResult compute(ExpressionList[] rows, View view) {
                return ExpressionEvaluator.solveSystem(rows, MathPresenter.this.config);
            }

            @Override
            public Object apply(Object obj, View view) {
                return compute((ExpressionList[]) obj, view);
            }
        };
        new MatrixBatchTask(mapper, callback).execute(params);
    }

    @Override
    public void onError(Exception exc) {
        super.onError(exc);
        String string;
        // The first matching instanceof wins, so if any of these types are related, a subclass
        // listed after its superclass never gets its own message. CauseWrapperError and TokenError
        // both show the syntax error text.
        if (exc instanceof WrappedParserError) {
            string = this.activity.getString(R.string.math_error);
        } else if (exc instanceof CauseWrapperError) {
            string = this.activity.getString(R.string.syntax_error);
        } else if (exc instanceof EmptyBlockError) {
            string = this.activity.getString(R.string.empty_place);
        } else if (exc instanceof UnbalancedBracketError) {
            string = this.activity.getString(R.string.non_balance_bracket);
        } else if (exc instanceof StreamParseError) {
            string = this.activity.getString(R.string.input_empty);
        } else if (exc instanceof TokenError) {
            string = this.activity.getString(R.string.syntax_error);
        } else if (exc == null || exc.getMessage() == null || exc.getMessage().equals("")) {
            string = this.activity.getString(R.string.invalid_input);
        } else {
            string = this.activity.getString(R.string.unknown_error) + exc.getMessage();
        }
        ToastUtil.show(this.activity, string, 0);
    }

    @Override
    public void computeMatrix(ResultCallback<ArrayResult> callback) {
        prepareCompute();
        config.setBusy(true);
        controller.onComputeStarted();
        // Same setup and row-0 input as solveSystem; only the evaluator call and the task type
        // differ.
        ExpressionList[][] params = {((CalcBase.CalcView) getView()).getInputMatrix().getRow(0)};
        Pair mapper = new Pair() {
            public ArrayResult compute(ExpressionList[] rows, View view) {
                return ExpressionEvaluator.computeMatrix(rows, MathPresenter.this.config);
            }

            @Override
            public Object apply(Object obj, View view) {
                return compute((ExpressionList[]) obj, view);
            }
        };
        new MatrixArrayTask(mapper, callback).execute(params);
    }

    @Override
    public void computeStats(ResultCallback<Result2> callback) {
        prepareCompute();
        config.setBusy(true);
        controller.onComputeStarted();
        // Stats, roots and inverse all take the whole input matrix, not just its first row, so
        // their mappers cast to ArrayExpression.
        ArrayExpression[] matrixs = {((CalcBase.CalcView) getView()).getInputMatrix()};
        Pair mapper = new Pair() {
            public Result2 compute(ArrayExpression matrix, View view) {
                return RankUtils.computeStats(matrix, MathPresenter.this.config);
            }

            @Override
            public Object apply(Object obj, View view) {
                return compute((ArrayExpression) obj, view);
            }
        };
        new ResultTask(mapper, callback).execute(matrixs);
    }

    @Override
    public void computeRoots(ResultCallback<Result3> callback) {
        prepareCompute();
        config.setBusy(true);
        controller.onComputeStarted();
        ArrayExpression[] matrixs = {((CalcBase.CalcView) getView()).getInputMatrix()};
        Pair mapper = new Pair() {
            public Result3 compute(ArrayExpression matrix, View view) {
                return RankUtils.computeRoots(matrix, MathPresenter.this.config);
            }

            @Override
            public Object apply(Object obj, View view) {
                return compute((ArrayExpression) obj, view);
            }
        };
        // Roots use a StreamTask, and the inverse below uses a FileLoadTask; otherwise the flow
        // matches computeStats.
        new StreamTask(mapper, callback).execute(matrixs);
    }

    @Override
    public void computeInverse(ResultCallback<FileResult> callback) {
        prepareCompute();
        config.setBusy(true);
        controller.onComputeStarted();
        ArrayExpression[] matrixs = {((CalcBase.CalcView) getView()).getInputMatrix()};
        Pair mapper = new Pair() {
            public FileResult compute(ArrayExpression matrix, View view) {
                return RankUtils.computeInverse(matrix, MathPresenter.this.config);
            }

            @Override
            public Object apply(Object obj, View view) {
                return compute((ArrayExpression) obj, view);
            }
        };
        new FileLoadTask(mapper, callback).execute(matrixs);
    }

    protected MathContext getMathContext() {
        return null;
    }

    protected InternalError createInternalError() {
        return null;
    }
}
