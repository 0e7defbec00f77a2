/*
 * Lays out a mixed fraction as a marker, the whole-part group, and a fraction of the next two
 * groups, placed side by side. Returns args.end.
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
 * Mixed fraction: the head, then the whole part, the numerator and the denominator.
 */
public class MixedFractionBuilder {

    public static int build(TextStyle style, List<? extends Symbol> list, ArrayList<ViewLayout> children,
                            int i) {
        Args args = Args.read(list, i + 1, 3);
        children.add(Args.hbox(style, Args.marker(style, list.get(i)), args.row(style, list, 0),
                Args.fraction(style, args.row(style, list, 1), args.row(style, list, 2))));
        return args.end;
    }
}
