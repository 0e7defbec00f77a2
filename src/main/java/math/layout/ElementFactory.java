/*
 * Builds Android ElementView instances that draw the symbols of a math expression, each with a
 * shape, a text and, for most, LinearLayout parameters. createElement is the entry point: it sends
 * empty blocks and term brackets that show a symbol to their own builders, picks an
 * OperatorElement or a plain ElementView for everything else, and then uses the token type to set
 * shape, text and sizing. createTextElement wraps a string in a StringSymbol and sends it through
 * createElement. The bracket and parenthesis builders share one pattern: wrap-content width,
 * parent height, and a fixed character.
 */
package math.layout;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import syntax.TokenType;
import app.algebra.Constant;
import app.expr.node.BaseOperator;
import grammar.symbol.StringSymbol;
import grammar.symbol.Symbol;
import app.text2.TextStyle;
import app.core.layout.LayoutListener;
import app.core.layout.ViewLayout;
import math.layout.view.element.ElementView;
import math.layout.view.element.OperatorElement;

public class ElementFactory {

    /**
     * Returns a view with no symbol, drawn as a horizontal line; MATCH_PARENT width makes it span
     * its LinearLayout parent, while its height wraps its content.
     */
    public static ElementView createHorizontalLine(final TextStyle textStyle) {
        ElementView element = new ElementView(textStyle);

        element.setShape(ElementView.Shape.HORIZONTAL_LINE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        element.setLayoutParams(params);

        return element;
    }

    /**
     * Create an element view for the given symbol.
     */
    public static ElementView createElement(final TextStyle textStyle, Symbol symbol) {
        CharSequence sequence;
        ElementView element;
        LinearLayout.LayoutParams params;

        // Empty blocks and term brackets that show a symbol return here, so they never get the
        // operator, constant or switch handling below.
        if (symbol.getType() == TokenType.EMPTY_BLOCK) {
            return createEmptyBlock(textStyle, symbol);
        } else if (symbol.getType() == TokenType.B_TERM_OPEN
                && !symbol.getSymbol().isEmpty()) {
            // A term bracket whose symbol string is empty skips both bracket branches and takes
            // the generic path below.
            return createLeftBracket(textStyle, symbol);
        } else if (symbol.getType() == TokenType.B_TERM_CLOSE
                && !symbol.getSymbol().isEmpty()) {
            return createRightBracket(textStyle, symbol);
        }

        // Only BaseOperator symbols get an OperatorElement; every other symbol gets a plain
        // ElementView. A symbol that is both a BaseOperator and a Constant gets no margin
        // listener, because element is no longer null.
        element = null;
        if (symbol instanceof BaseOperator) {
            element = new OperatorElement(textStyle, symbol);
        }
        if (element == null) {
            element = new ElementView(textStyle, symbol);
            if (symbol instanceof Constant) {
                // Constants get a right margin equal to the style's horizontal symbol padding
                element.addListener(new LayoutListener() {
                    @Override
                    public void apply(ViewLayout view) {
                        // The padding is looked up for the view's own depth, and the other three
                        // margins are read back so that only the right margin changes.
                        int marginLR = view.getTextStyle().getMetric(TextStyle.StyleMetric.HOR_SYMBOL_PADDING, view.getDepth());
                        view.setMargins(view.getMarginLeft(), view.getMarginTop(), marginLR, view.getMarginBottom());
                    }
                });
            }
        }

        // Every case that breaks assigns sequence, so setText at the end always has a value; the
        // default case returns the element without calling setText.
        switch (symbol.getType()) {

            // Both absolute-value bars are handled the same way: a vertical line that is only as
            // wide as its content and as tall as its parent.
            case B_ABS_OPEN:
                sequence = ".";
                params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                element.setLayoutParams(params);
                element.setShape(ElementView.Shape.VERTICAL_LINE);
                break;

            case B_ABS_CLOSE:
                sequence = ".";
                params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                element.setLayoutParams(params);
                element.setShape(ElementView.Shape.VERTICAL_LINE);
                break;

            case OPERATOR_DOT_PRODUCT:
                element.setShape(ElementView.Shape.DOT);
                sequence = "M";
                break;

            case OPERATOR_RULE:
                element.setShape(ElementView.Shape.RIGHT_ARROW);
                sequence = "..";
                break;

            // The character comes from the style's tokenizer config, so the shown separator
            // follows whatever config the style carries.
            case DECIMAL_SEPARATOR:
                sequence = Character.toString(textStyle.getConfig().getDecimalSeparator());
                break;

            case TERM_SEPARATOR:
                sequence = ", ";
                break;

            // The division symbol is a whole string from the config, not a single character.
            case OPERATOR_DIV:
                sequence = textStyle.getConfig().getDivisionSymbol();
                break;

            default:
                return element;
        }

        element.setText(sequence);
        return element;
    }

    /**
     * Create pure text from String
     *
     * @param text text string source
     * @return ElementView instance
     */
    public static ElementView createTextElement(TextStyle textStyle, String text) {
        // The token type of the new StringSymbol decides which branch of createElement handles it.
        StringSymbol symbol = new StringSymbol(text);
        return createElement(textStyle, symbol);
    }

    /**
     * Create left square pure text element
     * Shape: LEFT_SQR_BRACKET
     *
     * @return ElementView instance
     */
    public static ElementView createLeftBracket(final TextStyle textStyle, Symbol symbol) {
        // The text is always "[" whatever the symbol's own string is; createElement calls this
        // only for term-open brackets with a non-empty symbol.
        ElementView element = new ElementView(textStyle, symbol);
        element.setShape(ElementView.Shape.LEFT_SQR_BRACKET);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        element.setLayoutParams(params);
        element.setText("[");
        return element;
    }

    /**
     * Create left parentheses pure text element
     * Shape: LEFT_PARENTHESES
     *
     * @return ElementView instance
     */
    public static ElementView createLeftParenthesis(final TextStyle textStyle, Symbol symbol) {
        // Same layout as the square bracket builder, with a parenthesis shape and "(" as text.
        ElementView element = new ElementView(textStyle, symbol);
        element.setShape(ElementView.Shape.LEFT_PARENTHESES);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        element.setLayoutParams(params);
        element.setText("(");
        return element;
    }

    /**
     * Create right square pure text element
     * Shape: RIGHT_SQR_BRACKET
     *
     * @return ElementView instance
     */
    public static ElementView createRightBracket(final TextStyle textStyle, Symbol symbol) {
        ElementView element = new ElementView(textStyle, symbol);
        element.setShape(ElementView.Shape.RIGHT_SQR_BRACKET);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        element.setLayoutParams(params);
        element.setText("]");
        return element;
    }

    /**
     * Create right parentheses pure text element
     * Shape: RIGHT_PARENTHESES
     *
     * @return ElementView instance
     */
    public static ElementView createRightParenthesis(final TextStyle textStyle, Symbol symbol) {
        ElementView element = new ElementView(textStyle, symbol);
        element.setShape(ElementView.Shape.RIGHT_PARENTHESES);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        element.setLayoutParams(params);
        element.setText(")");
        return element;
    }

    /**
     * Create an empty element for expression
     * Shape: EMPTY_BLOCK
     *
     * @return new instance
     */
    private static ElementView createEmptyBlock(final TextStyle textStyle, Symbol symbol) {
        // Unlike the bracket builders, this sets no layout params, so the view keeps its defaults.
        ElementView element = new ElementView(textStyle, symbol);
        element.setShape(ElementView.Shape.EMPTY_BLOCK);
        element.setText("8");
        return element;
    }
}
