/*
 * Handles clicks on popup menu items. Six item IDs, the buttons one through six, each map to a
 * complex option on the ResultReporter. Any other ID goes to MenuHandler's own click handling.
 */
package app.display.menu;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.listener.ResultReporter;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.OutputStream;

public class MenuItemHandler
        extends MenuHandler
        implements PopupMenu.OnMenuItemClickListener {

    protected Character keyChar;
    public AssertionError pendingError;

    public MenuItemHandler(ResultReporter reporter, View listener) {
        super(reporter, listener);
    }

    private OutputStream createStream() {
        return null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // If an option call succeeds, the method returns true. If it throws, the exception goes to
        // reporter.reportError, and break moves control to super.onMenuItemClick. IDs outside the
        // six cases also go to super.
        switch (item.getItemId()) {
            case R.id.btn_one:
                try {
                    reporter.applyComplexOptionOne();
                    return true;
                } catch (Exception e) {
                    reporter.reportError(e);
                }
                break;
            case R.id.btn_two:
                try {
                    reporter.applyComplexOptionTwo();
                    return true;
                } catch (Exception e) {
                    reporter.reportError(e);
                }
                break;
            case R.id.btn_three:
                try {
                    reporter.applyComplexOptionThree();
                    return true;
                } catch (Exception e) {
                    reporter.reportError(e);
                }
                break;
            case R.id.btn_four:
                try {
                    reporter.applyComplexOptionFour();
                    return true;
                } catch (Exception e) {
                    reporter.reportError(e);
                }
                break;
            case R.id.btn_five:
                try {
                    reporter.applyComplexOptionFive();
                    return true;
                } catch (Exception e) {
                    reporter.reportError(e);
                }
                break;
            case R.id.btn_six:
                try {
                    reporter.applyComplexOptionSix();
                    return true;
                } catch (Exception e) {
                    reporter.reportError(e);
                }
                break;
        }

        return super.onMenuItemClick(item);
    }
}
