/*
 * Lays out a derivative at a point as a marker, a d over d-variable fraction, and the function in
 * parentheses. Next comes a lowered script (false) holding a text bar followed by variable =
 * point. The groups are read as function, variable, point, and the variable falls back to a text x
 * when only one group was read. Returns args.end.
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
 * d/dx at a point: the head, then the function, the variable and the point; shown as d/dx(f)|x=a.
 */
public class NumericDerivativeBuilder {

    public static int build(TextStyle style, List<? extends Symbol> list, ArrayList<ViewLayout> children,
                            Symbol symbol, int i) {
        Args args = Args.read(list, i + 1, 3);
        LayoutContainer variable = args.count() > 1 ? args.row(style, list, 1) : Args.text(style, "x");
        // A second row for the variable is built here instead of reusing variable, so the fraction
        // and the x=a part each get their own container.
        LayoutContainer at = Args.hbox(style, args.count() > 1 ? args.row(style, list, 1) : Args.text(style, "x"),
                Args.text(style, "="), args.row(style, list, 2));
        LayoutContainer box = Args.hbox(style, Args.marker(style, symbol),
                Args.fraction(style, Args.text(style, "d"), Args.hbox(style, Args.text(style, "d"), variable)),
                ElementFactory.createLeftParenthesis(style, null), args.row(style, list, 0),
                ElementFactory.createRightParenthesis(style, null),
                Args.script(style, Args.hbox(style, ElementFactory.createTextElement(style, "|"), at), false));
        children.add(box);
        return args.end;
    }
}
