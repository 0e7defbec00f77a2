/*
 * Turns STAT menu clicks into calls on the StatView that the screen implements, then always passes
 * the click on to MenuHandler.
 */
package calc.stat;

import android.view.MenuItem;
import android.view.View;

import com.tool.calculator.casio.fx991.es.plus.R;

import app.display.menu.MenuHandler;
import calc.stat.data.RegressionType;

/**
 * The items of the STAT menu: a type opens the data table shaped for it, Data opens the table of
 * the mode, Statistics gives the 1-VAR table (paired data: the sums, means and deviations of x and
 * y), Regression the coefficients of the mode's model; Clear data empties the table.
 */
class StatTouchListener extends MenuHandler {

    /**
     * Position i of this array pairs with RegressionType.values()[i], which follows the enum's
     * declaration order. The first id maps to the enum's first constant, so the two orders must
     * stay in step whenever either one changes.
     */
    private static final int[] TYPE_IDS = {R.id.btn_stat_single_var, R.id.btn_stat_linear,
            R.id.btn_stat_quadratic, R.id.btn_stat_logarithmic, R.id.btn_stat_e_exponential,
            R.id.btn_stat_ab_exponential, R.id.btn_stat_power, R.id.btn_stat_inverse};

    private final StatView owner;

    StatTouchListener(StatFragment owner, View view) {
        super(owner, view);
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        for (int i = 0; i < TYPE_IDS.length; i++) {
            if (id == TYPE_IDS[i]) {
                // There is no break or return here: a type click still runs the checks below,
                // which match none of the type ids, and then reaches super.onMenuItemClick.
                owner.updateStatMode(RegressionType.values()[i]);
            }
        }
        if (id == R.id.btn_stat_data) {
            owner.updateStatMode(owner.getMode());
        } else if (id == R.id.btn_stat_statistics) {
            // The Statistics item depends on the mode: a single-variable mode gets evaluateSingle,
            // and any regression mode gets evaluateMulti with its paired sums.
            if (owner.getMode().isSingleVar()) {
                owner.evaluateSingle();
            } else {
                owner.evaluateMulti();
            }
        } else if (id == R.id.btn_stat_regression) {
            owner.evaluateNext();
        } else if (id == R.id.btn_stat_clear) {
            owner.clearData();
        }
        return super.onMenuItemClick(item);
    }
}
