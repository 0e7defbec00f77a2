/*
 * Lays out a limit as a marker, a lim operator with the variable, an arrow and the point beneath
 * it, and then the function group. The groups are read in the order function, variable, point.
 * Returns args.end.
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
 * Limit: the head, then the function, the variable and the point; shown as lim with x→a below, then f.
 */
public class LimitBuilder {

    public static int build(TextStyle style, List<? extends Symbol> list, ArrayList<ViewLayout> children,
                            Symbol symbol, int i) {
        Args args = Args.read(list, i + 1, 3);
        ElementView arrow = new ElementView(style);
        arrow.setShape(ElementView.Shape.RIGHT_ARROW);
        // RIGHT_ARROW keeps its text-based width in onMeasure, so this text sizes the arrow while
        // draw only strokes it.
        arrow.setText("..");
        LayoutContainer under = Args.hbox(style, args.row(style, list, 1), arrow, args.row(style, list, 2));
        LayoutContainer box = Args.hbox(style, Args.marker(style, symbol),
                Args.bigOperator(style, Args.text(style, "lim"), null, under), args.row(style, list, 0));
        children.add(box);
        return args.end;
    }
}
