/*
 * Lays out a derivative and adds it to children as one horizontal box. The box holds a marker for
 * the head symbol, then a fraction with d over d and the variable, then the function group between
 * drawn parentheses. Returns args.end as the caller's next index.
 */
package math.layout.view.element;

import app.core.layout.LayoutContainer;
import app.core.layout.ViewLayout;
import app.text2.TextStyle;
import grammar.symbol.Symbol;
import math.layout.ElementFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * d/dx: the head, then the function and the variable; shown as d/dx(f).
 */
public class DerivativeBuilder {

    public static int build(TextStyle style, List<? extends Symbol> list, ArrayList<ViewLayout> children,
                            int i) {
        Args args = Args.read(list, i + 1, 2);
        // With only one group after the head, count() is 1 and the denominator reads d x, using a
        // plain text x instead of a group from the list.
        LayoutContainer variable = args.count() > 1 ? args.row(style, list, 1) : Args.text(style, "x");
        LayoutContainer box = Args.hbox(style, Args.marker(style, list.get(i)),
                Args.fraction(style, Args.text(style, "d"), Args.hbox(style, Args.text(style, "d"), variable)),
                ElementFactory.createLeftParenthesis(style, null), args.row(style, list, 0),
                ElementFactory.createRightParenthesis(style, null));
        children.add(box);
        return args.end;
    }
}
