package app.core;

import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.tool.calculator.casio.fx991.es.plus.main.CalculatorActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

import app.calc.config.EvaluateConfig;
import app.calc.result.ListResult;
import app.calc.task.BaseCalcTask;
import app.calc.task.HandlerCalcTask;
import app.calc.task.api.TaskFactory;
import app.converter.CalcSupport;
import app.display.menu.MenuBase;
import app.env.Environment;
import app.graph.model.FunctionEntry;
import app.graph.model.GraphDocument;
import app.graph.parser.DocumentWriter;
import app.matrix.input.ExpressionList;
import app.model.RegressionOption;
import app.settings.Settings;
import app.table.Row;
import app.table.RowList;
import app.ui.LoggingHost;
import app.ui.display.menu.MenuPresenter;

/**
 * Base of the mode presenters: evaluates for its screen (off the main thread, under the
 * settings' config) and reports to its view; the calculation tasks keep the one that started
 * them. The view is the screen's display (a mode screen's is a LogHost.LogSink); to the
 * presenters opened over its input, the presenter is the screen they work on.
 */
public class AppContext implements LogHost.LogSessionFactory, LoggingHost.LogSessionFactory {
    private static final String TAG = "AppContext";
    private static final String GRAPH_FILE = "solve_graph.xml";

    protected final AppCompatActivity activity;
    protected EvaluateConfig config;
    /** The key handler of the screen, told when a computation starts. */
    protected MenuBase<?, ?> controller;
    private final LoggingHost.LogSink view;
    private final LogHost.LogRecorder logger;
    private final Settings settings;
    /** The screen of a presenter made for a screen outside the main one (the unit converter). */
    private CalcSupport.Listener screen;
    private BaseCalcTask task;
    /** The presenters open over the view's input, the newest on top. */
    private final Deque<MenuPresenter<?, ?>> menuStack = new ArrayDeque<>();

    public AppContext(AppCompatActivity activity, LoggingHost.LogSink view, LogHost.LogRecorder logger) {
        this.activity = activity;
        this.view = view;
        this.logger = logger;
        this.settings = Settings.load(activity);
        this.config = EvaluateConfig.fromContext(activity);
    }

    /**
     * A presenter of a screen of its own (the unit converter's). The mode names that screen; it
     * changes no evaluation, which follows the settings' config as the subclass's getConfig has it.
     */
    public AppContext(AppCompatActivity activity, CalcSupport.Listener screen, RegressionOption mode) {
        this(activity, (LoggingHost.LogSink) null, null);
        this.screen = screen;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public String getString(int resId) {
        return activity.getString(resId);
    }

    public CalcSupport.Listener getScreen() {
        return screen;
    }

    public LoggingHost.LogSink getView() {
        return view;
    }

    @Override
    public LoggingHost.LogSink getModel() {
        return view;
    }

    @Override
    public Deque<MenuPresenter<?, ?>> getMenuStack() {
        return menuStack;
    }

    public void setController(MenuBase<?, ?> controller) {
        this.controller = controller;
    }

    /** The expression the screen's keys edit. */
    public ExpressionList getInput() {
        return controller != null ? controller.getInput() : new ExpressionList();
    }

    /** Before a computation: the running one stops and the config follows the settings again. */
    protected void prepareCompute() {
        cancel();
        config = EvaluateConfig.fromContext(activity);
    }

    public void cancel() {
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    /**
     * Evaluates the input with the factory (null: the engine) under the config (null: the
     * presenter's).
     */
    public void evaluate(EvaluateConfig evaluateConfig, TaskFactory factory, ExpressionList input,
                         BaseCalcTask.ResultCallback callback) {
        EvaluateConfig settings = evaluateConfig != null ? evaluateConfig : config;
        task = factory != null ? new HandlerCalcTask(this, settings, factory, callback)
                : new HandlerCalcTask(this, settings, callback);
        task.calculate(input);
    }

    @Override
    public void evaluate(ExpressionList input, BaseCalcTask.ResultCallback callback, TaskFactory evalMode) {
        evaluate(null, evalMode, input, callback);
    }

    @Override
    public EvaluateConfig getConfig() {
        return config;
    }

    @Override
    public Environment getSettings() {
        return settings;
    }

    @Override
    public void calculate(ExpressionList expression, BaseCalcTask.ResultCallback callback, EvaluateConfig config) {
        evaluate(config, null, expression, callback);
    }

    /** Shows the first of the results (on a mode screen's display). */
    @Override
    public void applyResult(ListResult result) {
        ((LogHost.LogSink) view).setResult(result.getItems().get(0));
    }

    /**
     * Writes the rows as the functions of a graph document and opens it in the graph screen.
     */
    @Override
    public void displayRows(RowList rows) {
        GraphDocument document = new GraphDocument();
        for (Row row : rows) {
            document.add(new FunctionEntry(row.getExpression(), "x", null));
        }
        File file = new File(activity.getCacheDir(), GRAPH_FILE);
        try {
            DocumentWriter.write(document, file);
        } catch (IOException e) {
            onError(e);
            return;
        }
        ((CalculatorActivity) activity).showGraph(file.getPath());
    }

    @Override
    public void onError(Exception exception) {
        Log.w(TAG, "Calculation failed", exception);
    }

    @Override
    public void displayError(Exception exception) {
        onError(exception);
    }
}
