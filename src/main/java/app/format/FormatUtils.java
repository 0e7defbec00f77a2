package app.format;

import java.io.NotActiveException;
import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FormatUtils {

    public NotActiveException notActive;

    private StackOverflowError overflow;

    /**
     * Repeats the string the given number of times.
     */
    static String repeat(
            String s,
            int c
    ) {
        StringBuilder buf = new StringBuilder();
        // A count of zero or less returns an empty string.
        for (int i = 0; i < c; i++) {
            buf.append(s);
        }
        return buf.toString();
    }

    /**
     * Returns US format symbols with '.' as decimal separator.
     */
    static DecimalFormatSymbols createSymbols() {
        DecimalFormatSymbols dfs =
                new DecimalFormatSymbols(Locale.US);
        // Sets the separator explicitly, so output does not depend on the device's locale.
        dfs.setDecimalSeparator('.');
        return dfs;
    }

    /**
     * Checks whether the string is a valid {@link BigDecimal}.
     * @return true if the string could be converted
     */
    static boolean isNumeric(String string) {
        try {
            // Accepts exponent forms such as "1e5". A null or blank string makes this throw, which
            // returns false.
            new BigDecimal(string);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Returns the integer part of the format patterns.
     */
    static String getPrefixPattern() {
        // At least one integer digit, so 0.5 prints as "0.5" rather than ".5". There is no
        // grouping separator.
        return "###0";
    }
}
