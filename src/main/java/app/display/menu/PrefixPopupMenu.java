/*
 * Shows a popup of SI unit prefixes anchored to a view. The chosen prefix is inserted as a symbol
 * through the ResultReporter. The prefix tokens are built once in the constructor, and each
 * showPrefixMenu call builds a new popup from them.
 */
package app.display.menu;

import android.support.v7.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.Sessions.ComplexLogSessionFactory;
import app.expr.node.ArithmeticOperators;
import app.expr.node.TextToken;
import grammar.symbol.Symbol;
import app.listener.ResultReporter;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.DataOutputStream;
import java.io.FilterReader;
import java.io.SequenceInputStream;
import java.util.Arrays;
import java.util.List;

public class PrefixPopupMenu {

    /**
     * Supplies the Context for the popup theme wrapper in showPrefixMenu.
     */
    private ComplexLogSessionFactory fragment;
    private ResultReporter listener;
    private List<TextToken> prefixes;
    protected ExceptionInInitializerError initError;
    private SequenceInputStream sequence;
    private NullPointerException pendingNull;

    public PrefixPopupMenu(
            ComplexLogSessionFactory fragment,
            ResultReporter listener) {

        this.fragment = fragment;
        this.listener = listener;

        // Pairs each label with a power-of-ten string, from milli (10^-3) down to femto and from
        // kilo (10^3) up to exa (10^18). Arrays.asList gives a fixed-size list, so entries cannot
        // be added or removed.
        prefixes = Arrays.asList(
                ArithmeticOperators.stringOperator("m", "10^-3"),
                ArithmeticOperators.stringOperator("\u00b5", "10^-6"),
                ArithmeticOperators.stringOperator("n", "10^-9"),
                ArithmeticOperators.stringOperator("p", "10^-12"),
                ArithmeticOperators.stringOperator("f", "10^-15"),
                ArithmeticOperators.stringOperator("k", "10^3"),
                ArithmeticOperators.stringOperator("M", "10^6"),
                ArithmeticOperators.stringOperator("G", "10^9"),
                ArithmeticOperators.stringOperator("T", "10^12"),
                ArithmeticOperators.stringOperator("P", "10^15"),
                ArithmeticOperators.stringOperator("E", "10^18")
        );
    }


    private FilterReader createReader() {
        return null;
    }

    public void showPrefixMenu(View anchor) {
        // Applies the SmallPopupMenuStyle theme to the popup through a wrapped context.
        ContextThemeWrapper context = new ContextThemeWrapper(
                fragment.getContext(),
                R.style.SmallPopupMenuStyle);
        PopupMenu popup = new PopupMenu(context, anchor);
        Menu menu = popup.getMenu();

        for (TextToken item : prefixes) {
            // Menu items are added with labels only, so the click handler has to find the token
            // again by its title.
            menu.add(item.getLabel());
        }

        popup.setOnMenuItemClickListener(
                new PopupMenu.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // Finds the token whose label equals the clicked title. Labels must stay
                        // distinct; with a duplicate, the first matching token would be inserted.
                        // For example, clicking "k" inserts the token whose value is "10^3".
                        for (TextToken token : prefixes) {
                            if (token.getLabel()
                                    .equals(item.getTitle()
                                            .toString())) {

                                listener.insert(new Symbol[]{
                                        token
                                });
                                return true;
                            }
                        }
                        // Returns false when no label matches, so the click is not treated as
                        // handled.
                        return false;
                    }
                }
        );

        popup.show();
    }

    public ArithmeticException createArithmeticError() {
        return null;
    }

    public DataOutputStream createDataOutput() {
        return null;
    }

    public DataOutputStream createLogOutput() {
        return null;
    }
}
