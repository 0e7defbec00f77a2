/*
 * Drives the table screen as a sequence of prompts: f(x), then g(x) only when the config's
 * simplify flag is set, then Start, End and Step, tracked by the step field. calculate checks or
 * evaluates the current input through the shared callback. Its result callback stores the answer
 * in the view's row for that step, clears the input and calls advanceStep, which shows the next
 * label and loads that step's saved entry. Once step passes STEP_PROMPT, advanceStep calls
 * calculate again, which then asks the callback for the whole table and, on success, draws it and
 * rewinds step to f(x).
 */
package app.table.editor;

import android.view.View;

import app.state.LogEvent;
import app.display.menu.MenuBase;
import calc.table.TableBase;
import app.matrix.input.ExpressionList;
import app.parse.TokenListChecker;
import app.calc.task.BaseCalcTask;
import app.calc.task.BaseCalcTask.ResultCallback;
import app.model.CalcMode;
import app.model.RegressionOption;
import app.table.model.TableListener;
import app.table.model.TableResult;
import app.ui.button.MultiButton;
import app.calc.config.EvaluateConfig;
import calc.token.NumberToken;
import grammar.symbol.StringSymbol;
import app.calc.result.CalcResult;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.BufferedWriter;
import java.io.FilterInputStream;
import java.io.Writer;
import java.nio.DoubleBuffer;
import java.nio.ShortBuffer;

public class TableEditor extends MenuBase<TableBase.TableView, TableBase.TableRequestListener> {

    private static final String TAG = "TableListener";
    public FilterInputStream inputStream;
    protected NoSuchMethodError error;
    protected DoubleBuffer buffer;


    /**
     * Index of the prompt being answered, one of the Step constants; any value above STEP_PROMPT
     * means every input is in and the table is requested next.
     */
    private int step = Step.FX_PROMPT;

    /**
     * Moves to the next prompt and redraws. For example, from FX_PROMPT with simplify off, step
     * goes 0 to 1, which is GX_PROMPT, so it is bumped to 2 and the Start prompt shows.
     */
    private void advanceStep() {
        step++;

        // The g(x) prompt is skipped unless the config enables it
        if (!getConfig().isSimplify() && step == Step.GX_PROMPT) {
            step++;
        }

        // createPrompt gives null once step is past STEP_PROMPT, and in that case the current
        // result line is left as it is.
        ExpressionList prompt = createPrompt();

        if (prompt != null) {
            view.setResult(prompt);
        }

        view.clearRows();
        // Prefills the input with the entry the view state holds for the new step, so a prompt
        // that is revisited shows its earlier answer.
        setItem(view.getState().getEntry(step));

        view.setItems(input);
        view.setRowCount(input.size());
        view.setRowCount(input.size());

        view.refresh();

        // After the Step answer, step becomes 5, and calculate then takes its table-request branch
        // rather than evaluating the input.
        if (step > Step.STEP_PROMPT) {
            calculate();
        }
    }

    /**
     * Maps each step from 0 to 4 to its label; any other step, including those past STEP_PROMPT,
     * yields null.
     */
    private ExpressionList createPrompt() {
        ExpressionList prompt = null;
        switch (step) {
            case Step.FX_PROMPT:
                prompt = new ExpressionList(new StringSymbol("f(x)="));
                break;
            case Step.GX_PROMPT:

                prompt = new ExpressionList(new StringSymbol("g(x)="));
                break;
            case Step.START_PROMPT: {
                prompt = new ExpressionList(new StringSymbol("Start?"));
            }
            break;
            case Step.END_PROMPT: {
                prompt = new ExpressionList(new StringSymbol("End?"));
            }
            break;
            case Step.STEP_PROMPT: {
                prompt = new ExpressionList(new StringSymbol("Step?"));
            }
            break;
        }
        return prompt;
    }

    private Double getLastValue() {
        return null;
    }

    @Override
    public void onBack() {

        // Back, reset, resume and backspace all route to resetState.
        resetState();
    }

    @Override
    public void onReset() {
        resetState();
    }

    protected CalcMode getMode() {
        return CalcMode.TABLE;
    }

    /**
     * Branches on step alone: past STEP_PROMPT it requests the full table, otherwise it checks or
     * evaluates the current input for the prompt being answered.
     */
    @Override
    public boolean calculate(BaseCalcTask.Param... listener) {


        if (step > Step.STEP_PROMPT) {


            // On success it draws the table, sets step back to FX_PROMPT so the next run starts at
            // f(x), and marks the state EVAL_RESULT. On error it shows the error and clears the
            // table, leaving step past STEP_PROMPT.
            TableListener callback = new TableListener() {
                @Override
                public void onResult(TableResult result) {
                    view.clearTable();
                    view.showTable(result);
                    step = Step.FX_PROMPT;
                    state = LogEvent.EVAL_RESULT;
                }

                @Override
                public void onError(Exception error) {
                    showError(error);
                    view.clearTable();
                }

            };

            // The view is put into its updating state before the asynchronous table request is
            // made.
            view.beginUpdate();

            this.callback.onRequest(callback);

            return true;
        }


        // Handles the answer for the current step: onResult forwards the evaluated value to
        // onExpression, so both paths store the row and advance the same way.
        ResultCallback callback = new ResultCallback() {

            @Override
            public void onExpression(ExpressionList expr) {
                // Copies are stored because the input list is cleared on the next line; without
                // them the saved row would empty out as well.
                view.setRow(step, input.copy(), expr.copy());

                TableEditor.this.input.clear();
                view.clearTable();
                TableEditor.this.resetPrompt();
                TableEditor.this.advanceStep();
            }

            @Override
            public void onResult(CalcResult result) {
                onExpression(result.getValue());
            }

            @Override
            public void onError(Exception error) {
                showError(error);
                view.clearTable();
            }

        };


        switch (step) {
            case Step.FX_PROMPT:
            case Step.GX_PROMPT: {


                // An empty f(x) or g(x) is replaced with the constant 0, so the check always has
                // an expression to parse.
                if (this.input.size() == 0) {
                    this.setItem(new ExpressionList(new NumberToken(0)));
                }


                // f(x) and g(x) keep x as a variable, so they are checked with x declared. Start,
                // End and Step go through callback.calculate below.
                EvaluateConfig tableConfig = this.callback
                        .getConfig()
                        .addVariables("x");

                TokenListChecker.execute(this.input, tableConfig, callback);
                return true;

            }
            // Start, End and Step are evaluated to values with the plain config, in which x is not
            // declared, so they cannot refer to x.
            default:
                view.beginUpdate();
                this.callback.calculate(this.input, callback, getConfig());
                return true;
        }


    }

    @Override
    protected RegressionOption getSource() {
        // Reports the TABLE mode as the source option.
        return getMode();
    }

    @Override
    public boolean onRefresh() {
        if (this.input.size() == 0) {
            // Restart from the f(x) prompt
            step = Step.FX_PROMPT - 1;
            // FX_PROMPT - 1 is -1, and advanceStep adds one, landing on 0. Because 0 is not past
            // STEP_PROMPT, no calculation is started; a non-empty input falls through to the base
            // refresh instead.
            advanceStep();
            view.setVisibilities(true, false);
            setState(LogEvent.NORMAL);

            return true;
        }

        return super.onRefresh();
    }

    @Override
    public boolean onToggle() {
        // Flips the compact display setting on the shared callback's settings, then redraws; the
        // method returns false either way.
        callback.getSettings().setCompact(!callback.getSettings().isCompact());
        updateView();
        return false;
    }

    @Override
    public void onResume() {
        resetState();
    }

    protected NoSuchFieldError createFieldError() {
        return null;
    }


    @Override
    public boolean onClick(View v) {

        switch (state) {
        }

        // While an input is being edited, only the clear button does anything, restarting through
        // onRefresh; every other view is refused with false.
        if (isEditingInput()) {
            return v.getId() == R.id.btn_clear ? onRefresh() : false;
        }


        if (v instanceof MultiButton) {
            // An inactive MultiButton is refused here; an active one goes on to the base click
            // handling like any other view.
            if (!v.isEnabled()) {
                // A disabled MultiButton gets the disabled handling and is not passed on to the
                // base click handler.
                handleDisabled();
                return false;
            }
        }


        return super.onClick(v);
    }

    /**
     * After the base reset, the label for the current step is shown again, so the user still sees
     * which value is being asked for.
     */
    @Override
    protected void resetPrompt() {
        super.resetPrompt();

        ExpressionList prompt = createPrompt();

        if (prompt != null) {
            view.setResult(prompt);
        }
    }

    @Override
    public boolean onBackspace() {

        // Returns false after resetting the state.
        resetState();

        return false;
    }

    /**
     * Ordered step indexes used by TableEditor's step field and as map keys in TableInput;
     * advanceStep relies on each prompt being one more than the previous.
     */
    public static class Step {
        public static final int FX_PROMPT = 0;
        public static final int GX_PROMPT = 1;
        public static final int START_PROMPT = 2;
        public static final int END_PROMPT = 3;
        public static final int STEP_PROMPT = 4;

        public OutOfMemoryError error;
        protected Writer writer;

        private BufferedWriter createWriter() {
            return null;
        }

        protected ShortBuffer createBuffer() {
            return null;
        }
    }
}
