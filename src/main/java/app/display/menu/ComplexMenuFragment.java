/*
 * Options menu fragment for complex-number mode. It adds the complex menu items, selects the
 * COMPLEX regression option, turns on complex mode in the evaluation config and handles menu
 * clicks with a MenuItemHandler.
 */
package app.display.menu;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import app.Sessions.ComplexLogSessionFactory;
import app.calc.config.EvaluateConfig;
import app.display.fragment.ComplexDisplayFragment;
import app.model.RegressionOption;
import app.model.RegressionOptions;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;

public class ComplexMenuFragment
        extends BaseMenuFragment<ComplexDisplayFragment, ComplexLogSessionFactory> {

    protected BufferedInputStream inputStream;
    protected AbstractMethodError methodError;
    private BufferedReader reader;

    @Override
    protected void createOptionsMenu(MenuInflater inflater, Menu menu) {
        // The complex items are inflated before the base class adds its own items to the same
        // menu.
        inflater.inflate(R.menu.menu_complex, menu);
        super.createOptionsMenu(inflater, menu);
    }

    @Override
    protected RegressionOption getOption() {
        return RegressionOptions.COMPLEX;
    }

    @Override
    public EvaluateConfig createConfig() {
        // Starts from the base configuration, so only the complex-mode flag differs from it.
        EvaluateConfig config = super.createConfig();
        config.setComplexMode(true);
        return config;
    }

    @Override
    protected MenuHandler createMenuHandler(View v) {
        // Passes this fragment as the ResultReporter, so the six complex options call back into
        // it.
        return new MenuItemHandler(this, v);
    }

    @Override
    public boolean isActionEnabled() {
        return super.isBaseActionEnabled();
    }

    private ByteArrayOutputStream createBuffer() {
        return null;
    }
}
