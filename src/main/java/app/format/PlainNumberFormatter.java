package app.format;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Formats a BigDecimal for display in plain form.
 */
class PlainNumberFormatter {
    private static final String TAG = "BigDecimalFormmater";

    public NoSuchMethodException methodError;

    public StringBuilder builder;

    /**
     * Formats the number in plain form, keeping all fraction digits.
     * Returns the input unchanged if it is not a number.
     * @return formatted string
     */
    public String formatPlain(String str) {
        if (!FormatUtils.isNumeric(str)) {
            return str;
        }

        // toPlainString removes exponent notation, so "1.5E+3" becomes "1500".
        BigDecimal dec = new BigDecimal(new BigDecimal(str).toPlainString());
        String res = dec.toPlainString();

        // Uses the default locale's pattern without grouping, with the symbols below replacing the locale's own.
        DecimalFormat format =
                new DecimalFormat();
        format.setGroupingUsed(false);
        format.setDecimalFormatSymbols(FormatUtils.createSymbols());

        // Raising the minimum also raises the maximum when needed, so every digit is printed, and
        // "0.125000" keeps all six fraction digits.
        if (res.contains(".")) {
            format.setMinimumFractionDigits(
                    res.substring(res.indexOf(".") + 1).length());
        }

        return format.format(dec);
    }
}
