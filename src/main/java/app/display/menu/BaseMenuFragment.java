package app.display.menu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.tool.calculator.casio.fx991.es.plus.R;

import app.base.LogSink;
import app.calc.config.EvaluateConfig;
import app.core.calculator.Calculator;
import app.core.calculator.CalculatorHost;
import app.display.fragment.ComputeDisplayFragment;
import app.listener.ResultReporter;
import app.main.display.menu.MenuHost;
import app.model.RegressionOption;
import calc.function.FunctionFactory;
import grammar.symbol.Symbol;
import grammar.symbol.Symbols;

/**
 * The controller a mode adds to the main screen beside its display (S, the display fragment the
 * screen shows under ComputeDisplayFragment.TAG): it gives the config the mode's calculations
 * run with (createConfig), and, where the mode enables it (isActionEnabled), an OPTN action in
 * the action bar that opens the mode's menu over the display. The menu's items act on this
 * fragment as their ResultReporter: they insert at the input's cursor. F is the session the
 * menus open from.
 */
public abstract class BaseMenuFragment<S extends LogSink, F> extends Fragment implements ResultReporter {

    public static final String TAG = "BaseMenuFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /** The mode this controller belongs to. */
    protected abstract RegressionOption getOption();

    /** The items of the mode's menu; this base adds none. */
    protected void createOptionsMenu(MenuInflater inflater, Menu menu) {
    }

    protected abstract MenuHandler createMenuHandler(View v);

    /** The config of the calculations in this mode: the one the settings give. */
    public EvaluateConfig createConfig() {
        return EvaluateConfig.fromContext(getContext());
    }

    /** Whether the OPTN action shows; a mode without a menu of its own shows none. */
    public boolean isActionEnabled() {
        return false;
    }

    /** The OPTN action can show while this controller is on the screen. */
    public boolean isBaseActionEnabled() {
        return isAdded();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (isActionEnabled()) {
            menu.add(Menu.NONE, R.id.action_options, Menu.NONE, R.string.mode_menu_options)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_options) {
            showMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Opens the mode's menu over the display. */
    public PopupMenu showMenu() {
        S sink = getSink();
        View anchor = sink != null && sink.getView() != null ? sink.getView() : getActivity().getWindow().getDecorView();
        PopupMenu popup = new PopupMenu(getContext(), anchor);
        createOptionsMenu(popup.getMenuInflater(), popup.getMenu());
        popup.setOnMenuItemClickListener(createMenuHandler(anchor));
        popup.show();
        return popup;
    }

    /** The display the main screen shows with this controller, or null. */
    @SuppressWarnings("unchecked")
    protected S getSink() {
        Fragment display = getFragmentManager() != null
                ? getFragmentManager().findFragmentByTag(ComputeDisplayFragment.TAG) : null;
        return display instanceof LogSink ? (S) display : null;
    }

    private Calculator calculator() {
        return ((CalculatorHost) getActivity()).getCalculator();
    }

    @Override
    public void insert(Symbol[] symbols) {
        calculator().insert(symbols);
    }

    /** The argument (angle) of a complex number, in the angle unit of the settings. */
    @Override
    public void applyComplexOptionOne() {
        calculator().insertFunction(FunctionFactory.argument());
    }

    /** The conjugate a - bi of a + bi. */
    @Override
    public void applyComplexOptionTwo() {
        calculator().insertFunction(FunctionFactory.conjugate());
    }

    /** The real part. */
    @Override
    public void applyComplexOptionThree() {
        calculator().insertFunction(FunctionFactory.real());
    }

    /** The imaginary part. */
    @Override
    public void applyComplexOptionFour() {
        calculator().insertFunction(FunctionFactory.imaginary());
    }

    /** ‣r∠φ after the input: the result is shown in polar form. */
    @Override
    public void applyComplexOptionFive() {
        calculator().insert(Symbols.createPlainSymbol());
    }

    /** ‣a+bi after the input: the result is shown as a + bi. */
    @Override
    public void applyComplexOptionSix() {
        calculator().insert(Symbols.createUnnamedSymbol());
    }

    @Override
    public void reportError(Exception exception) {
        ((MenuHost) getActivity()).displayError(exception);
    }
}
