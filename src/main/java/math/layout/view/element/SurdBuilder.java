/*
 * Lays out an n-th root as a marker and the index group as a raised script (true), followed by a
 * RadicalLayout around the radicand group. The two sit side by side in one horizontal box. Returns
 * args.end.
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
 * n-th root: the head, then the index and the radicand; the index sits small at the top left of the radical.
 */
public class SurdBuilder {

    public static int build(TextStyle style, List<? extends Symbol> list, ArrayList<ViewLayout> children,
                            int i) {
        Args args = Args.read(list, i + 1, 2);
        LayoutContainer index = Args.script(style, args.row(style, list, 0), true);
        LayoutContainer box = Args.hbox(style, Args.marker(style, list.get(i)), index,
                new RadicalLayout(style, args.row(style, list, 1)));
        children.add(box);
        return args.end;
    }
}
