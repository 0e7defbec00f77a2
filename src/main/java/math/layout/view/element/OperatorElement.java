/*
 * Draws a binary operator as text with the style's horizontal symbol padding on both sides, and no
 * padding when its text is empty.
 */
package math.layout.view.element;

import app.text2.TextStyle;
import grammar.symbol.Symbol;

/**
 * A binary operator: its text with the style's horizontal symbol padding on each side, as long as
 * it shows any text.
 */
public class OperatorElement extends ElementView {

    public OperatorElement(TextStyle style, Symbol symbol) {
        super(style, symbol);
    }

    @Override
    protected int getHorizontalPadding() {
        // With a padding of 4 at this depth, a 10-wide plus sign measures 18; an empty text
        // measures 0.
        return getText().length() == 0 ? 0
                : textStyle.getMetric(TextStyle.StyleMetric.HOR_SYMBOL_PADDING, depth);
    }
}
