/*
 * Lays out a square root as a marker for the head and a RadicalLayout around the group that
 * follows it. Returns args.end, the index its Javadoc calls the group's closing symbol.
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
 * Square root: the head, then one group laid out under a radical sign. Returns the index of the group's closing symbol.
 */
public class SqrtBuilder {

    public static int build(TextStyle style, List<? extends Symbol> list, ArrayList<ViewLayout> children,
                            int i) {
        Args args = Args.read(list, i + 1, 1);
        LayoutContainer box = Args.hbox(style, Args.marker(style, list.get(i)),
                new RadicalLayout(style, args.row(style, list, 0)));
        children.add(box);
        return args.end;
    }
}
