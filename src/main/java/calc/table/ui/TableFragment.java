/*
 * Shows the table mode: an input area with an f(x)= prompt line, an output display, and a
 * MatrixDisplayView for the computed table. The controller reads the entered TableInput through
 * getState, and results arrive through showTable. showTable posts renderTable to the handler,
 * which formats each x, f(x) and optional g(x) value into a grid and keeps the TableResult so a
 * tapped f(x) or g(x) cell can show its full result. The input is read from a file in onStart,
 * written back in onStop, and also stored in the instance-state bundle.
 */
package calc.table.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.matrix.input.ExpressionList;
import app.calc.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.format.FormatTokenizer;
import app.core.base.BaseFragment;
import calc.table.TableBase;
import app.table.model.TableInput;
import app.table.model.TableResult;
import app.serial.FileSerializer;
import app.serial.BundleSerializer;
import math.variables.Variable;
import math.variables.Variables;
import grammar.symbol.StringSymbol;
import grammar.symbol.Symbol;
import app.keyboard.editor.EditorView;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;
import com.tool.calculator.casio.fx991.es.plus.view.matrix.MatrixDisplayView;

import java.util.ArrayList;

/**
 * 函数表格显示界面
 */
public class TableFragment extends BaseFragment implements TableBase.TableView, MatrixDisplayView.OnEntryClickListener {
    public final static String TAG = "TableDisplayFragment";

    protected UnsupportedClassVersionError lastError;
    private View inputContainer;
    private DisplayView outputDisplay;
    private DisplayView outputDisplay2;
    private MatrixDisplayView matrixView;

    /**
     * Replaced as a whole in onStart and onViewCreated; setRow and getState act on whichever
     * instance is current.
     */
    private TableInput tableData = new TableInput();

    private NegativeArraySizeException sizeError;
    private IllegalMonitorStateException stateError;

    /**
     * The same key names both the bundle entry and the stored file.
     */
    private static final String TABLE_STATE_KEY = "FILE_EXPRESSION_TABLE";

    public static TableFragment newInstance() {
        Bundle args = new Bundle();
        TableFragment fragment = new TableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the input area and the prompt line are hidden; the output display keeps its contents.
     */
    private void hideInputViews() {
        inputContainer.setVisibility(View.GONE);
        outputDisplay2.setVisibility(View.GONE);
    }

    /**
     * Builds one grid row per x value, with a third column only when g(x) values exist. For
     * example, start 1, end 3 and step 1 give three x values and a 3-by-2 grid without g(x). Rows
     * are indexed by xList; TableCalculator fills all three lists in one loop, so they have equal
     * length.
     */
    private void renderTable(TableResult entity) {
        hideInputViews();
        // Kept for onEntryClick, which shows the unformatted result behind a tapped cell.
        tableResult = entity;
        ArrayList<CalcResult> xList = entity.getXValues();
        ArrayList<CalcResult> fxList = entity.getFxValues();
        ArrayList<CalcResult> gxList = entity.getGxValues();
        ExpressionList[][] table = new ExpressionList[xList.size()][gxList != null ? 3 : 2];
        // the numbers as the displays write them, in the settings' number format
        EvaluateConfig config = EvaluateConfig.fromContext(getContext());
        for (int i = 0; i < xList.size(); i++) {
            table[i][0] = new ExpressionList(FormatTokenizer.formatResult(xList.get(i).getValue(), config));
            table[i][1] = new ExpressionList(FormatTokenizer.formatResult(fxList.get(i).getValue(), config));
            if (gxList != null) {
                table[i][2] = new ExpressionList(FormatTokenizer.formatResult(gxList.get(i).getValue(), config));
            }
        }
        Variable matrix = Variables.fromElements(table);
        // The title count matches the grid's column count because both depend on whether g values
        // exist.
        matrixView.setColumnTitles(buildColumnTitles(entity));
        matrixView.setMatrix(matrix);
        matrixView.setVisibility(View.VISIBLE);
    }

    /**
     * Gives x and f(x), plus g(x) when g values exist.
     */
    private ArrayList<CharSequence> buildColumnTitles(TableResult entity) {
        ArrayList<CharSequence> list = new ArrayList<>();
        list.add("x");
        list.add("f(x)");
        if (entity.getGxValues() != null) {
            list.add("g(x)");
        }
        return list;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(
                R.layout.fragment_table_display,
                container, false);
        return view;
    }

    @Override
    public void setRow(int index, ExpressionList output, ExpressionList result) {
        // Edits the same TableInput that getState hands to the controller.
        tableData.setEntry(index, output, result);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        inputContainer = view.findViewById(R.id.container_input);

        outputDisplay = view.findViewById(R.id.display_output);
        // The output display only shows results, so it has no cursor.
        outputDisplay.setCursorEnable(false);
        outputDisplay.setOnClickListener(clickListener);

        matrixView = view.findViewById(R.id.matrix_display_view);
        // Cell taps come back to onEntryClick with the cell's row and column.
        matrixView.setOnEntryClickListener(this);



        outputDisplay2 = view.findViewById(R.id.display_output_2);
        outputDisplay2.setCursorEnable(false);
        // The prompt line starts with the f(x)= label; setResult and setHint replace its whole
        // contents.
        outputDisplay2.setExpression(new ExpressionList(new Symbol[]{new StringSymbol("f(x)=")}));

        // Must run after both displays are looked up, because applyTextSize calls setTextSize on
        // them.
        applyTextSize();

        // onStart runs after this and reads tableData again from the file, so the restored bundle
        // value is then replaced.
        if (savedInstanceState != null) {
            tableData = new BundleSerializer(getContext())
                    .restore(savedInstanceState, TABLE_STATE_KEY, TableInput.class, true);
        }
    }

    @Override
    public void showTable(final TableResult entity) {
        // The drawing is posted through handler instead of being done on the calling thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                renderTable(entity);
            }
        });
    }

    /**
     * Null until the first table is drawn.
     */
    private TableResult tableResult;

    @Override
    public void onEntryClick(EditorView view, ExpressionList data, int row, int column, boolean isTouch) {
        // Taps before any table is shown do nothing.
        if(tableResult == null){
            return;
        }
        // Column 0 holds x and shows nothing when tapped. Column 1 shows that row's f(x) result,
        // and column 2 shows its g(x) result only when g values exist.
        switch (column) {
            case 1: {
                ArrayList<CalcResult> results = tableResult.getFxValues();
                // The row indexes the same list renderTable used to build that row.
                showResult(results.get(row), (View) view);
                break;
            }
            case 2: {
                if (tableResult.getGxValues() != null) {
                    ArrayList<CalcResult> results = tableResult.getGxValues();
                    showResult(results.get(row), (View) view);
                }
                break;
            }
        }
    }

    @Override
    public void setVisibilities(boolean showInput, boolean showTable) {
        // The prompt line follows the visibility of the input area.
        inputContainer.setVisibility(showInput ? View.VISIBLE : View.GONE);
        matrixView.setVisibility(showTable ? View.VISIBLE : View.GONE);
        outputDisplay2.setVisibility(showInput ? View.VISIBLE : View.GONE);
    }


    protected NegativeArraySizeException getStateError() {
        return null;
    }


    @Override
    public void showResult(ExpressionList output) {
        outputDisplay.setExpression(output);
    }

    @Override
    public void setResult(ExpressionList output) {
        // Writes to the prompt line, not to the output display that showResult uses.
        outputDisplay2.setExpression(output);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleSerializer serializer = new BundleSerializer(getContext());
        serializer.store(outState, TABLE_STATE_KEY, tableData);
    }

    @Override
    public void applyTextSize() {
        // onViewCreated calls this only after both displays are looked up, since both are used
        // here.
        super.applyTextSize();
        outputDisplay.setTextSize(textSize);
        outputDisplay2.setTextSize(textSize);
    }

    @Override
    public void setItems(ExpressionList items) {
        inputDisplay.setExpressions(items);
    }

    @Override
    public void setRowCount(int count) {
        // The count is used as the cursor position in the input display.
        inputDisplay.setCursorIndex(count);
    }

    @Override
    public void clearRows() {
        inputDisplay.reset();
    }

    @Override
    public void refresh() {
        // Turns the cursor back on after beginUpdate turned it off.
        setCursorEnabled(true);
        refreshView();
    }

    @Override
    public void beginUpdate() {
        setCursorEnabled(false);
    }

    @Override
    public void clearTable() {
        // Empties only the output display; the matrix view keeps its table.
        outputDisplay.setExpression(new ExpressionList());
    }

    /**
     * The prompt line shows the hint.
     */
    @Override
    public void setHint(CharSequence hint) {
        // The hint replaces the prompt line's contents, including the f(x)= label.
        setResult(new ExpressionList(new StringSymbol(hint.toString())));
    }

    @Override
    public void clear() {
        // Empties both the input and the output display.
        clearInput();
        clearTable();
    }

    @Override
    public TableInput getState() {
        // Returns the live object that setRow edits.
        return tableData;
    }

    @Override
    public void onStart() {
        super.onStart();
        FileSerializer serializer = new FileSerializer(getContext());
        try {
            // Any exception while reading falls back to empty input after its stack trace is
            // printed.
            tableData = serializer.read(TABLE_STATE_KEY, TableInput.class);
            // read gives null when nothing was stored yet.
            if (tableData == null) {
                tableData = new TableInput();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            tableData = new TableInput();
        }
    }

    @Override
    public void onStop() {
        // Writes the current input so that the next onStart can read it back.
        FileSerializer serializer = new FileSerializer(getContext());
        // Input is written to the file before super.onStop runs.
        serializer.write(TABLE_STATE_KEY, tableData);
        super.onStop();
    }
}
