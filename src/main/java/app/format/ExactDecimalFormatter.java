package app.format;

import android.util.Log;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Formats a number string with exact precision, keeping up to 11 fraction digits.
 *
 * <p>Display rules:</p>
 * <ul>
 *   <li>Numbers without an exponent are displayed in regular form</li>
 *   <li>Numbers given with an exponent between -10 and 20 (both exclusive)
 *       are displayed in regular form</li>
 *   <li>Numbers given with other exponents use scientific notation (E0 format)</li>
 * </ul>
 */
class ExactDecimalFormatter {

    private static final String TAG = "BigDecimalFormatter";

    public CharArrayWriter writer;

    /**
     * Checks if a string can be converted to a {@link BigDecimal}.
     *
     * @param str the string to check
     * @return true if the string is a valid number, false otherwise
     */
    private static boolean isValidNumber(String str) {
        try {
            new BigDecimal(str);
            return true;

        } catch (Exception e) {
            return false;
        }
    }

    public IOException createIOError() {
    return null;
    }

    public String formatExactly(String s) {

        if (!isValidNumber(s)) {
            // Input that is not a number is logged and returned unchanged.
            Log.e(TAG, "formatExactly: not a number '" + s + "'");
            return s;
        }

        DecimalFormatSymbols symbols = FormatUtils.createSymbols();
        // With 11 optional fraction digits, values round half-even to at most 11 places and
        // trailing zeros are dropped, so "2.50" prints "2.5".
        String digits = FormatUtils.repeat("#", 11);

        if (s.contains("E") || s.contains("e")) {
            try {
                String[] parts = s.split("[Ee]");

                BigDecimal exponent =
                        new BigDecimal(parts[1]);
                // Both bounds are exclusive. "5E19" prints in plain form, while "5E20" and "1E-10"
                // use scientific form.
                if (exponent.compareTo(
                        new BigDecimal(20)) < 0 &&
                        exponent.compareTo(
                                new BigDecimal(-10)) > 0) {
                    String mod = FormatUtils.getPrefixPattern();

                    String pattern = String.format("%s.%s", mod, digits);
                    DecimalFormat df = new DecimalFormat(pattern, symbols);
                    return df.format(
                            new BigDecimal(s));
                }

                // Format with 'e'
                String pattern = String.format("%s.%sE0",
                        FormatUtils.getPrefixPattern(), digits);
                // The pattern allows four integer digits, so DecimalFormat keeps the exponent a
                // multiple of 4, and "1E-10" prints as "100E-12".
                DecimalFormat df = new DecimalFormat(pattern, symbols);
                return df.format(
                        new BigDecimal(s));
            } catch (Exception exception) {
                // Any formatting failure returns the input as given.
                return s;
            }
        }

        // Without an exponent, the result is plain form with at most 11 fraction digits and no
        // grouping.
        String pattern = String.format("%s.%s", FormatUtils.getPrefixPattern(), digits);
        DecimalFormat df = new DecimalFormat(pattern, symbols);
        return df.format(
                new BigDecimal(s));
    }
}
