/*
 * Shows a group of repeating digits with a horizontal bar above it, preceded by a marker for the
 * symbol at i. The bar and the group are stacked in a vertical column, which is wrapped so the
 * baseline follows the digits. Returns args.end.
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
 * Repeating digits: the group with a bar above it.
 */
public class RepeatDecimalBuilder {

    public static int build(TextStyle style, List<? extends Symbol> list, ArrayList<ViewLayout> children,
                            int i) {
        Args args = Args.read(list, i, 1);
        LayoutContainer column = new LayoutContainer(style, LayoutContainer.VERTICAL);
        column.addChild(ElementFactory.createHorizontalLine(style));
        column.addChild(args.row(style, list, 0));
        // The anonymous wrapper only overrides getBaseline; it holds the column as its single
        // child.
        children.add(Args.hbox(style, Args.marker(style, list.get(i)), new LayoutContainer(style) {
            {
                addChild(column);
            }

            @Override
            public int getBaseline() {
                // The digits stay on the line: the bar adds height above them only.
                return column.getHeight() - column.getChildAt(1).getHeight() + column.getChildAt(1).getBaseline();
            }
        }));
        return args.end;
    }
}
