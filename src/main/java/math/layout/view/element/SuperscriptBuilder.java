/*
 * Shows the group read from index i as a raised script (true), one depth level smaller, preceded
 * by a marker for the symbol at i. Returns args.end.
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
 * Exponent: the superscript group, one depth level smaller and raised.
 */
public class SuperscriptBuilder {

    public static int build(TextStyle style, List<? extends Symbol> list, ArrayList<ViewLayout> children,
                            int i) {
        Args args = Args.read(list, i, 1);
        children.add(Args.hbox(style, Args.marker(style, list.get(i)),
                Args.script(style, args.row(style, list, 0), true)));
        return args.end;
    }
}
