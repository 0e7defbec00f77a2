/*
 * Lays out the absolute-value symbol at index i as one horizontal LayoutContainer added to
 * children, and returns the last index consumed so the caller carries on after it. Args reads one
 * bracket group after the head, and its content sits between two vertical-line bars stretched to
 * the box height by MATCH_PARENT.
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
 * |x|: the head, then one group between two bars as tall as its content.
 */
public class AbsBuilder {

    public static int build(TextStyle style, List<? extends Symbol> list, ArrayList<ViewLayout> children,
                            int i) {
        Args args = Args.read(list, i + 1, 1);
        // The left bar comes from the symbol after the head, clamped to the last index; e.g. a
        // head at index 4 of a 5-symbol list uses index 4 itself.
        int open = Math.min(i + 1, list.size() - 1);
        ElementView left = ElementFactory.createElement(style, list.get(open));
        // A symbol that does not already draw as a vertical line is replaced by a bar holding it,
        // so the symbol keeps an element in the layout.
        if (left.getShape() != ElementView.Shape.VERTICAL_LINE) {
            left = bar(style, list.get(open));
        }
        LayoutContainer box = Args.hbox(style, Args.marker(style, list.get(i)), left,
                args.row(style, list, 0), bar(style, null));
        children.add(box);
        // When no group was found, args.end equals i, so the caller resumes right after the head.
        return args.end;
    }

    private static ElementView bar(TextStyle style, Symbol symbol) {
        ElementView bar = new ElementView(style, symbol);
        bar.setShape(ElementView.Shape.VERTICAL_LINE);
        bar.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        return bar;
    }
}
