/*
 * Lays out a sum, a product or a definite integral. The sign comes from the token type, the upper
 * bound goes above it and the lower part below it, and the body follows. The groups are read as
 * body, variable, lower, upper. An integral shows only the lower bound below the sign and appends
 * d and the variable after the body; a sum or product shows variable = lower below. Returns one
 * past args.end.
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
 * Σ, Π and the definite integral: the head, then the body, the variable and the lower and upper bounds; the bounds sit below and above the sign. Returns the index after the last symbol it read.
 */
public class SumProductBuilder {

    public static int build(TextStyle style, List<? extends Symbol> list, ArrayList<ViewLayout> children,
                            Symbol symbol, int i) {
        Args args = Args.read(list, i + 1, 4);
        boolean integral = symbol.getType() == syntax.TokenType.FUN_DEFINED_INTEGRATE;
        // FUN_DEFINED_INTEGRATE picks ∫ and FUN_PRODUCT picks ∏. Every other type falls through to
        // ∑.
        String sign = integral ? "∫" : symbol.getType() == syntax.TokenType.FUN_PRODUCT ? "∏" : "∑";
        ViewLayout lower = integral ? args.row(style, list, 2)
                : Args.hbox(style, args.row(style, list, 1), Args.text(style, "="), args.row(style, list, 2));
        LayoutContainer box = Args.hbox(style, Args.marker(style, symbol),
                Args.bigOperator(style, Args.text(style, sign), args.row(style, list, 3), lower),
                args.row(style, list, 0));
        if (integral) {
            box.addChild(Args.text(style, "d"));
            // Group 1, the variable, is built again here for the trailing d part.
            box.addChild(args.row(style, list, 1));
        }
        children.add(box);
        return args.end + 1;
    }
}
