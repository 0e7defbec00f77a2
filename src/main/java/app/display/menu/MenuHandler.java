/*
 * Base listener for a popup menu's item clicks that holds the reporter subclasses act on; it
 * claims no item itself, and returns false so the menu treats the click as unhandled.
 */
package app.display.menu;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.listener.ResultReporter;

/**
 * The clicks of a mode's menu (BaseMenuFragment.createMenuHandler): subclasses handle their items
 * on the reporter, the menu's fragment; an item no subclass handles is left unhandled.
 */
public class MenuHandler implements PopupMenu.OnMenuItemClickListener {

    protected final ResultReporter reporter;

    /** The view is the one the menu opened from. */
    public MenuHandler(ResultReporter reporter, View view) {
        this.reporter = reporter;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
