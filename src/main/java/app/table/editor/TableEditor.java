package app.table.editor;

import android.view.View;

import app.state.DisplayState;
import app.base.ResultReporter;
import calc.table.TableBase.TableView;
import calc.table.TableBase;
import app.matrix.input.ExpressionList;
import app.parse.TokenListChecker;
import app.calc.task.BaseCalcTask.ResultCallback;
import app.model.Model;
import app.model.CalcMode;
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

/**
 * Drives table-mode input: it asks for f(x), then g(x) if enabled, then Start, End and Step, and
 * after the last answer solves the whole table.
 */
public class TableEditor extends ResultReporter<TableBase.TableView, TableBase.RequestHandler> {

    private static final String TAG = "TableListener";
    public FilterInputStream inputStream;
    protected NoSuchMethodError error;
    protected DoubleBuffer buffer;


    private int step = Step.FX_PROMPT;

    /**
     * Relies on the Step values being consecutive. Example outside fixed mode: from FX_PROMPT (0)
     * the step becomes 1, equals GX_PROMPT, and moves on to START_PROMPT (2).
     */
    private void advanceStep() {
        step++;

        // The g(x) prompt is skipped unless the config enables it
        if (!getConfig().isFixedMode() && step == Step.GX_PROMPT) {
            step++;
        }

        ExpressionList prompt = createPrompt();

        if (prompt != null) {
            tableView.setResult(prompt);
        }

        tableView.clearRows();
        // getEntry returns an empty list for a step with no stored entry, so an unanswered step
        // starts blank.
        setItem(tableView.getState().getEntry(step));

        tableView.setItems(items);
        tableView.setRowCount(items.size());
        tableView.setRowCount(items.size());

        tableView.refresh();

        // createPrompt returns null past STEP_PROMPT, so no prompt is shown there and this branch
        // starts the table solve instead.
        if (step > Step.STEP_PROMPT) {
            calculate();
        }
    }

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
    public boolean onBack() {

        resetState();

        return false;
    }

    @Override
    public void onReset() {
        resetState();
    }

    protected CalcMode getMode() {
        return CalcMode.TABLE;
    }

    @Override
    public boolean calculate(ResultCallback... listener) {


        // Past the last prompt the stored inputs are solved as a table rather than evaluated as
        // one entry.
        if (step > Step.STEP_PROMPT) {


            TableListener callback = new TableListener() {
                @Override
                public void onResult(TableResult result) {
                    ((TableView) tableView).clearTable();
                    ((TableView) tableView).showTable(result);
                    // Only a successful solve returns to the first prompt. On error the step stays
                    // past STEP_PROMPT, so the next calculate solves again.
                    step = Step.FX_PROMPT;
                    state = DisplayState.EVAL_RESULT;
                }

                @Override
                public void onError(Exception error) {
                    showError(error);
                    ((TableView) tableView).clearTable();
                }

            };

            tableView.beginUpdate();

            this.context.solveTable(callback);

            return true;
        }


        ResultCallback callback = new ResultCallback() {

            @Override
            public void onExpression(ExpressionList expr) {
                ((TableView) tableView).setRow(step, items.copy(), expr.copy());

                TableEditor.this.items.clear();
                ((TableView) tableView).clearTable();
                // resetPrompt still sees the old step; advanceStep then moves on and shows the
                // next prompt.
                TableEditor.this.resetPrompt();
                TableEditor.this.advanceStep();
            }

            @Override
            public void onResult(CalcResult result) {
                // A full result is handled like an expression, so both paths store the row and
                // advance.
                onExpression(result.getValue());
            }

            @Override
            public void onError(Exception error) {
                showError(error);
                ((TableView) tableView).clearTable();
            }

        };


        switch (step) {
            case Step.FX_PROMPT:
            case Step.GX_PROMPT: {


                // An empty f(x) or g(x) is taken as the constant 0.
                if (this.items.size() == 0) {
                    this.setItem(new ExpressionList(new NumberToken(0)));
                }


                // f(x) and g(x) keep x as a variable, so they are checked with x declared. Start,
                // End and Step go through context.calculate below.
                EvaluateConfig tableConfig = this.context
                        .getConfig()
                        .addVariables("x");

                TokenListChecker.execute(this.items, tableConfig, callback);
                return true;

            }
            default:
                tableView.beginUpdate();
                context.calculate(this.items, callback);
                return true;
        }


    }

    @Override
    protected Model getModel() {
        return getMode();
    }

    @Override
    public boolean onClear() {
        // Clear restarts the sequence only when the current input is empty; otherwise it only
        // clears the input.
        if (this.items.size() == 0) {
            // Restart from the f(x) prompt
            step = Step.FX_PROMPT - 1;
            // advanceStep increments first, so FX_PROMPT - 1 gives -1 + 1 = 0, the f(x) prompt.
            advanceStep();
            tableView.setVisibilities(true, false);
            setState(DisplayState.NORMAL);

            return true;
        }

        return super.onClear();
    }

    @Override
    public boolean onToggle() {
        context.getSettings().setExpanded(!context.getSettings().isExpanded());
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

        // While input is being edited, only the clear button is acted on; every other view returns
        // false.
        if (isEditingInput()) {
            return v.getId() == R.id.btn_clear ? onClear() : false;
        }


        if (v instanceof MultiButton) {
            // An inactive MultiButton is refused here and never reaches the base click handling.
            if (!((MultiButton) v).isActive()) {
                handleDisabled();
                return false;
            }
        } else {
            super.onClick(v);
        }


        return false;
    }

    @Override
    protected void resetPrompt() {
        super.resetPrompt();

        ExpressionList prompt = createPrompt();

        if (prompt != null) {
            tableView.setResult(prompt);
        }
    }

    @Override
    public boolean onBackspace() {

        resetState();

        return false;
    }

    /**
     * These values give the prompt order and are also the keys under which TableInput stores each
     * entry.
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
