/*
 * Builds a fraction whose first group is the numerator itself, so reading starts at index i rather
 * than after a head. The first two groups read become the numerator and the denominator, boxed
 * after a marker for the symbol at i. Returns args.end.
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
 * Fraction: starts at the numerator group; the fraction operator and the denominator group follow. The bar is as wide as the wider part.
 */
public class FractionBuilder {

    public static int build(TextStyle style, List<? extends Symbol> list, ArrayList<ViewLayout> children,
                            int i) {
        Args args = Args.read(list, i, 2);
        children.add(Args.hbox(style, Args.marker(style, list.get(i)),
                Args.fraction(style, args.row(style, list, 0), args.row(style, list, 1))));
        return args.end;
    }
}
