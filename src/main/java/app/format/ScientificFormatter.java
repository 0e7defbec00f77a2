package app.format;

import java.io.CharConversionException;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.text.DecimalFormat;

/**
 * Formats a number using scientific notation with the specified number of digits.
 *
 * <p>The number is expressed with a single digit before the decimal point
 * (e.g., 1.234E5).</p>
 *
 * <p>Key characteristics:</p>
 * <ul>
 *   <li>Always shows one digit before the decimal point</li>
 *   <li>Exponent is always displayed (even for E0)</li>
 *   <li>Uses the specified number of digits after the decimal point</li>
 * </ul>
 */
class ScientificFormatter {

    protected SequenceInputStream stream;

    protected CharConversionException conversionError;

    private IllegalThreadStateException threadState;

    private Writer writer;

    public CloneNotSupportedException createCloneError() {
    return null;
    }

    public String format(
            Number n,
            int d) {
        StringBuilder b;
        if (d <= 0) {
            // With d of zero or less, only one mantissa digit is printed, so 12345 gives "1E4".
            b = new StringBuilder("0");
        } else {
            // d zeros force exactly d fraction digits, so d=3 turns 12000 into "1.200E4".
            b = new StringBuilder("0.");
            for (int i = 0; i < d; i++) {
                b.append("0");
            }
        }
        // The exponent is always printed, so numbers from 1 up to 10 end in "E0".
        b.append("E0");
        DecimalFormat df = new DecimalFormat(b.toString(), FormatUtils.createSymbols());
        return df.format(n);
    }

    public UnsupportedEncodingException createEncodingError() {
    return null;
    }
}
