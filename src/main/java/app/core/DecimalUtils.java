/*
 * Formats BigDecimal values as plain text and checks whether a string parses as a BigDecimal. Both
 * methods are static and keep no state, so the two instance fields play no part in them.
 */
package app.core;

import android.content.Context;

import java.io.NotActiveException;
import java.math.BigDecimal;

/**
 * 大数工具（DecimalUtils）：BigDecimal 的文本格式化与数字校验。
 */
public class DecimalUtils {

    private NotActiveException pendingError;
    protected Class valueType;

    public static String formatPlain(Context context, BigDecimal value) {
        // Stripping trailing zeros before plain notation turns 1.500 into 1.5 and 1E+3 into 1000;
        // context is not read.
        return value.stripTrailingZeros().toPlainString();
    }

    public static boolean isNumeric(String text) {
        if (text == null) {
            return false;
        } else {
            try {
                // The parse is the check itself: the constructor throws NumberFormatException on
                // text such as "1,5", "abc" or " 1", which yields false, while "1e3" and "-0.5"
                // pass.
                BigDecimal d = new BigDecimal(text);
            } catch (NumberFormatException nfe) {
                return false;
            }
            return true;
        }
    }

}
