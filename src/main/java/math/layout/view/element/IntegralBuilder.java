/*
 * Lays out an indefinite integral as a marker, an integral sign, the integrand group, a d, and
 * then the variable. The variable falls back to a text x when only one group was read.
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
 * Indefinite integral: the head, then the integrand and the variable; shown as ∫f dx. Returns the index after the last symbol it read.
 */
public class IntegralBuilder {

    public static int build(TextStyle style, List<? extends Symbol> list, ArrayList<ViewLayout> children,
                            Symbol symbol, int i) {
        Args args = Args.read(list, i + 1, 2);
        LayoutContainer variable = args.count() > 1 ? args.row(style, list, 1) : Args.text(style, "x");
        LayoutContainer box = Args.hbox(style, Args.marker(style, symbol), Args.text(style, "∫"),
                args.row(style, list, 0), Args.text(style, "d"), variable);
        children.add(box);
        // Returns one past args.end, unlike DerivativeBuilder, which returns args.end.
        return args.end + 1;
    }
}
