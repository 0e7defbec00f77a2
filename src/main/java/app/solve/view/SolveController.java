/*
 * Drives the solve screen. While solving, calculate dispatches the input to a solver chosen by the
 * runtime type of the source option; otherwise it evaluates the input as a complex decimal
 * expression. Solver results go to the attached result handler through handleResult, which clears
 * and loads the handler and moves the state to SOLVE_RESULT, and solver failures go through
 * reportError back to NORMAL. Most navigation and edit callbacks only cancel pending work and
 * report the event as unhandled. In SOLVE_RESULT, clicks are forwarded to the handler, and
 * setHandler must run before setSessionFactory because the latter dereferences the handler.
 */
package app.solve.view;

import android.view.View;

import app.core.LogHost.LogSessionFactory;
import app.algebra.VariableStore;
import app.calc.config.CalcType;
import app.calc.config.EvaluateConfig;
import app.calc.config.FormatType;
import app.calc.eval.CalcEngine;
import app.calc.result.CalcResult;
import app.calc.task.BaseCalcTask;
import app.calc.task.ResultCallbackAdapter;
import app.display.menu.MenuBase;
import app.parser.ExpressionParser;
import app.model.FunctionOption;
import app.model.RegressionInput;
import app.model.RegressionOption;
import app.model.StatOption;
import app.model.SystemOption;
import app.calc.ResultCallback;
import app.calc.CalcBase.CalcCallback;
import app.calc.CalcBase.CalcView;
import app.matrix.rank.ExpressionEvaluator;
import app.calc.result.ArrayResult;
import app.calc.result.BatchResult;
import app.calc.result.FileResult;
import app.calc.result.Result2;
import app.calc.result.Result3;
import app.core.model.InequalityMode;
import app.solve.view.handler.BaseSolveResultHandler;
import app.state.LogEvent;
import app.table.Row;
import app.table.RowList;

public class SolveController extends MenuBase<CalcView, CalcCallback> {

    /**
     * Raw-typed handler that receives solver results and, in SOLVE_RESULT, clicks; it is null
     * until setHandler runs.
     */
    private BaseSolveResultHandler handler;
    /**
     * Fixed at construction; its runtime type (SystemOption, StatOption or FunctionOption) picks
     * the solver in calculate and decides whether shareResult acts.
     */
    private final RegressionInput source;

    public SolveController(RegressionInput source) {
        this.source = source;
    }

    /**
     * Cancels pending work and always reports undo as unavailable.
     */
    @Override
    public boolean canUndo() {
        cancelPending();
        return false;
    }

    @Override
    public void canRedo() {
        cancelPending();
    }

    /**
     * attachController also captures the controller's current session factory into the handler;
     * returning this lets the call be chained after the constructor.
     */
    public SolveController setHandler(BaseSolveResultHandler handler) {
        this.handler = handler;
        handler.attachController(this);
        return this;
    }

    @Override
    public void setSessionFactory(LogSessionFactory sessionFactory) {
        super.setSessionFactory(sessionFactory);
        // Re-attaches so the handler picks up the new session factory; if setHandler has not run
        // yet, handler is null and this call throws a NullPointerException.
        handler.attachController(this);
    }

    /**
     * Reports every state as disabled.
     */
    @Override
    public boolean isEnabled(int state) {
        return false;
    }

    /**
     * Returns true on every path; outcomes arrive later through the callbacks, not through the
     * return value.
     */
    @Override
    public boolean calculate(BaseCalcTask.Param... params) {
        if (isSolving()) {
            if (source instanceof SystemOption) {
                // Kind 2 solves the system into a BatchResult; any other kind computes an
                // ArrayResult through computeMatrix.
                if (source.getKind() != 2) {
                    callback.computeMatrix(new ResultCallback<ArrayResult>() {
                        @Override
                        public void onResult(ArrayResult result) {
                            handleResult(result, handler);
                        }

                        @Override
                        public void onError(Exception e) {
                            reportError(e);
                        }
                    });
                    return true;
                } else {
                    callback.solveSystem(new ResultCallback<BatchResult>() {
                        @Override
                        public void onResult(BatchResult result) {
                            handleResult(result, handler);
                        }

                        @Override
                        public void onError(Exception e) {
                            reportError(e);
                        }
                    });
                    return true;
                }
            }
            if (source instanceof StatOption) {
                // Modes 4, 3 and 2 start the inverse, root or statistics computation; any other
                // mode starts nothing, and true is still returned below.
                switch (((StatOption) source).getMode()) {
                    case 4:
                        callback.computeInverse(new ResultCallback<FileResult>() {
                            @Override
                            public void onResult(FileResult result) {
                                handleResult(result, handler);
                            }

                            @Override
                            public void onError(Exception e) {
                                reportError(e);
                            }
                        });
                        break;
                    case 3:
                        callback.computeRoots(new ResultCallback<Result3>() {
                            @Override
                            public void onResult(Result3 result) {
                                handleResult(result, handler);
                            }

                            @Override
                            public void onError(Exception e) {
                                reportError(e);
                            }
                        });
                        break;
                    case 2:
                        callback.computeStats(new ResultCallback<Result2>() {
                            @Override
                            public void onResult(Result2 result) {
                                handleResult(result, handler);
                            }

                            @Override
                            public void onError(Exception e) {
                                reportError(e);
                            }
                        });
                        break;
                }
                return true;
            }
            // The source is cast to InequalityMode for evaluateInput; errors on this path call
            // showError alone, without the state reset and view finish that reportError performs.
            if (source instanceof FunctionOption) {
                callback.evaluateInput((InequalityMode) source, new ResultCallbackAdapter() {
                    @Override
                    public void onResult(CalcResult result) {
                        handleResult(result, handler);
                    }

                    @Override
                    public void onError(Exception e) {
                        showError(e);
                    }
                });
            }
            // Also reached when the source matches none of the three types, in which case nothing
            // is started.
            return true;
        }

        ResultCallbackAdapter evalCallback = new ResultCallbackAdapter() {
            @Override
            public void onResult(CalcResult result) {
                VariableStore.storeAnswer(result.getValue());
                view.finish();
                view.onInputValue(input, result);
                if (!view.isLastCellSelected()) {
                    view.showTable();
                }
                setState(LogEvent.EVAL_RESULT);
                view.setEnabled(false);
            }

            @Override
            public void onError(Exception e) {
                showError(e);
                view.finish();
            }
        };
        // The three settings are applied to the object returned by copy(), not to getConfig()
        // itself, and only that object is passed to calculate.
        EvaluateConfig config = callback.getConfig().copy();
        config.setCalculateType(CalcType.DECIMAL);
        config.setComplexOutput(FormatType.COMPLEX);
        config.setComplexMode(true);
        callback.calculate(input, evalCallback, config);
        return true;
    }

    @Override
    protected RegressionOption getSource() {
        return source;
    }

    /**
     * Generic so each callback's typed result reaches the handler; because the field is raw, the
     * element type is not checked at compile time. The old value is cleared before loading, and
     * SOLVE_RESULT is set last, after loadValue has run prepare and showResult.
     */
    private <A> void handleResult(A result, final BaseSolveResultHandler<A> handler) {
        view.finish();
        handler.clearValue();
        handler.loadValue(result);
        setState(LogEvent.SOLVE_RESULT);
    }

    /**
     * Shared by the system and statistics solver callbacks; the function path uses showError
     * alone.
     */
    private void reportError(Exception e) {
        showError(e);
        setState(LogEvent.NORMAL);
        view.finish();
    }

    /**
     * Reset and re-enable happen only while solving or when the input is empty; the parent refresh
     * always runs, the state always ends at NORMAL, and false is returned.
     */
    @Override
    public boolean onRefresh() {
        if (isSolving() || input.isEmpty()) {
            view.reset();
            view.setEnabled(true);
        }
        super.onRefresh();
        setState(LogEvent.NORMAL);
        return false;
    }

    @Override
    public void onBack() {
        cancelPending();
    }

    @Override
    public boolean onPrevious() {
        cancelPending();
        return false;
    }

    @Override
    public boolean onNext() {
        cancelPending();
        return false;
    }

    @Override
    public void onDismiss() {
        cancelPending();
    }

    @Override
    public boolean onCopy() {
        cancelPending();
        return false;
    }

    @Override
    public boolean onPaste() {
        cancelPending();
        return false;
    }

    @Override
    public boolean onCut() {
        cancelPending();
        return false;
    }

    @Override
    public boolean onCancel() {
        cancelPending();
        return false;
    }

    /**
     * For system options only, this builds an expression from the first row of the input matrix
     * with the input name and variable x, evaluates it, and shows the formatted value as one row
     * whose two columns hold the same string. Any exception from building, evaluating or
     * formatting is shown, and true is still returned. Other source types return false.
     */
    @Override
    public boolean shareResult() {
        if (source instanceof SystemOption) {
            try {
                String expr = ExpressionEvaluator.buildExpression(getView().getInputMatrix().getRow(0), getInputName(), "x");
                String result = ExpressionParser.format(CalcEngine.getInstance().evaluate(expr));
                RowList rows = new RowList();
                rows.add(new Row(result, result));
                callback.displayRows(rows);
            } catch (Exception e) {
                showError(e);
            }
            return true;
        }
        return false;
    }

    /**
     * Handled here only when the matrix is visible and solving is active; otherwise the parent
     * decides. showTable, showStatistics and showHistory use the same rule.
     */
    @Override
    public boolean showGraph() {
        if (getView().isMatrixVisible() && isSolving()) {
            view.showGraph();
            return true;
        }
        return super.showGraph();
    }

    @Override
    public boolean showTable() {
        if (getView().isMatrixVisible() && isSolving()) {
            view.showTable();
            return true;
        }
        return super.showTable();
    }

    @Override
    public boolean showStatistics() {
        if (getView().isMatrixVisible() && isSolving()) {
            view.showStatistics();
            return true;
        }
        return super.showStatistics();
    }

    @Override
    public boolean showHistory() {
        if (getView().isMatrixVisible() && isSolving()) {
            view.showHistory();
            return true;
        }
        return super.showHistory();
    }

    /**
     * In SOLVE_RESULT a click counts as handled only if a handler exists; without one it is
     * reported unhandled rather than passed to the parent.
     */
    @Override
    public boolean onClick(View v) {
        switch (state) {
            case SOLVE_RESULT:
                if (handler != null) {
                    handler.onClick(v);
                    return true;
                }
                return false;
            default:
                return super.onClick(v);
        }
    }
}
