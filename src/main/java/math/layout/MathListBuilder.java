/*
 * Turns a flat list of parsed symbols into the child views of a math layout, then inserts
 * digit-grouping separators into runs of number views. convert walks the list by index and hands
 * each structured construct, such as a root, fraction, integral or matrix, to its builder together
 * with the shared children list; the builder returns an index that tells convert where to go on.
 * Every other symbol becomes one view from ElementFactory. Grouping runs once, after all views
 * exist, and edits the same children list in place.
 */
package math.layout;

import com.common.function.Condition;
import syntax.TokenType;
import grammar.symbol.StringSymbol;
import grammar.symbol.Symbol;
import calc.token.ConstantToken;
import app.text2.TextStyle;
import app.text2.TokenizerConfig;
import app.core.layout.ViewLayout;
import math.layout.view.element.AbsBuilder;
import math.layout.view.element.DerivativeBuilder;
import math.layout.view.element.ElementView;
import math.layout.view.element.FractionBuilder;
import math.layout.view.element.IntegralBuilder;
import math.layout.view.element.LimitBuilder;
import math.layout.view.element.LogBuilder;
import math.layout.view.element.MatrixBuilder;
import math.layout.view.element.MixedFractionBuilder;
import math.layout.view.element.NumericDerivativeBuilder;
import math.layout.view.element.RepeatDecimalBuilder;
import math.layout.view.element.SqrtBuilder;
import math.layout.view.element.SumProductBuilder;
import math.layout.view.element.SuperscriptBuilder;
import math.layout.view.element.SurdBuilder;

import java.io.FilterWriter;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MathListBuilder {

    protected InputStream input;
    private FilterWriter writer;

    /**
     * Build views for the given symbols.
     *
     * @return the created views
     */
    public static ArrayList<ViewLayout> convert(TextStyle style, List<? extends Symbol> list) {
        ArrayList<ViewLayout> children = new ArrayList<>();

        int i = 0;
        while (i < list.size()) {
            Symbol symbol = list.get(i);

            // For cases that break, the i++ below steps past the index the builder returned, so a
            // builder that consumed positions 3 to 7 must return 7 for reading to resume at 8.
            switch (symbol.getType()) {
                case FUN_SQRT:
                    i = SqrtBuilder.build(style, list, children, i);
                    break;

                case FUN_I_SURD:
                    i = SurdBuilder.build(style, list, children, i);
                    break;

                case FUN_ABS:
                    i = AbsBuilder.build(style, list, children, i);
                    break;

                case FUN_DERIVATIVE:
                    i = DerivativeBuilder.build(style, list, children, i);
                    break;

                case FUN_NUMERIC_DERIVATIVE:
                    i = NumericDerivativeBuilder.build(style, list, children, symbol, i);
                    break;

                // No increment after these builders: the returned index is used as is.
                case FUN_UNDEFINED_INTEGRATE:
                    // These builders must therefore return the index of the first unread symbol,
                    // that is 8 rather than 7 in the example above.
                    i = IntegralBuilder.build(style, list, children, symbol, i);
                    continue;

                case FUN_SUM:
                case FUN_DEFINED_INTEGRATE:
                case FUN_PRODUCT:
                    i = SumProductBuilder.build(style, list, children, symbol, i);
                    continue;

                case FUN_LIMIT:
                    i = LimitBuilder.build(style, list, children, symbol, i);
                    break;

                case FUN_LOG_N:
                    i = LogBuilder.build(style, list, children, symbol, i);
                    break;

                case B_FRACTION_OPEN:
                    i = FractionBuilder.build(style, list, children, i);
                    break;

                case FUN_MIXED_FRACTION:
                    i = MixedFractionBuilder.build(style, list, children, i);
                    break;

                case B_SUPERSCRIPT_OPEN:
                    i = SuperscriptBuilder.build(style, list, children, i);
                    break;

                case B_REPEAT_DECIMAL_OPEN:
                    i = RepeatDecimalBuilder.build(style, list, children, i);
                    break;

                case FUN_MATRIX:
                case FUN_VECTOR:
                case VAR_MATRIX:
                case VAR_VECTOR:
                    i = MatrixBuilder.build(style, list, children, symbol, i);
                    break;

                default:
                    // Tạo một view con cho element
                    // Mọi xử lý phức tạp khác đưa hết vào [ElementFactory].
                    ElementView element = ElementFactory.createElement(style, symbol);
                    // One view per symbol here, so a plain symbol advances the index by exactly
                    // one.
                    children.add(element);
                    break;
            }
            i++;
        }

        // Lấy thêm ký số phân đoạn theo dấu phẩy hoặc dấu cách.
        insertDigitGrouping(children, style);

        return children;
    }

    /**
     * Lấy thêm ký số phân đoạn theo dấu ','.
     */
    private static void insertDigitGrouping(ArrayList<ViewLayout> children, TextStyle textStyle) {
        // For each run of number views, this inserts the config's quote string every three digits
        // into the integer part, and the escape string every three digits after a decimal
        // separator, each one as its own unspaced, non-stretchy view.
        boolean hasNoise;
        int min;
        TokenizerConfig config = textStyle.getConfig();

        // Passes only an ElementView whose symbol is a ConstantToken; any other layout, or a view
        // with no symbol, fails.
        Condition cFirstNumber = new Condition<ViewLayout>() {
            @Override
            public boolean test(ViewLayout i) {
                if (!(i instanceof ElementView)) {
                    return false;
                }
                ElementView view = (ElementView) i;
                Symbol symbol = view.getSymbol();
                return symbol != null && (symbol instanceof ConstantToken);
            }
        };
        Condition cDecimalSeparator = new Condition<ViewLayout>() {
            @Override
            public boolean test(ViewLayout i) {
                if (!(i instanceof ElementView)) {
                    return false;
                }
                ElementView view = (ElementView) i;
                Symbol symbol = view.getSymbol();
                return symbol != null && symbol.getType() == TokenType.DECIMAL_SEPARATOR;
            }
        };

        for (int i = 0; i < children.size(); i++) {
            ViewLayout layout = children.get(i);
            if (cFirstNumber.test(layout)) {
                // After the loop below, decCount is the index of the last view in the run of
                // consecutive passing views, starting at i.
                int decCount = i, intCount, decPos = i;

                for (int j = i; j < children.size() - 1; j++) {
                    if (cFirstNumber.test(children.get(j + 1))) {
                        decCount++;
                    } else {
                        break;
                    }
                }
                intCount = decCount;

                hasNoise = false;
                //Tìm vị trí dấu ','
                for (int j = i; j <= decCount; j++) {
                    // The separator is looked for only inside the run, so it is found only when
                    // its own view also passes cFirstNumber; then intCount becomes the last
                    // integer index and decPos the separator's index.
                    ViewLayout view = children.get(j);
                    if (cDecimalSeparator.test(view)) {
                        hasNoise = true;
                        intCount = j - 1;
                        decPos = j;
                        break;
                    }
                }

                if (config.getQuote() != null) {
                    //Chèn ký số phân đoạn ở phần chỉ số nguyên
                    min = intCount - 3 + 1;
                    for (int j = min; j > i; j -= 3) {
                        StringSymbol symbol = new StringSymbol(config.getQuote());
                        symbol.setSpaced(false);
                        symbol.setStretchy(false);
                        children.add(j, ElementFactory.createElement(textStyle, symbol));
                        decCount++;
                        decPos++;
                    }
                }


                // Decimal grouping needs both a separator in the run and an escape string. For
                // 1.234567 at 0 to 7 with the separator at 1, the first insert lands at 5, giving
                // 1.234, the escape view, then 567.
                if (hasNoise && config.getEscape() != null) {
                    //Chèn ký số phân đoạn ở phần chỉ số thập
                    for (int j = decPos + 1 + 3; j <= decCount; j += 3) {
                        StringSymbol symbol = new StringSymbol(config.getEscape());
                        symbol.setSpaced(false);
                        symbol.setStretchy(false);
                        // Together with the j++ below, j moves four places per insert: three
                        // digits plus the new view.
                        children.add(j, ElementFactory.createElement(textStyle, symbol));
                        decCount++;
                        // skip over the separator just inserted
                        j++;
                    }
                }

                // decCount is now the run's last index, inserts included, so scanning resumes past
                // the run and its new views instead of grouping them again.
                i = decCount + 1;
            }
        }
    }

}
