/*
 * Runs one category's converter. onCreate looks the category up by the code in the intent,
 * attaches the converter display and the keyboard, and binds the two unit spinners, whose
 * listeners set the source and target units on the display. The activity hosts both the Calculator
 * and the presenter: it hands out the display, a task runner and a log sink that drops everything,
 * and it takes results back through displayResult and recordResult. The star in the options menu
 * stores the shown category, source and target codes in FavoritesStore.
 */
package com.tool.calculator.casio.fx991.es.plus.converter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import app.calc.catalog.currency.CurrencyManager;
import app.calc.result.CalcResult;
import app.calc.task.BaseCalcTask;
import app.calc.task.api.TaskFactory;
import app.calc2.Category;
import app.calc2.Unit;
import app.calc2.UnitSide;
import app.converter.CalcSupport;
import app.converter.ConverterFragment;
import app.converter.CurrencySpinnerListener;
import app.converter.DecimalConverter;
import app.core.calculator.Calculator;
import app.core.calculator.CalculatorHost;
import app.main.LogHost;
import app.main.display.menu.MenuHost;
import app.matrix.input.ExpressionList;
import app.model.RegressionOptions;
import app.parser.ExpressionParser;
import app.settings.AppStateKeys;
import grammar.symbol.Symbol;

import unit.favorites.FavoritesStore;

import com.common.ui.util.ToastUtil;
import com.tool.calculator.casio.fx991.es.plus.BaseActivity;
import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.main.KeyboardFragment;

import java.util.List;

/**
 * The converter screen of one category: a source and a target unit picked in two spinners, the
 * input typed on the calculator's keyboard, and its value converted between the two units by the
 * DecimalConverter presenter.
 */
public class UnitConverterActivity extends BaseActivity implements CalculatorHost, MenuHost, CalcSupport.Listener {

    private static final String TAG_DISPLAY = "ConverterFragment";

    private Calculator calculator;
    private DecimalConverter presenter;
    private ConverterFragment display;

    /**
     * Every calculation goes to the presenter with the presenter's own config, whatever the task
     * factory.
     */
    private final MenuHost.TaskRunner taskRunner = new MenuHost.TaskRunner() {
        @Override
        public void submit(ExpressionList expression, TaskFactory factory, BaseCalcTask.ResultCallback callback) {
            presenter.calculate(expression, callback, presenter.getConfig());
        }
    };

    /**
     * Results of this screen are not logged; every call is accepted and ignored.
     */
    private final LogHost.LogSink log = new LogHost.LogSink() {
        @Override
        public void append(CalcResult result) {
        }

        @Override
        public void commit() {
        }

        @Override
        public void finish() {
        }
    };

    /**
     * Opens the converter for a category, with the given units picked (null: the category's
     * first two) and the value the units list was opened with, for a result under requestCode.
     */
    public static void start(Fragment fragment, String categoryCode, String sourceUnitCode, String targetUnitCode, int requestCode) {
        // The value comes from CategoryActivity's static field, so a converter opened from the
        // list starts with the value the list was opened with. The result comes back under the
        // caller's request code.
        fragment.startActivityForResult(intent(fragment, categoryCode, sourceUnitCode, targetUnitCode)
                .putExtra(AppStateKeys.INITIAL_VALUE_KEY, CategoryActivity.getInitialValue()), requestCode);
    }

    /**
     * Opens the converter for a category and units with a value already entered.
     */
    public static void start(Fragment fragment, String categoryCode, String sourceUnitCode, String targetUnitCode, String value) {
        // The value is passed in directly, and the result always comes back under
        // CategoryActivity.REQUEST_CODE.
        fragment.startActivityForResult(intent(fragment, categoryCode, sourceUnitCode, targetUnitCode)
                .putExtra(AppStateKeys.INITIAL_VALUE_KEY, value), CategoryActivity.REQUEST_CODE);
    }

    private static Intent intent(Fragment fragment, String categoryCode, String sourceUnitCode, String targetUnitCode) {
        return new Intent(fragment.getContext(), UnitConverterActivity.class)
                .putExtra(AppStateKeys.SELECTED_CATEGORY_CODE, categoryCode)
                .putExtra(AppStateKeys.SELECTED_SOURCE_UNIT_CODE, sourceUnitCode)
                .putExtra(AppStateKeys.TARGET_UNIT_CODE_KEY, targetUnitCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Calculator and the presenter are built before super.onCreate, which restores saved
        // fragments, so both already exist when those fragments come back.
        calculator = new Calculator(this);
        presenter = new DecimalConverter(this, this, RegressionOptions.UNIT_CONVERTER);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_converter);
        Intent intent = getIntent();
        Category category = CurrencyManager.getInstance(this).findByCode(intent.getStringExtra(AppStateKeys.SELECTED_CATEGORY_CODE));
        setTitle(category.getSortLabel());

        // After a recreation the display is found again by its tag. Only a first creation adds it
        // along with the keyboard, and commitNow attaches both at once, so the display can be used
        // in the lines below.
        display = (ConverterFragment) getSupportFragmentManager().findFragmentByTag(TAG_DISPLAY);
        if (display == null) {
            display = new ConverterFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_input, display, TAG_DISPLAY)
                    .add(R.id.container_keyboard, new KeyboardFragment())
                    .commitNow();
        }
        // This runs on both paths, since a restored display is a new fragment object.
        display.setCalculator(presenter);

        List<Unit> units = category.getUnits();
        // With no code, or with a code that is not in the category, the source defaults to the
        // first unit and the target to the second.
        bindSpinner(R.id.spinner_source_unit, units, intent.getStringExtra(AppStateKeys.SELECTED_SOURCE_UNIT_CODE), 0, UnitSide.SOURCE);
        bindSpinner(R.id.spinner_target_unit, units, intent.getStringExtra(AppStateKeys.TARGET_UNIT_CODE_KEY), 1, UnitSide.TARGET);
    }

    /** Fills a unit spinner, picks the unit with the given code (else the given position) and sets it on the display. */
    private void bindSpinner(int id, List<Unit> units, String code, int position, UnitSide side) {
        Spinner spinner = (Spinner) findViewById(id);
        spinner.setAdapter(new ArrayAdapter<Unit>(this, android.R.layout.simple_spinner_item, units) {
            @Override
            public View getView(int index, View convertView, ViewGroup parent) {
                return label(index, super.getView(index, convertView, parent));
            }

            @Override
            public View getDropDownView(int index, View convertView, ViewGroup parent) {
                return label(index, super.getDropDownView(index, convertView, parent));
            }

            private View label(int index, View row) {
                // Each row shows the name followed by the symbol in brackets, so a unit named
                // metre with symbol m shows as "metre (m)". The cast holds because
                // simple_spinner_item is a TextView.
                Unit unit = getItem(index);
                ((TextView) row).setText(unit.resolveName(getContext()) + " (" + unit.formatSymbol(getContext()) + ")");
                return row;
            }
        });
        // The last unit with a matching code wins; with no match, the default position stays.
        for (int i = 0; i < units.size(); i++) {
            if (units.get(i).getCode().equals(code)) {
                position = i;
            }
        }
        // This clamps the default for short lists: a one-unit category gives the target position 0
        // instead of 1.
        position = Math.min(position, units.size() - 1);
        CurrencySpinnerListener listener = new CurrencySpinnerListener(display, side);
        spinner.setSelection(position);
        // The listener is called by hand before it is attached, so the display gets this unit
        // while onCreate is still running.
        listener.onItemSelected(spinner, null, position, position);
        spinner.setOnItemSelectedListener(listener);
    }

    /** A value the converter was opened with is put on the input. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String value = getIntent().getStringExtra(AppStateKeys.INITIAL_VALUE_KEY);
        // This runs only on a first creation; after a recreation the input has already been
        // restored and is kept. The input is cleared before the parsed symbols go in, so they
        // replace anything already there.
        if (savedInstanceState == null && value != null) {
            calculator.clear();
            calculator.insert(ExpressionParser.parse(value).toArray(new Symbol[0]));
        }
    }

    /** The star: on when the shown source and target pair is a favourite. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_unit_converter, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem star = menu.findItem(R.id.action_favorite);
        // The store is read again each time the menu is prepared, so the icon always follows the
        // pair shown.
        star.setIcon(isFavorite(FavoritesStore.create(this)) ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        return super.onPrepareOptionsMenu(menu);
    }

    /** The star adds the shown pair to the favourites, or removes it when it is one already. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_favorite) {
            return super.onOptionsItemSelected(item);
        }
        Unit source = display.getFromUnit();
        Unit target = display.getToUnit();
        if (source != null && target != null) {
            FavoritesStore favorites = FavoritesStore.create(this);
            // The click toggles the favourite, keyed by the category code, then the source and
            // target codes, in that order.
            if (isFavorite(favorites)) {
                favorites.remove(source.getCategory().getCode(), source.getCode(), target.getCode());
            } else {
                favorites.add(source.getCategory().getCode(), source.getCode(), target.getCode());
            }
            // This makes the menu be prepared again, so the star switches at once.
            invalidateOptionsMenu();
        }
        // The click counts as handled even when a unit is missing and nothing changed.
        return true;
    }

    private boolean isFavorite(FavoritesStore favorites) {
        Unit source = display.getFromUnit();
        Unit target = display.getToUnit();
        return source != null && target != null
                && favorites.contains(source.getCategory().getCode(), source.getCode(), target.getCode());
    }

    @Override
    public Fragment getFragment() {
        return display;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Calculator getCalculator() {
        return calculator;
    }

    @Override
    public MenuHost.TaskRunner taskRunner() {
        return taskRunner;
    }

    @Override
    public LogHost.LogSink logSink() {
        return log;
    }

    @Override
    public void displayResult(CalcResult result) {
        // A result goes to the calculator's display; saveResult keeps nothing, and recordResult
        // adds the result to the display's history.
        calculator.showResult(result);
    }

    @Override
    public void saveResult(CalcResult result) {
    }

    @Override
    public void recordResult(CalcResult result) {
        display.addHistory(result);
    }

    /** A conversion that fails says why (ConversionEvaluator's message). */
    @Override
    public void displayError(Exception exception) {
        String message = exception.getMessage();
        // The last argument, 0, is Toast.LENGTH_SHORT. A null or empty message falls back to the
        // invalid input text.
        ToastUtil.show(this, message != null && !message.isEmpty() ? message : getString(R.string.invalid_input), 0);
    }
}
