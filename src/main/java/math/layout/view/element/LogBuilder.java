/*
 * Lays out a logarithm with a base as a marker, the text log, the first group lowered as a script
 * (false), and then the second group between drawn parentheses. Returns args.end.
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
 * log with a base: the head, then the base and the argument; shown as log with the base as a subscript, then (x).
 */
public class LogBuilder {

    public static int build(TextStyle style, List<? extends Symbol> list, ArrayList<ViewLayout> children,
                            Symbol symbol, int i) {
        Args args = Args.read(list, i + 1, 2);
        LayoutContainer box = Args.hbox(style, Args.marker(style, symbol), Args.text(style, "log"),
                Args.script(style, args.row(style, list, 0), false),
                ElementFactory.createLeftParenthesis(style, null), args.row(style, list, 1),
                ElementFactory.createRightParenthesis(style, null));
        children.add(box);
        return args.end;
    }
}
